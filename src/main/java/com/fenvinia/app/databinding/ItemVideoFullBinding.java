/*
 * Binds the item_video_full layout, a RelativeLayout root holding a video player, cover and play
 * images, action icons for collection, like, comment and share, a SeekBar, a loading indicator,
 * and several text and container views. The inflate methods create the tree and call bind. bind
 * resolves twenty child ids one after another inside a labeled block; the first null result aborts
 * the block and turns the current id into a NullPointerException message. Only a complete set of
 * views produces a binding, whose public final fields callers then use directly.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;
import com.fenvinia.app.weight.FullJzvdPlayer;
import com.fenvinia.app.weight.VideoLoadingProgressbar;

public final class ItemVideoFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLiked;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final VideoLoadingProgressbar pbLoading;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final RelativeLayout rlP;

  /**
   * The rl_user view must be a LinearLayout or a subclass, because that is the type bind assigns
   * it to.
   */
  @NonNull
  public final LinearLayout rlUser;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FullJzvdPlayer videoPlayer;

  /**
   * Typed as plain View, so any view type under the viewLine id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * The six ImageViews and five TextViews among these parameters share types, so the call in bind
   * must keep this exact order; swapped arguments of the same type still compile but point fields
   * at the wrong views.
   */
  private ItemVideoFullBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivComment, @NonNull ImageView ivCover,
      @NonNull ImageView ivLiked, @NonNull ImageView ivPlay, @NonNull ImageView ivShare,
      @NonNull LinearLayout llTitle, @NonNull VideoLoadingProgressbar pbLoading,
      @NonNull SeekBar progressBar, @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlLine,
      @NonNull RelativeLayout rlP, @NonNull LinearLayout rlUser, @NonNull TextView tvComment,
      @NonNull TextView tvDetail, @NonNull TextView tvSourceName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull FullJzvdPlayer videoPlayer, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivLiked = ivLiked;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.llTitle = llTitle;
    this.pbLoading = pbLoading;
    this.progressBar = progressBar;
    this.rlComment = rlComment;
    this.rlLine = rlLine;
    this.rlP = rlP;
    this.rlUser = rlUser;
    this.tvComment = tvComment;
    this.tvDetail = tvDetail;
    this.tvSourceName = tvSourceName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // then attaches it only when requested, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFullBinding bind(@NonNull View rootView) {
    int id;
    // The twenty lookups run in the order below. If the layout lacks tv_time, the first sixteen
    // succeed, the seventeenth sets id to R.id.tv_time and returns null, the break skips tv_title,
    // videoPlayer and viewLine, and the message names tv_time.
    missingId: {
      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_liked;
      ImageView ivLiked = ViewBindings.findChildViewById(rootView, id);
      if (ivLiked == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The id constants mix styles such as pbLoading and ll_title; each must match the id written
      // in the layout, so renaming an id there changes the constant bind must use.
      id = R.id.pbLoading;
      VideoLoadingProgressbar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar must be a SeekBar or a subclass; a view of another type under this id would
      // throw ClassCastException at this assignment.
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlLine;
      RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.rl_p;
      RelativeLayout rlP = ViewBindings.findChildViewById(rootView, id);
      if (rlP == null) {
        break missingId;
      }

      id = R.id.rl_user;
      LinearLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_sourceName;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // FullJzvdPlayer and VideoLoadingProgressbar are app types from com.fenvinia.app.weight; the
      // layout must declare these classes, or subclasses, under videoPlayer and pbLoading.
      FullJzvdPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All twenty references are non-null at this point; the root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ItemVideoFullBinding((RelativeLayout) rootView, ivCollection, ivComment, ivCover,
          ivLiked, ivPlay, ivShare, llTitle, pbLoading, progressBar, rlComment, rlLine, rlP,
          rlUser, tvComment, tvDetail, tvSourceName, tvTime, tvTitle, videoPlayer, viewLine);
    }
    // getResourceName maps the id left by the break to its full name, so the error identifies the
    // view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
