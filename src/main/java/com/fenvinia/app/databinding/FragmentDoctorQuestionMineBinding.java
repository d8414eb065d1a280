/*
 * Binds the "mine" questions layout: a RelativeLayout root with an empty-state image and text
 * (iv_empty, tv_empty), a retry text (tv_retry), and login views (ll_login as a LinearLayout,
 * rl_login as a RelativeLayout). Both inflate overloads inflate
 * R.layout.fragment_doctor_question_mine and hand the root to bind. bind finds all five children
 * in a fixed order and builds the holder only if none is missing. The first missing child is
 * reported by name, so a holder that is returned has every field set.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;

public final class FragmentDoctorQuestionMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRetry;

  private FragmentDoctorQuestionMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llLogin, @NonNull RelativeLayout rlLogin,
      @NonNull TextView tvEmpty, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llLogin = llLogin;
    this.rlLogin = rlLogin;
    this.tvEmpty = tvEmpty;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorQuestionMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorQuestionMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root; a non-null parent only contributes layout
    // params, and attaching is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctor_question_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorQuestionMineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The order is iv_empty, ll_login, rl_login, tv_empty, tv_retry; with rl_login and tv_retry
    // both absent, the message names rl_login and the later lookups are skipped.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_login;
      // The generic lookup result is checked against LinearLayout at this assignment, so an
      // ll_login of another view class throws ClassCastException, not the missing-view exception.
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, the same type that getRoot returns.
      return new FragmentDoctorQuestionMineBinding((RelativeLayout) rootView, ivEmpty, llLogin,
          rlLogin, tvEmpty, tvRetry);
    }
    // id holds the failed lookup, so the message ends with a name of the form
    // "<package>:id/tv_retry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
