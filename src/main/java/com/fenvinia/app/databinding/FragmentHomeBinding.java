/*
 * Binds the fragment_home layout: a LinearLayout root with the LinearLayout llTab, a
 * LoadDataLayout, a RelativeLayout, a TabLayout, two TextViews and a ViewPager. inflate builds the
 * tree, and bind resolves the seven children one by one, stopping at the first id it cannot find.
 * Only when all seven are found does bind cast the root and call the private constructor. The
 * constructor stores each reference in a final field that getRoot and callers then read.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.base.widget.LoadDataLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenvinia.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LoadDataLayout loadHome;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabHome;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull LoadDataLayout loadHome, @NonNull RelativeLayout rlTop, @NonNull TabLayout tabHome,
      @NonNull TextView tvLogo, @NonNull TextView tvSearch, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.loadHome = loadHome;
    this.rlTop = rlTop;
    this.tabHome = tabHome;
    this.tvLogo = tvLogo;
    this.tvSearch = tvSearch;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters of
    // parent's type for the root without adding it. Adding happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each failed lookup leaves id pointing at that view. For example, with ll_tab present but
      // load_home and vp_home absent, the break happens at load_home and the later lookups never
      // run.
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.load_home;
      LoadDataLayout loadHome = ViewBindings.findChildViewById(rootView, id);
      if (loadHome == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tab_home;
      TabLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups. A root of the wrong type therefore fails with
      // ClassCastException rather than with the missing-view message.
      return new FragmentHomeBinding((LinearLayout) rootView, llTab, loadHome, rlTop, tabHome,
          tvLogo, tvSearch, vpHome);
    }
    // getResourceName maps the id back to its resource name, and throws
    // Resources.NotFoundException if the id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
