/*
 * Binds the fragment_health_tab layout: a LinearLayout root holding a TabLayout and a ViewPager.
 * inflate builds the view tree, and bind resolves tab_health and then vp_health. It returns a
 * binding only when both are found, and otherwise throws a NullPointerException that names the
 * missing one.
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

public final class FragmentHealthTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabHealth;

  @NonNull
  public final ViewPager vpHealth;

  private FragmentHealthTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabHealth,
      @NonNull ViewPager vpHealth) {
    this.rootView = rootView;
    this.tabHealth = tabHealth;
    this.vpHealth = vpHealth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // both children were found.
      return new FragmentHealthTabBinding((LinearLayout) rootView, tabHealth, vpHealth);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
