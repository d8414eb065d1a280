/*
 * Binds the include_yellow_bg_title layout: a RelativeLayout header holding a RelativeLayout
 * rl_backparent and a title TextView. bind takes headView from the root itself, then finds
 * rl_backparent and tv_title beneath it. It throws with the first missing id, and headView and
 * getRoot return the same object.
 */
package com.bs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.R;

public final class IncludeYellowBgTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final RelativeLayout rlBackparent;

  @NonNull
  public final TextView tvTitle;

  private IncludeYellowBgTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headView, @NonNull RelativeLayout rlBackparent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headView = headView;
    this.rlBackparent = rlBackparent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeYellowBgTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeYellowBgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_yellow_bg_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeYellowBgTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The header is the root, so it is cast rather than looked up. This cast runs before any
      // lookup, so a root that is not a RelativeLayout throws ClassCastException even when
      // children are also missing.
      RelativeLayout headView = (RelativeLayout) rootView;

      id = R.id.rl_backparent;
      // The lookup's return type follows the assignment, so a view with this id that is not a
      // RelativeLayout fails here with ClassCastException rather than being reported as missing.
      RelativeLayout rlBackparent = ViewBindings.findChildViewById(rootView, id);
      if (rlBackparent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      // If rl_backparent and tv_title are both absent, only rl_backparent is named, since the
      // search stops at it.
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeYellowBgTitleBinding((RelativeLayout) rootView, headView, rlBackparent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
