/*
 * Binds the activity_doctor_question layout, holding a TabLayout and a ViewPager beneath a
 * LinearLayout root. Inflation goes through bind, which finds tab_doctor and then vp_doctor,
 * failing on the first one absent. Both references are final and non-null once the binding exists;
 * nothing here links the two views.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenvinia.app.R;

public final class ActivityDoctorQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabDoctor;

  @NonNull
  public final ViewPager vpDoctor;

  private ActivityDoctorQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabDoctor, @NonNull ViewPager vpDoctor) {
    this.rootView = rootView;
    this.tabDoctor = tabDoctor;
    this.vpDoctor = vpDoctor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tab_doctor is missing the block exits at once, so vp_doctor is not looked up and the
    // exception names tab_doctor even when both are absent.
    missingId: {
      id = R.id.tab_doctor;
      TabLayout tabDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tabDoctor == null) {
        break missingId;
      }

      id = R.id.vp_doctor;
      ViewPager vpDoctor = ViewBindings.findChildViewById(rootView, id);
      if (vpDoctor == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which is what lets the constructor
      // parameters be marked @NonNull.
      return new ActivityDoctorQuestionBinding((LinearLayout) rootView, tabDoctor, vpDoctor);
    }
    // Runs only after a break, with id left at the ID of the view that failed, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
