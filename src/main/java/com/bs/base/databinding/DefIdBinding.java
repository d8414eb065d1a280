/*
 * Binds the def_id layout, a LinearLayout holding one required child reached through loadView.
 * Callers inflate through either overload, which defers to bind. bind looks up that child and
 * throws a NullPointerException naming its id if it is absent.
 */
package com.bs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.R;

public final class DefIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View loadView;

  private DefIdBinding(@NonNull LinearLayout rootView, @NonNull View loadView) {
    this.rootView = rootView;
    this.loadView = loadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A parent given with attachToParent false
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.def_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      View loadView;
      id = R.id.load_view;
      // The result is typed only as View, so the lookup succeeds whatever widget class carries
      // load_view.
      loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new DefIdBinding((LinearLayout) rootView, loadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
