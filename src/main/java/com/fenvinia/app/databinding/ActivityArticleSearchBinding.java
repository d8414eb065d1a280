/*
 * Wraps an inflated activity_article_search layout in a holder of nine typed views plus the root.
 * bind checks the ids in field order, from et_search to tv_search, and either calls the private
 * constructor with all of them or throws for the first id not found. inflate only inflates,
 * optionally attaches and calls bind.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.fenvinia.app.R;

/**
 * Binds the article search layout: the search bar, the history and hot-word block, and the
 * result block whose FrameLayout hosts the result fragment.
 */
public final class ActivityArticleSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers get the concrete type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  /**
   * LabelsView is an outside widget class; the view at lb_history must be a LabelsView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LabelsView lbHistory;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final TextView tvSearch;

  private ActivityArticleSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull LabelsView lbHistory, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llResult, @NonNull RecyclerView rvHotSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.lbHistory = lbHistory;
    this.llHistory = llHistory;
    this.llResult = llResult;
    this.rvHotSearch = rvHotSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // For an activity: inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_search, parent, false);
    // parent must be non-null whenever attachToParent is true; it is passed to the inflater above
    // even when not attaching, for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // A missing view is reported for the first failing id only, so with et_search and tv_search
      // both absent, the message names et_search.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lb_history;
      LabelsView lbHistory = ViewBindings.findChildViewById(rootView, id);
      if (lbHistory == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      // Renaming rv_hotSearch in the layout changes R.id, and this line stops compiling.
      id = R.id.rv_hotSearch;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast needs the root element of activity_article_search to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityArticleSearchBinding((LinearLayout) rootView, etSearch, flSearch, ivBack,
          ivDelete, lbHistory, llHistory, llResult, rvHotSearch, tvSearch);
    }
    // Only reached by a break; getResourceName yields a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
