/*
 * Wraps the collection layout and exposes only its LinearLayout root. Both inflate overloads
 * inflate R.layout.fragment_collection and pass the root to bind. bind performs no child lookups,
 * so its only failures are a null root or a root of another type.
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

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCollectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself; it is attached below only on request, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView"; there are no ids to report, unlike bindings
    // that have children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCollectionBinding((LinearLayout) rootView);
  }
}
