/*
 * Wraps an inflated activity_article_detail layout in a holder of fourteen typed views plus the
 * root. inflate calls bind after inflating. bind looks the ids up in field order and builds the
 * holder through the private constructor only when all are found; otherwise it throws for the
 * first one missing.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.widget.LoadDataLayout;
import com.fenvinia.app.R;

/**
 * Binds the article detail layout. The comment list (refresh_layout, load_view, rv_content)
 * and the title bar come from includes without ids, so they are found by id elsewhere.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the view to pass to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivLiked;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop;

  /**
   * Declared as LoadDataLayout, so a view of another class at load_detail makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LoadDataLayout loadDetail;

  @NonNull
  public final RecyclerView rvAboutPush;

  @NonNull
  public final NestedScrollView slv;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain WebView, while ActivityEpaperBinding types its webView id as ExtendedWebView; both
   * bind the same id name.
   */
  @NonNull
  public final WebView webView;

  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivLiked, @NonNull ImageView ivShare,
      @NonNull ImageView ivTop, @NonNull LoadDataLayout loadDetail,
      @NonNull RecyclerView rvAboutPush, @NonNull NestedScrollView slv, @NonNull TextView tvComment,
      @NonNull TextView tvDes, @NonNull TextView tvNum, @NonNull TextView tvSourceName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivLiked = ivLiked;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.loadDetail = loadDetail;
    this.rvAboutPush = rvAboutPush;
    this.slv = slv;
    this.tvComment = tvComment;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
    this.tvSourceName = tvSourceName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup searches the views under rootView, so an id may sit at any depth; with a
      // duplicated id, whichever match the search reaches first is bound.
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

      id = R.id.load_detail;
      LoadDataLayout loadDetail = ViewBindings.findChildViewById(rootView, id);
      if (loadDetail == null) {
        break missingId;
      }

      id = R.id.rv_about_push;
      RecyclerView rvAboutPush = ViewBindings.findChildViewById(rootView, id);
      if (rvAboutPush == null) {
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
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The id name keeps its mixed case, tv_sourceName; renaming it in the layout changes R.id,
      // and this line stops compiling.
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

      // Last lookup: only when it succeeds are all fourteen locals known to be non-null for the
      // constructor.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // passed.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, ivCollection, ivLiked,
          ivShare, ivTop, loadDetail, rvAboutPush, slv, tvComment, tvDes, tvNum, tvSourceName,
          tvTime, tvTitle, webView);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, for
    // example iv_liked when it is the first absent, whatever later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
