/*
 * Binds the health recommendation layout: a LinearLayout root with a LoadDataLayout (load_view), a
 * SmartRefreshLayout (refresh_layout) and a RecyclerView (rv_content). Both inflate overloads
 * inflate R.layout.fragment_health_recommend and pass the root to bind. bind resolves the three
 * children in that order and builds the holder only when all are found. A missing child stops
 * construction with an exception naming its id, so callers get either a complete holder or an
 * exception.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.widget.LoadDataLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvinia.app.R;

public final class FragmentHealthRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadDataLayout loadView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentHealthRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LoadDataLayout loadView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so the root is the return value; with attachToParent
    // true it is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_health_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The order is load_view, refresh_layout, rv_content; if refresh_layout and rv_content are
    // both missing, only refresh_layout is reported.
    missingId: {
      id = R.id.load_view;
      LoadDataLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Assigning the generic result checks it against SmartRefreshLayout, so a view with this id
      // of another class throws ClassCastException instead of the missing-view exception.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching the type that getRoot returns.
      return new FragmentHealthRecommendBinding((LinearLayout) rootView, loadView, refreshLayout,
          rvContent);
    }
    // The failed id becomes a resource name such as "<package>:id/rv_content" at the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
