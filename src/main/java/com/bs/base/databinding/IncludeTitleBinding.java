/*
 * Binds the include_title layout, whose root is a TitleView, exposing that one object both through
 * getRoot and through the titleView field. bind only null-checks and casts, with no child lookups.
 */
package com.bs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.base.R;
import com.bs.base.widget.TitleView;

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final TitleView rootView;

  @NonNull
  public final TitleView titleView;

  private IncludeTitleBinding(@NonNull TitleView rootView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // This is the only check bind performs; a null root throws a NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Succeeds for any TitleView, including one not inflated from include_title; other view types
    // throw ClassCastException.
    TitleView titleView = (TitleView) rootView;

    return new IncludeTitleBinding((TitleView) rootView, titleView);
  }
}
