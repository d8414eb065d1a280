/*
 * Connects the item_style_card_health_account layout to code: a RelativeLayout root with a
 * circular icon, two RecyclerViews and a TextView. inflate builds the views, and bind finds
 * iv_icon, rv_health, rv_label and tv_more1 in that order. It returns them together, or throws a
 * NullPointerException that names the first id it could not resolve.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStyleCardHealthAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final RecyclerView rvHealth;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvMore1;

  private ItemStyleCardHealthAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull RecyclerView rvHealth,
      @NonNull RecyclerView rvLabel, @NonNull TextView tvMore1) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvHealth = rvHealth;
    this.rvLabel = rvLabel;
    this.tvMore1 = tvMore1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleCardHealthAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleCardHealthAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_style_card_health_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleCardHealthAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment; a
      // view of another type under iv_icon throws ClassCastException instead of being reported as
      // missing.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_health;
      RecyclerView rvHealth = ViewBindings.findChildViewById(rootView, id);
      if (rvHealth == null) {
        break missingId;
      }

      id = R.id.rv_label;
      // Both RecyclerViews are required; a layout that keeps rv_health but drops rv_label fails
      // here, with rv_label in the message.
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_more1;
      TextView tvMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore1 == null) {
        break missingId;
      }

      return new ItemStyleCardHealthAccountBinding((RelativeLayout) rootView, ivIcon, rvHealth,
          rvLabel, tvMore1);
    }
    // getResourceName yields the package-qualified name in package:id/entry form, which is easier
    // to match against the layout than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
