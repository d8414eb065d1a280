/*
 * Inflates the full-screen video layout and binds its back arrow and the paging video list by id,
 * so callers reach both through public final fields. Both inflate overloads go through bind. bind
 * checks the back arrow first and the list second, and throws with the first absent id's name
 * before any binding exists. getRoot returns the RelativeLayout that serves as the page's view.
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

import com.lmx.library.media.VideoPlayRecyclerView;
import com.fenvinia.app.R;

/**
 * Binds the full-screen video page. Its root is a RelativeLayout so the back arrow lies over
 * the paging video list.
 */
public final class ActivityFullVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VideoPlayRecyclerView rvVideo;

  /**
   * Reached only from bind, once both children are found.
   */
  private ActivityFullVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull VideoPlayRecyclerView rvVideo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as the one-argument inflate passes, means no LayoutParams are built for the
    // root.
    View root = inflater.inflate(R.layout.activity_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      VideoPlayRecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityFullVideoBinding((RelativeLayout) rootView, ivBack, rvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
