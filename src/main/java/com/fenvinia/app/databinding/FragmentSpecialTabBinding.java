/*
 * Binds the fragment_special_tab layout: a LinearLayout root holding the TabLayout tabVideo and
 * the ViewPager vpVideo. Both inflate overloads finish in bind, which resolves tab_video and then
 * vp_video and builds the binding only if both exist.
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

public final class FragmentSpecialTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabVideo;

  @NonNull
  public final ViewPager vpVideo;

  private FragmentSpecialTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabVideo,
      @NonNull ViewPager vpVideo) {
    this.rootView = rootView;
    this.tabVideo = tabVideo;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from a container; the caller attaches
    // getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_video;
      // If tab_video is missing, vp_video is never looked up, and the message names tab_video even
      // when both are absent.
      TabLayout tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      return new FragmentSpecialTabBinding((LinearLayout) rootView, tabVideo, vpVideo);
    }
    // id here holds whichever lookup failed. getResourceName throws Resources.NotFoundException
    // instead if that id is not defined in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
