/*
 * Binds the include_load layout, whose root is itself a LoadDataLayout, so the root and loadView
 * fields hold the same object. bind does no child lookup; it only checks for null and casts.
 */
package com.bs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.base.R;
import com.bs.base.widget.LoadDataLayout;

public final class IncludeLoadBinding implements ViewBinding {
  @NonNull
  private final LoadDataLayout rootView;

  @NonNull
  public final LoadDataLayout loadView;

  private IncludeLoadBinding(@NonNull LoadDataLayout rootView, @NonNull LoadDataLayout loadView) {
    this.rootView = rootView;
    this.loadView = loadView;
  }

  @Override
  @NonNull
  public LoadDataLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadBinding bind(@NonNull View rootView) {
    // With no child to find, this is the only check bind makes; a null root gives a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is a LoadDataLayout is accepted, even one not inflated from include_load;
    // other types fail with ClassCastException.
    LoadDataLayout loadView = (LoadDataLayout) rootView;

    return new IncludeLoadBinding((LoadDataLayout) rootView, loadView);
  }
}
