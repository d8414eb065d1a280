/*
 * Wraps the activity_special_child layout, whose root is a LinearLayout with no children bound by
 * id, so bind only checks, casts and stores the root.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvinia.app.R;

public final class ActivitySpecialChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySpecialChildBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only shapes layout parameters; when attachToParent is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivitySpecialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialChildBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a LinearLayout fails
    // at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySpecialChildBinding((LinearLayout) rootView);
  }
}
