/*
 * Inflates the video comment fragment layout and wraps its root without binding any child views.
 * inflate builds the tree, optionally adds it to the parent, and passes it to bind, which only
 * rejects null and casts the root.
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

/**
 * The layout only includes the refresh list, so only the root is kept.
 */
public final class FragmentVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds nothing but the root.
   */
  private FragmentVideoCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCommentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing else is checked here: a root of another type fails with ClassCastException.
    return new FragmentVideoCommentBinding((LinearLayout) rootView);
  }
}
