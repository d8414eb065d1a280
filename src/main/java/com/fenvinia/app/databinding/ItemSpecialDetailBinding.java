/*
 * Binds the item_special_detail layout: a LinearLayout root with two RelativeLayout containers, a
 * RecyclerView for child entries and three TextViews. bind looks up the six children in a fixed
 * order and stops at the first absent one. The layout must therefore define all six ids, each with
 * a type matching its field, for a binding to be returned.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;

public final class ItemSpecialDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSort;

  private ItemSpecialDetailBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlSort, @NonNull RecyclerView rvChild,
      @NonNull TextView tvChildName, @NonNull TextView tvMore, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.rlMore = rlMore;
    this.rlSort = rlSort;
    this.rvChild = rvChild;
    this.tvChildName = tvChildName;
    this.tvMore = tvMore;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_detail, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a required view is missing, the exception is thrown after the
      // root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: rl_more, rl_sort, rv_child, tv_childName, tv_more,
    // tv_sort. If rl_more and rl_sort are found but rv_child is not, the break leaves id equal to
    // R.id.rv_child, the last three are never searched, and the message names rv_child.
    missingId: {
      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tv_childName;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // All six references are known to be non-null here, which is what lets the fields be marked
      // @NonNull; the root cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemSpecialDetailBinding((LinearLayout) rootView, rlMore, rlSort, rvChild,
          tvChildName, tvMore, tvSort);
    }
    // Reached only through a break, so id here is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
