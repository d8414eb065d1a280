/*
 * Binds the activity_security layout to two RelativeLayout rows beneath a LinearLayout root.
 * inflate builds the tree and passes the root to bind, which looks up rl_mobile first and rl_pwd
 * second. The first id not found is reported by resource name in a NullPointerException, so a
 * layout missing both reports only rl_mobile.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlPwd;

  /**
   * Private: instances exist only through bind, after both rows were found.
   */
  private ActivitySecurityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlMobile,
      @NonNull RelativeLayout rlPwd) {
    this.rootView = rootView;
    this.rlMobile = rlMobile;
    this.rlPwd = rlPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; the parent, if any,
    // only supplies layout params before addView attaches it.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_mobile;
      RelativeLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_pwd;
      RelativeLayout rlPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd == null) {
        break missingId;
      }

      // Reached only when both rows exist; both come from the one tree under rootView.
      return new ActivitySecurityBinding((LinearLayout) rootView, rlMobile, rlPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
