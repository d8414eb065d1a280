/*
 * Wraps an inflated activity_bind_mobile layout in a holder of six typed views plus the root.
 * inflate inflates without attaching, adds the root to parent when asked and calls bind. bind
 * finds each id in field order and builds the holder only when all six exist; otherwise it throws
 * for the first one missing.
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
 * Typed handles to the views of R.layout.activity_bind_mobile: phone, captcha image and code,
 * SMS code with its countdown button, and the save view.
 */
public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TimingButton comes from the base widget package; the view at btn_sms must be of that class, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TimingButton btnSms;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final TextView tvSave;

  private ActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull TimingButton btnSms,
      @NonNull EditText etAccount, @NonNull EditText etImageCode, @NonNull EditText etSmsCode,
      @NonNull ImageView ivImageCode, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnSms = btnSms;
    this.etAccount = etAccount;
    this.etImageCode = etImageCode;
    this.etSmsCode = etSmsCode;
    this.ivImageCode = ivImageCode;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the form used for an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      // Mixed-case ids such as et_imageCode and et_smsCode must match the layout exactly; a
      // renamed id makes this line stop compiling.
      id = R.id.et_imageCode;
      EditText etImageCode = ViewBindings.findChildViewById(rootView, id);
      if (etImageCode == null) {
        break missingId;
      }

      id = R.id.et_smsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_imageCode;
      ImageView ivImageCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all six lookups have already passed when it
      // runs.
      return new ActivityBindMobileBinding((LinearLayout) rootView, btnSms, etAccount, etImageCode,
          etSmsCode, ivImageCode, tvSave);
    }
    // id holds the first id whose lookup returned null, for example btn_sms when every view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
