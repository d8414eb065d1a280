/*
 * Binds the login screen, a RelativeLayout root with four EditTexts, four ImageViews, a
 * LinearLayout, two RelativeLayouts, a TimingButton and five TextViews. inflate builds the
 * activity_login tree and hands it to bind. bind fetches all seventeen ids before constructing, so
 * a caller holding a binding can use every field without null checks. A missing id stops
 * construction with a NullPointerException that names it.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.widget.TimingButton;
import com.fenvinia.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAccount;

  /**
   * The image-code binding uses the same et_imageCode and iv_imageCode ids. Each binding searches
   * only under its own root, so both layouts bind independently.
   */
  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etPw;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlSmsCode;

  /**
   * bind accepts only a TimingButton, or a subclass of it, under tb_sms.
   */
  @NonNull
  public final TimingButton tbSms;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvFindPW;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvT;

  /**
   * Arguments arrive positionally from bind in field order. Four EditText and five TextView
   * parameters share types, so any added view must keep the list and the call in matching order.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etImageCode, @NonNull EditText etPw, @NonNull EditText etSmsCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull ImageView ivImageCode,
      @NonNull ImageView ivWxLogin, @NonNull LinearLayout llSms, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlSmsCode, @NonNull TimingButton tbSms, @NonNull TextView tvAgree,
      @NonNull TextView tvFindPW, @NonNull TextView tvLogin, @NonNull TextView tvLoginType,
      @NonNull TextView tvT) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etImageCode = etImageCode;
    this.etPw = etPw;
    this.etSmsCode = etSmsCode;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivImageCode = ivImageCode;
    this.ivWxLogin = ivWxLogin;
    this.llSms = llSms;
    this.rlCode = rlCode;
    this.rlSmsCode = rlSmsCode;
    this.tbSms = tbSms;
    this.tvAgree = tvAgree;
    this.tvFindPW = tvFindPW;
    this.tvLogin = tvLogin;
    this.tvLoginType = tvLoginType;
    this.tvT = tvT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent contribute layout parameters without attaching. Attaching happens
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If et_account, et_imageCode and et_pw are found but et_smsCode is missing, id holds
    // et_smsCode's id at the break. The exception names et_smsCode, and the thirteen later ids are
    // never searched.
    missingId: {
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

      id = R.id.et_pw;
      EditText etPw = ViewBindings.findChildViewById(rootView, id);
      if (etPw == null) {
        break missingId;
      }

      id = R.id.et_smsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_imageCode;
      ImageView ivImageCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCode == null) {
        break missingId;
      }

      id = R.id.iv_wxLogin;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayout llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.rl_code;
      // Each view is cast to its field's class at assignment. rl_code or rl_smsCode holding
      // something other than a RelativeLayout throws ClassCastException, not the missing-view
      // exception.
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_smsCode;
      RelativeLayout rlSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsCode == null) {
        break missingId;
      }

      id = R.id.tb_sms;
      TimingButton tbSms = ViewBindings.findChildViewById(rootView, id);
      if (tbSms == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_findPW;
      TextView tvFindPW = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPW == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_loginType;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after all seventeen children were
      // found.
      return new ActivityLoginBinding((RelativeLayout) rootView, etAccount, etImageCode, etPw,
          etSmsCode, ivBack, ivHead, ivImageCode, ivWxLogin, llSms, rlCode, rlSmsCode, tbSms,
          tvAgree, tvFindPW, tvLogin, tvLoginType, tvT);
    }
    // The full resource name, in package:id/name form, makes the message identify the missing
    // view, for example tv_t.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
