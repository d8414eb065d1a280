/*
 * Wraps the all-questions layout, binding only its RelativeLayout root. Both inflate overloads
 * inflate R.layout.fragment_doctor_question_all and pass the root to bind. bind looks up no
 * children, so it fails only on a null root or a root that is not a RelativeLayout.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvinia.app.R;

public final class FragmentDoctorQuestionAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentDoctorQuestionAllBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorQuestionAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorQuestionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root unattached unless attachToParent is true, in which case it is added below
    // and the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_doctor_question_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorQuestionAllBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView" before the cast, since no child lookup
    // exists to report an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a RelativeLayout; any other type throws ClassCastException here.
    return new FragmentDoctorQuestionAllBinding((RelativeLayout) rootView);
  }
}
