/*
 * Binds the fragment_live_introduction layout, whose RelativeLayout root holds one
 * JustifyTextView. With a single required child, bind checks it directly without a labeled block.
 * It finds tv_introduction and throws a NullPointerException with the resource name if the view is
 * absent. Otherwise it wraps the root and the view.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;
import com.fenvinia.app.weight.JustifyTextView;

public final class FragmentLiveIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JustifyTextView tvIntroduction;

  private FragmentLiveIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull JustifyTextView tvIntroduction) {
    this.rootView = rootView;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveIntroductionBinding bind(@NonNull View rootView) {
    int id = R.id.tv_introduction;
    JustifyTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view under rootView has the tv_introduction id.
    if (tvIntroduction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a RelativeLayout; any other root type fails this cast with
    // ClassCastException.
    return new FragmentLiveIntroductionBinding((RelativeLayout) rootView, tvIntroduction);
  }
}
