/*
 * Inflates the H5 article layout and binds six views by id: three action icons, the comment text,
 * the loading wrapper and the WebView. bind looks them up in a fixed order (collection, liked,
 * share, load_detail, tv_comment, webView) and stops at the first one it cannot find, throwing
 * with that id's resource name. Otherwise it builds the binding with all six, so no field is null.
 * The inflate overloads only create the tree and optionally attach it before handing it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.widget.LoadDataLayout;
import com.fenvinia.app.R;

/**
 * Binds the H5 article layout: the WebView inside loadDetail and the bottom comment bar.
 */
public final class ActivityH5DetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivLiked;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LoadDataLayout loadDetail;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final WebView webView;

  /**
   * Private: instances come only from bind, with every argument already checked non-null.
   */
  private ActivityH5DetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollection,
      @NonNull ImageView ivLiked, @NonNull ImageView ivShare, @NonNull LoadDataLayout loadDetail,
      @NonNull TextView tvComment, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivLiked = ivLiked;
    this.ivShare = ivShare;
    this.loadDetail = loadDetail;
    this.tvComment = tvComment;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching waits until after inflation.
    View root = inflater.inflate(R.layout.activity_h5_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5DetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.load_detail;
      LoadDataLayout loadDetail = ViewBindings.findChildViewById(rootView, id);
      if (loadDetail == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both iv_liked and webView reports iv_liked.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivityH5DetailBinding((LinearLayout) rootView, ivCollection, ivLiked, ivShare,
          loadDetail, tvComment, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
