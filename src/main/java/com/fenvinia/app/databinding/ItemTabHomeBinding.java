/*
 * Lets callers set a home tab's label through tvTab without searching the view tree themselves;
 * inflate builds the layout, and bind confirms the text view is present before anything is
 * returned.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;

/**
 * Binds R.layout.item_tab_home: a RelativeLayout root and one required TextView,
 * tv_tab.
 */
public final class ItemTabHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTab;

  /**
   * Reached only from bind, after tv_tab has been found.
   */
  private ItemTabHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument inflate, the root gets no layout params from a
    // parent and stays unattached.
    View root = inflater.inflate(R.layout.item_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabHomeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean tv_tab is missing, and the message names it.
    missingId: {
      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemTabHomeBinding((RelativeLayout) rootView, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
