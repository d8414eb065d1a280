/*
 * Binds the item_search_hot layout, whose RelativeLayout root must contain an ImageView with id
 * iv_hot and a TextView with id tv_name. inflate creates the view tree, adds it to a parent when
 * asked and hands it to bind. bind resolves the two children in order and returns them in a new
 * binding, or throws naming the missing id.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvName;

  private ItemSearchHotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it on the failed lookup; with both
    // views absent, iv_hot is the one reported, since tv_name is never searched.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemSearchHotBinding((RelativeLayout) rootView, ivHot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
