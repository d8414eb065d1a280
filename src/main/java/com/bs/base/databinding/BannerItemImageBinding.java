/*
 * Wraps the banner_item_image layout so callers reach its rounded image, background image and
 * title through fields instead of id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each required child and stops with an exception naming the first one that
 * is absent. getRoot then hands back the RelativeLayout that holds them all.
 */
package com.bs.base.databinding;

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

import com.bs.base.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BannerItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final TextView tvTitle;

  private BannerItemImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivBanner, @NonNull ImageView ivBannerBg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivBannerBg = ivBannerBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params built from that
    // parent. Attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Views are checked in the order iv_banner, iv_banner_bg, tv_title. If iv_banner_bg and
    // tv_title are both missing, only iv_banner_bg is reported, because the break happens at the
    // first null.
    missingId: {
      id = R.id.iv_banner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new BannerItemImageBinding((RelativeLayout) rootView, ivBanner, ivBannerBg, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
