/*
 * Binds the activity_setting layout to eight RelativeLayout rows and three TextViews under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves all eleven
 * ids one by one in declaration order and calls the private constructor only if every lookup
 * succeeds. Any absent id ends binding with a NullPointerException whose message is that id's
 * resource name, so no binding with a null field is ever returned.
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

/**
 * Top-level view from the layout, exposed through getRoot; bind's cast requires it to be a
 * LinearLayout.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlDestroy;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlFontSize;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvCatch;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, taking views bind has already found. The argument order must match bind's final call,
   * since eight parameters share the RelativeLayout type and a swap would still compile.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlAgree,
      @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlDestroy,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlFontSize,
      @NonNull RelativeLayout rlService, @NonNull RelativeLayout rlVersion,
      @NonNull TextView tvCatch, @NonNull TextView tvLogout, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rlAccount = rlAccount;
    this.rlAgree = rlAgree;
    this.rlClear = rlClear;
    this.rlDestroy = rlDestroy;
    this.rlFeedback = rlFeedback;
    this.rlFontSize = rlFontSize;
    this.rlService = rlService;
    this.rlVersion = rlVersion;
    this.tvCatch = tvCatch;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the layout root's layout_ attributes are ignored and the caller
    // adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added with addView, so
    // bind still receives the layout root and not the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With eleven sequential checks the first missing id wins: if rl_account is present but
    // rl_agree and tv_logout are both absent, id is R.id.rl_agree at the break and tv_logout is
    // never searched for.
    missingId: {
      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_agree;
      RelativeLayout rlAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_destroy;
      RelativeLayout rlDestroy = ViewBindings.findChildViewById(rootView, id);
      if (rlDestroy == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      // This id is mixed case, unlike its neighbours, so the layout must declare exactly
      // rl_fontSize.
      id = R.id.rl_fontSize;
      RelativeLayout rlFontSize = ViewBindings.findChildViewById(rootView, id);
      if (rlFontSize == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.tv_catch;
      TextView tvCatch = ViewBindings.findChildViewById(rootView, id);
      if (tvCatch == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, rlAccount, rlAgree, rlClear,
          rlDestroy, rlFeedback, rlFontSize, rlService, rlVersion, tvCatch, tvLogout, tvVersion);
    }
    // getResourceName renders the id as package:type/entry, so the message shows the name used in
    // the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
