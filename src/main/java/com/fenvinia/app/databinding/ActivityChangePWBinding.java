/*
 * Binds the activity_change_p_w layout: two EditText fields and a TextView inside a LinearLayout
 * root. Inflating or binding an existing view both go through bind, which checks the three
 * children in a fixed order and either returns a complete binding or throws naming the first
 * missing ID.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;

public final class ActivityChangePWBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final TextView tvSave;

  private ActivityChangePWBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull EditText etPwdAgain, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and is added to parent only when attachToParent is true,
    // so the binding is built the same way in both cases.
    View root = inflater.inflate(R.layout.activity_change_p_w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePWBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns any missing child into a single exit path; only reaching the return
    // inside it yields a binding.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwdAgain;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityChangePWBinding((LinearLayout) rootView, etPwd, etPwdAgain, tvSave);
    }
    // Example: if et_pwd is present but et_pwdAgain is not, id still holds R.id.et_pwdAgain at the
    // break, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
