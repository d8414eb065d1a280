/*
 * Binds the activity_video_detail layout to twenty child views found by id, under a root that is a
 * RelativeLayout. The children are image views, two LoadDataLayouts, a SmartRefreshLayout, a
 * RecyclerView, a NestedScrollView, text views including a JustifyTextView, and a MyJzvdPlayer.
 * Both inflate overloads create the tree and pass it to bind, which checks each id in a fixed
 * order and stops at the first one absent. Either every public final field is set, or a
 * NullPointerException names that id, so code holding a binding never sees a null child.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.widget.LoadDataLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvinia.app.R;
import com.fenvinia.app.weight.JustifyTextView;
import com.fenvinia.app.weight.MyJzvdPlayer;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind must cast the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivLiked;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivViewNum;

  @NonNull
  public final LinearLayout llHotComment;

  /**
   * loadView and loadViewDetail are separate LoadDataLayouts under the ids load_view and
   * load_view_detail, and bind requires both.
   */
  @NonNull
  public final LoadDataLayout loadView;

  @NonNull
  public final LoadDataLayout loadViewDetail;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final NestedScrollView slv;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final JustifyTextView tvDes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyJzvdPlayer videoplayer;

  /**
   * Private; only bind calls it, and only after all twenty lookups have returned non-null views.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivCollection, @NonNull ImageView ivLiked, @NonNull ImageView ivShare,
      @NonNull ImageView ivTop, @NonNull ImageView ivViewNum,
      @NonNull LinearLayout llHotComment, @NonNull LoadDataLayout loadView,
      @NonNull LoadDataLayout loadViewDetail, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlBottom, @NonNull RecyclerView rvContent,
      @NonNull NestedScrollView slv, @NonNull TextView tvComment, @NonNull JustifyTextView tvDes,
      @NonNull TextView tvNum, @NonNull TextView tvSourceName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull MyJzvdPlayer videoplayer) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivCollection = ivCollection;
    this.ivLiked = ivLiked;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.ivViewNum = ivViewNum;
    this.llHotComment = llHotComment;
    this.loadView = loadView;
    this.loadViewDetail = loadViewDetail;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rvContent = rvContent;
    this.slv = slv;
    this.tvComment = tvComment;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
    this.tvSourceName = tvSourceName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout parameters for the root.
   * The addView that follows needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the same order as the fields, iv_1 first and videoplayer last. A missing
   * videoplayer is therefore reported only after the nineteen other lookups have succeeded, and a
   * layout missing both iv_share and tv_time reports iv_share.
   */
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.iv_1;
      // findChildViewById is generic, so the type is checked at this assignment. If the view with
      // this id is of another type, a ClassCastException is thrown rather than the break being
      // reached. The same holds for each lookup below, including the LoadDataLayout,
      // SmartRefreshLayout, JustifyTextView and MyJzvdPlayer ones.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_liked;
      ImageView ivLiked = ViewBindings.findChildViewById(rootView, id);
      if (ivLiked == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_view_num;
      ImageView ivViewNum = ViewBindings.findChildViewById(rootView, id);
      if (ivViewNum == null) {
        break missingId;
      }

      id = R.id.ll_hotComment;
      LinearLayout llHotComment = ViewBindings.findChildViewById(rootView, id);
      if (llHotComment == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadDataLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.load_view_detail;
      LoadDataLayout loadViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (loadViewDetail == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.slv;
      NestedScrollView slv = ViewBindings.findChildViewById(rootView, id);
      if (slv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_des;
      JustifyTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      id = R.id.videoplayer;
      MyJzvdPlayer videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a RelativeLayout.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, iv1, ivCollection, ivLiked,
          ivShare, ivTop, ivViewNum, llHotComment, loadView, loadViewDetail, refreshLayout, rlBottom,
          rvContent, slv, tvComment, tvDes, tvNum, tvSourceName, tvTime, tvTitle, videoplayer);
    }
    // Reached only by a break, so id holds the failed lookup's id. For example, if every view
    // through tv_time is found but tv_title is not, getResourceName turns that id into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
