/*
 * Binds the fragment_mine layout, whose root is a SwipeRefreshLayout holding a CircleImageView, an
 * ImageView, five RelativeLayouts and seven TextViews. inflate produces the tree, and bind
 * resolves the fourteen children in a fixed order, breaking out at the first one it cannot find.
 * The root doubles as the srlMine field, so the same object is reachable through both getRoot and
 * srlMine.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlLogout;

  /**
   * This is the same object as rootView. bind assigns it by casting the root instead of looking it
   * up, so calls through either reference act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout srlMine;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  private FragmentMineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlLogout, @NonNull SwipeRefreshLayout srlMine,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvFeedback,
      @NonNull TextView tvHistory, @NonNull TextView tvLogin, @NonNull TextView tvLogout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSetting = ivSetting;
    this.rlCollect = rlCollect;
    this.rlComment = rlComment;
    this.rlFeedback = rlFeedback;
    this.rlHistory = rlHistory;
    this.rlLogout = rlLogout;
    this.srlMine = srlMine;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvFeedback = tvFeedback;
    this.tvHistory = tvHistory;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, the one bind
    // casts to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order below decides the message. If tv_login and tv_name are both absent, the break
      // fires at tv_login and tv_name is never looked up.
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      // srlMine gets no lookup and no null check because it is the root itself, cast directly.
      // This cast throws ClassCastException if the layout root is not a SwipeRefreshLayout, before
      // the remaining TextViews are checked.
      SwipeRefreshLayout srlMine = (SwipeRefreshLayout) rootView;

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Adding a view means adding it here, to
      // the constructor, and to the lookup chain in matching positions.
      return new FragmentMineBinding((SwipeRefreshLayout) rootView, ivHeader, ivSetting, rlCollect,
          rlComment, rlFeedback, rlHistory, rlLogout, srlMine, tvCollect, tvComment, tvFeedback,
          tvHistory, tvLogin, tvLogout, tvName);
    }
    // This code is reached only through a break, so id is the last value assigned, which is the
    // first missing view. getResourceName gives its full package:id/name form, for example ending
    // in tv_name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
