/*
 * Binds the health tab screen's view tree to typed fields. inflate builds the tree from the
 * activity_health_tab layout and hands the root to bind, which looks up the back ImageView, the
 * TabLayout and the ViewPager under that root. The private constructor runs only after every
 * lookup has succeeded, so a binding never holds a null field. Callers reach the LinearLayout root
 * through getRoot.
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

public final class ActivityHealthTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabHealth;

  @NonNull
  public final ViewPager vpHealth;

  private ActivityHealthTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tabHealth, @NonNull ViewPager vpHealth) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabHealth = tabHealth;
    this.vpHealth = vpHealth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters
    // for the root. Attaching happens below, which means attachToParent true needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.activity_health_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null one leaves the block with id still set.
    // For example, if iv_back is found but tab_health is not, the exception names tab_health and
    // vp_health is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_health;
      TabLayout tabHealth = ViewBindings.findChildViewById(rootView, id);
      if (tabHealth == null) {
        break missingId;
      }

      id = R.id.vp_health;
      ViewPager vpHealth = ViewBindings.findChildViewById(rootView, id);
      if (vpHealth == null) {
        break missingId;
      }

      return new ActivityHealthTabBinding((LinearLayout) rootView, ivBack, tabHealth, vpHealth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
