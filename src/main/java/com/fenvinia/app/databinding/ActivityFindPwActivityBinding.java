/*
 * Wraps an inflated activity_find_pw_activity layout in a holder of nine typed views plus the
 * root. inflate inflates without attaching, adds the root to parent when asked and calls bind.
 * bind looks the ids up in field order and passes them to the private constructor only when all
 * nine exist; otherwise it throws for the first missing id.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.widget.TimingButton;
import com.fenvinia.app.R;

/**
 * Binds R.layout.activity_find_pw_activity. The layout has its own back arrow and no title
 * bar.
 */
public final class ActivityFindPwActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same TimingButton type and btn_sms id as ActivityBindMobileBinding; the layout must use that
   * class there, or bind throws ClassCastException.
   */
  @NonNull
  public final TimingButton btnSms;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final TextView tvNext;

  private ActivityFindPwActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TimingButton btnSms, @NonNull EditText etAccount, @NonNull EditText etImageCode,
      @NonNull EditText etPwd, @NonNull EditText etPwdAgain, @NonNull EditText etSmsCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivImageCode, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btnSms = btnSms;
    this.etAccount = etAccount;
    this.etImageCode = etImageCode;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etSmsCode = etSmsCode;
    this.ivBack = ivBack;
    this.ivImageCode = ivImageCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_pw_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, so with btn_sms and tv_next both absent, the message names
      // btn_sms.
      id = R.id.btn_sms;
      TimingButton btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_imageCode;
      EditText etImageCode = ViewBindings.findChildViewById(rootView, id);
      if (etImageCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // Mixed-case ids such as et_pwdAgain must match the layout exactly; renaming one there makes
      // this line stop compiling.
      id = R.id.et_pwdAgain;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_smsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      // iv_back is also looked up by ActivityArticleSearchBinding; ids are shared across layouts,
      // and each bind searches only under its own root.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_imageCode;
      ImageView ivImageCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all nine lookups have passed; the root must be a LinearLayout for this
      // cast.
      return new ActivityFindPwActivityBinding((LinearLayout) rootView, btnSms, etAccount,
          etImageCode, etPwd, etPwdAgain, etSmsCode, ivBack, ivImageCode, tvNext);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
