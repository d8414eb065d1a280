/*
 * Binds the activity_special_detail layout: a LinearLayout root holding a LoadDataLayout and a
 * RecyclerView found by id. inflate builds the tree and passes it to bind. bind checks load_view,
 * then rv_article, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id, so a returned binding never holds a null
 * child.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.widget.LoadDataLayout;
import com.fenvinia.app.R;

public final class ActivitySpecialDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadDataLayout loadView;

  @NonNull
  public final RecyclerView rvArticle;

  private ActivitySpecialDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LoadDataLayout loadView, @NonNull RecyclerView rvArticle) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.rvArticle = rvArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout parameters from a parent.
   */
  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.load_view;
      LoadDataLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.rv_article;
      RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySpecialDetailBinding((LinearLayout) rootView, loadView, rvArticle);
    }
    // id still holds the id that failed. For example, when load_view is present but rv_article is
    // not, the message names rv_article.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
