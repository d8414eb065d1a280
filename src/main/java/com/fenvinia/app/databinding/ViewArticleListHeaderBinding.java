/*
 * Binds view_article_list_header, a LinearLayout root with a SimpleImageBanner, a LinearLayout and
 * two TextViews. inflate builds the tree from R.layout.view_article_list_header and hands its root
 * to bind, which checks the four IDs in a fixed order and either returns a binding holding all of
 * them or throws, naming the first one missing.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.widget.banner.SimpleImageBanner;
import com.fenvinia.app.R;

public final class ViewArticleListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SimpleImageBanner, so the view at the banner ID must be of that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final SimpleImageBanner banner;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTopDes;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so instances come only from bind once every lookup succeeded.
   */
  private ViewArticleListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleImageBanner banner, @NonNull LinearLayout llTop, @NonNull TextView tvTopDes,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.llTop = llTop;
    this.tvTopDes = tvTopDes;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. With false, the caller adds getRoot() to a
   * hierarchy themselves.
   */
  @NonNull
  public static ViewArticleListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater set LayoutParams on the root while
    // returning the root itself.
    View root = inflater.inflate(R.layout.view_article_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleListHeaderBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order of lookups decides which ID is reported. If both tvTopDes and tvTopTitle are
    // missing, id holds R.id.tvTopDes when the block is left, because that lookup comes first.
    missingId: {
      id = R.id.banner;
      SimpleImageBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvTopDes;
      TextView tvTopDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDes == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewArticleListHeaderBinding((LinearLayout) rootView, banner, llTop, tvTopDes,
          tvTopTitle);
    }
    // Maps the failed ID to its resource name, such as package:id/ll_top, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
