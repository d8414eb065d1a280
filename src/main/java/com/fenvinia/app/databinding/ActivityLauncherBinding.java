/*
 * Binds the launcher screen: a RelativeLayout holding an image banner, a Button, an ImageView, a
 * VideoView and a plain View. inflate creates the tree from activity_launcher and hands it to
 * bind. bind looks up all five children in order and builds the binding only when each one is
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.widget.banner.SimpleImageBanner;
import com.fenvinia.app.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleImageBanner banner;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final ImageView ivLauncher;

  @NonNull
  public final VideoView video;

  /**
   * viewVideo is typed as plain View, so bind accepts a view of any class under view_video. The
   * other fields require their declared class.
   */
  @NonNull
  public final View viewVideo;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleImageBanner banner, @NonNull Button btnJump, @NonNull ImageView ivLauncher,
      @NonNull VideoView video, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnJump = btnJump;
    this.ivLauncher = ivLauncher;
    this.video = video;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If banner, btn_jump and iv_launcher are found but video is not, id still holds the video id
    // when the block is left. The message then names video, and view_video is never searched.
    missingId: {
      id = R.id.banner;
      SimpleImageBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      Button btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.iv_launcher;
      ImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncher == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.view_video;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((RelativeLayout) rootView, banner, btnJump, ivLauncher,
          video, viewVideo);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
