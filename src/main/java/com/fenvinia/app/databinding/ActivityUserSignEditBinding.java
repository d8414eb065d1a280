/*
 * Binds the activity_user_sign_edit layout: a LinearLayout root holding an EditText and a TextView
 * found by id. inflate creates the tree and hands it to bind. bind checks et_sign, then tv_count,
 * and returns a binding only if both exist. Otherwise a NullPointerException names the first
 * missing id.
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

public final class ActivityUserSignEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final TextView tvCount;

  private ActivityUserSignEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etSign,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etSign = etSign;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static ActivityUserSignEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView, not the inflater, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityUserSignEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_sign_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignEditBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.et_sign;
      EditText etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityUserSignEditBinding((LinearLayout) rootView, etSign, tvCount);
    }
    // id keeps the value from the failed lookup. For example, with et_sign present and tv_count
    // absent, the message names tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
