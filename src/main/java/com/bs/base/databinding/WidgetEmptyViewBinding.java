/*
 * Binds the widget_empty_view layout, a RelativeLayout with an image, a message text and a retry
 * text. Both inflate overloads lead to bind, which finds iv_empty, tv_empty and tv_retry in that
 * order. It throws a NullPointerException naming the first one absent, so callers get either a
 * fully filled binding or none.
 */
package com.bs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.R;

public final class WidgetEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRetry;

  private WidgetEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmpty, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; the root is added to parent below
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.widget_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_empty;
      // The lookup's type follows the assignment, so a view with id iv_empty that is not an
      // ImageView throws ClassCastException rather than being reported as missing.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new WidgetEmptyViewBinding((RelativeLayout) rootView, ivEmpty, tvEmpty, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
