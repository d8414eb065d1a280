/*
 * Binds the fragment_question_tab layout: a LinearLayout root holding a TabLayout, an ImageView
 * and a ViewPager. inflate builds the tree, and bind looks up tab_question, tvQuestionAdd and
 * vp_question in that order. It throws a NullPointerException that names the first one absent, or
 * returns a binding whose final fields keep the three views.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenvinia.app.R;

public final class FragmentQuestionTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabQuestion;

  /**
   * This field holds an ImageView, looked up under the id tvQuestionAdd.
   */
  @NonNull
  public final ImageView tvQuestionAdd;

  @NonNull
  public final ViewPager vpQuestion;

  private FragmentQuestionTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabQuestion, @NonNull ImageView tvQuestionAdd,
      @NonNull ViewPager vpQuestion) {
    this.rootView = rootView;
    this.tabQuestion = tabQuestion;
    this.tvQuestionAdd = tvQuestionAdd;
    this.vpQuestion = vpQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_question;
      TabLayout tabQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tabQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionAdd;
      // The resolved view is assigned to an ImageView variable, so a view of another type under
      // tvQuestionAdd fails here with ClassCastException.
      ImageView tvQuestionAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAdd == null) {
        break missingId;
      }

      id = R.id.vp_question;
      ViewPager vpQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestion == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentQuestionTabBinding((LinearLayout) rootView, tabQuestion, tvQuestionAdd,
          vpQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
