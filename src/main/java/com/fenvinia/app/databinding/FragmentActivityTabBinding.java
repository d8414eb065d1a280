/*
 * Binds the activity tab fragment layout, whose root is a RelativeLayout holding a tab row
 * (ll_tab), two RelativeLayout areas (rl_left and rl_right) and a ViewPager (vp_activity). Both
 * inflate overloads inflate R.layout.fragment_activity_tab and pass the root to bind. bind
 * resolves the four children in that order and builds the holder only when all are present.
 * Because the fields are final and set once, each call to inflate or bind gives a new holder for
 * its own tree.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvinia.app.R;

public final class FragmentActivityTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final ViewPager vpActivity;

  private FragmentActivityTabBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTab,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight,
      @NonNull ViewPager vpActivity) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.vpActivity = vpActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is added to it by hand below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookups run in the order ll_tab, rl_left, rl_right, vp_activity; if rl_left and
    // vp_activity are both missing, only rl_left is reported.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.vp_activity;
      // The lookup's generic result is checked against ViewPager at this assignment, so a view
      // with this id of another class throws ClassCastException rather than the missing-view
      // exception.
      ViewPager vpActivity = ViewBindings.findChildViewById(rootView, id);
      if (vpActivity == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast, matching the type that getRoot
      // returns.
      return new FragmentActivityTabBinding((RelativeLayout) rootView, llTab, rlLeft, rlRight,
          vpActivity);
    }
    // id holds the lookup that failed, and its resource name of the form "<package>:id/rl_right"
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
