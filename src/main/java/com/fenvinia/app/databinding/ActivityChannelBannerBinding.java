/*
 * Binds the activity_channel_banner layout, exposing its LinearLayout root and one FrameLayout
 * child, fl_article. The inflate methods create the view tree and pass it to bind, which finds
 * that child by ID or throws naming it. The FrameLayout is reachable through the public field for
 * as long as the binding is held.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;

public final class ActivityChannelBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flArticle;

  private ActivityChannelBannerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flArticle) {
    this.rootView = rootView;
    this.flArticle = flArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_channel_banner, parent, false);
    // attachToParent only decides whether the new root is added to parent here; the inflater
    // itself never attaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_article;
      // The search runs among the children of rootView, so an fl_article ID on the root itself
      // would not be found and would lead to the exception below.
      FrameLayout flArticle = ViewBindings.findChildViewById(rootView, id);
      if (flArticle == null) {
        break missingId;
      }

      // The cast happens only after the child is found, so a missing fl_article is reported before
      // a wrong root type would be.
      return new ActivityChannelBannerBinding((LinearLayout) rootView, flArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
