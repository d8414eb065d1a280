/*
 * Binds the activity_doctor_question_detail layout, which has ten named children under a
 * LinearLayout root: a CircleImageView, a nested LinearLayout, a LoadDataLayout, a NineImageView
 * and six TextViews. Both inflate methods end in bind, which looks every child up by ID in a fixed
 * order and returns a binding only if all ten are present. The class holds no state beyond these
 * final references, so one instance serves the view tree it was bound to for as long as it is
 * held.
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

import com.bs.base.widget.LoadDataLayout;
import com.fenvinia.app.R;
import com.fenvinia.app.weight.NineImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDoctorQuestionDetailBinding implements ViewBinding {
  /**
   * The root is also a LinearLayout, like llReplay, but it is reached only through getRoot;
   * llReplay is a child found by R.id.ll_replay.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final LoadDataLayout loadView;

  @NonNull
  public final NineImageView nivQuestion;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvReplayTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityDoctorQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llReplay,
      @NonNull LoadDataLayout loadView, @NonNull NineImageView nivQuestion,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDoctorName, @NonNull TextView tvHospital,
      @NonNull TextView tvReplay, @NonNull TextView tvReplayTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llReplay = llReplay;
    this.loadView = loadView;
    this.nivQuestion = nivQuestion;
    this.tvCreateTime = tvCreateTime;
    this.tvDoctorName = tvDoctorName;
    this.tvHospital = tvHospital;
    this.tvReplay = tvReplay;
    this.tvReplayTime = tvReplayTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflated tree stays unattached and only the returned binding
    // refers to it, so the caller decides where getRoot goes.
    View root = inflater.inflate(R.layout.activity_doctor_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorQuestionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in the order ivHeader, llReplay, loadView, nivQuestion, then the six
    // TextViews; if tv_hospital and tv_title are both missing, tv_hospital is the one reported
    // because it is checked first.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // ll_replay is required like every other child, so a layout variant without it cannot be
      // bound even if the other nine views exist.
      id = R.id.ll_replay;
      LinearLayout llReplay = ViewBindings.findChildViewById(rootView, id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadDataLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.niv_question;
      NineImageView nivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nivQuestion == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_doctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_replayTime;
      TextView tvReplayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten references are passed in lookup order, which matches the constructor's parameter
      // order; changing the layout's IDs means changing both the lookups and this call.
      return new ActivityDoctorQuestionDetailBinding((LinearLayout) rootView, ivHeader, llReplay,
          loadView, nivQuestion, tvCreateTime, tvDoctorName, tvHospital, tvReplay, tvReplayTime,
          tvTitle);
    }
    // Only one missing ID is ever reported per call, even when several views are absent; after
    // correcting the layout, a second call may name another.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
