/*
 * Binds the dialog_loading layout, giving direct access to a loading text and an
 * AVLoadingIndicatorView inside a LinearLayout root. Inflation always goes through bind, which
 * resolves tv_load before view_av and throws on the first one it cannot find. A returned binding
 * therefore has every field set.
 */
package com.bs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final AVLoadingIndicatorView viewAv;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoad,
      @NonNull AVLoadingIndicatorView viewAv) {
    this.rootView = rootView;
    this.tvLoad = tvLoad;
    this.viewAv = viewAv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true relies on parent being non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.view_av;
      // view_av is looked up only after tv_load is found; if both are missing, the message names
      // tv_load.
      AVLoadingIndicatorView viewAv = ViewBindings.findChildViewById(rootView, id);
      if (viewAv == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout, or it throws
      // ClassCastException.
      return new DialogLoadingBinding((LinearLayout) rootView, tvLoad, viewAv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
