/*
 * Binds the fragment_image_preview layout: a RelativeLayout root holding the ZoomImageView
 * ivContent and the ImageView ivDownload. Either inflate path ends in bind, which checks
 * iv_content and then iv_download. It throws a NullPointerException naming whichever is missing
 * first.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;
import com.fenvinia.app.weight.ZoomImageView;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomImageView ivContent;

  @NonNull
  public final ImageView ivDownload;

  private FragmentImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomImageView ivContent, @NonNull ImageView ivDownload) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivDownload = ivDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    // When attachToParent is true, the root is appended after parent's existing children once
    // inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_content;
      // The lookup's result type is inferred from the variable. The view found under iv_content
      // must therefore be a ZoomImageView, or the assignment throws ClassCastException.
      ZoomImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentImagePreviewBinding((RelativeLayout) rootView, ivContent, ivDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
