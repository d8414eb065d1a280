/*
 * Binds the activity_user_info layout: a LinearLayout root with one CircleImageView, eight
 * RelativeLayouts and five TextViews, all looked up by id. Both inflate overloads inflate the
 * layout and route through bind, which checks the fourteen ids one at a time and stops at the
 * first missing one. The result either has every field set, or no binding is made and a
 * NullPointerException names the missing resource. Fields are public and final, so callers read
 * them directly after binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Private; it is exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final RelativeLayout rlChangePW;

  @NonNull
  public final RelativeLayout rlDestroy;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull RelativeLayout rlChangePW,
      @NonNull RelativeLayout rlDestroy, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlMobile, @NonNull RelativeLayout rlNickName,
      @NonNull RelativeLayout rlQq, @NonNull RelativeLayout rlSign, @NonNull RelativeLayout rlWx,
      @NonNull TextView tvMobile, @NonNull TextView tvNickname, @NonNull TextView tvQq,
      @NonNull TextView tvSign, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.rlChangePW = rlChangePW;
    this.rlDestroy = rlDestroy;
    this.rlHeader = rlHeader;
    this.rlMobile = rlMobile;
    this.rlNickName = rlNickName;
    this.rlQq = rlQq;
    this.rlSign = rlSign;
    this.rlWx = rlWx;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvQq = tvQq;
    this.tvSign = tvSign;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and false, the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only provides layout parameters. The later
   * addView needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: iv_header, then the eight rl_ ids, then the five tv_ ids. A layout
   * missing both rl_qq and tv_wx therefore reports rl_qq.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.iv_header;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this id but of another type raises ClassCastException instead of reaching the break.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rl_changePW;
      RelativeLayout rlChangePW = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePW == null) {
        break missingId;
      }

      id = R.id.rl_destroy;
      RelativeLayout rlDestroy = ViewBindings.findChildViewById(rootView, id);
      if (rlDestroy == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_nickName;
      RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      RelativeLayout rlQq = ViewBindings.findChildViewById(rootView, id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, ivHeader, rlChangePW, rlDestroy,
          rlHeader, rlMobile, rlNickName, rlQq, rlSign, rlWx, tvMobile, tvNickname, tvQq, tvSign,
          tvWx);
    }
    // Only reached by a break, so id is the one lookup that returned null. For example, if all
    // views up to rl_sign are found but rl_wx is not, the message names rl_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
