/*
 * Binds the live-detail layout, a RelativeLayout root holding a CardView, seven ImageViews, a
 * LoadDataLayout, a LinearLayout, a TabLayout, four TextViews, a MyJzvdPlayer and a ViewPager.
 * inflate turns activity_live_detail into a view tree and calls bind. bind checks all seventeen
 * ids in order and only then creates the binding through the private constructor. Every field is
 * final and assigned once, so a binding keeps pointing at the views found at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.base.widget.LoadDataLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenvinia.app.R;
import com.fenvinia.app.weight.MyJzvdPlayer;

public final class ActivityLiveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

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
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivViewNum;

  @NonNull
  public final LoadDataLayout loadView;

  /**
   * rlBottom is declared as a LinearLayout. If the view under rl_bottom is of another class, bind
   * throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final TabLayout tabLive;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind accepts only a MyJzvdPlayer, or a subclass of it, under the videoplayer id.
   */
  @NonNull
  public final MyJzvdPlayer videoplayer;

  @NonNull
  public final ViewPager vpLive;

  /**
   * bind passes the views positionally in field order. Adding a view means extending this list and
   * the call in bind in the same order. Seven ImageView and four TextView parameters share types,
   * so the compiler cannot catch arguments given in the wrong position.
   */
  private ActivityLiveDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView iv1, @NonNull ImageView ivCollection, @NonNull ImageView ivLiked,
      @NonNull ImageView ivShare, @NonNull ImageView ivTop, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivViewNum, @NonNull LoadDataLayout loadView,
      @NonNull LinearLayout rlBottom, @NonNull TabLayout tabLive, @NonNull TextView tvComment,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull MyJzvdPlayer videoplayer, @NonNull ViewPager vpLive) {
    this.rootView = rootView;
    this.card = card;
    this.iv1 = iv1;
    this.ivCollection = ivCollection;
    this.ivLiked = ivLiked;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.ivVideoCover = ivVideoCover;
    this.ivViewNum = ivViewNum;
    this.loadView = loadView;
    this.rlBottom = rlBottom;
    this.tabLive = tabLive;
    this.tvComment = tvComment;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoplayer = videoplayer;
    this.vpLive = vpLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply only layout parameters. attachToParent true
    // requires a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Suppose the first eight lookups succeed and load_view is missing. The break leaves id equal
    // to load_view's id, so the exception names load_view and the eight ids after it are never
    // searched.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_1;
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

      id = R.id.iv_videoCover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_view_num;
      ImageView ivViewNum = ViewBindings.findChildViewById(rootView, id);
      if (ivViewNum == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadDataLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tab_live;
      TabLayout tabLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The image-preview binding also uses tv_num. Ids are resolved only under the rootView
      // passed in, so the same id in another layout does not interfere.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      id = R.id.vp_live;
      ViewPager vpLive = ViewBindings.findChildViewById(rootView, id);
      if (vpLive == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seventeen children are found. A root of
      // another class throws ClassCastException here.
      return new ActivityLiveDetailBinding((RelativeLayout) rootView, card, iv1, ivCollection,
          ivLiked, ivShare, ivTop, ivVideoCover, ivViewNum, loadView, rlBottom, tabLive, tvComment,
          tvNum, tvTime, tvTitle, videoplayer, vpLive);
    }
    // Java keeps labels and local variables in separate namespaces, so this String may share the
    // name of the block label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
