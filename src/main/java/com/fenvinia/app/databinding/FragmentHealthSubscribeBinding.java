/*
 * Binds the fragment_health_subscribe layout to typed fields: a RelativeLayout root plus a
 * LoadDataLayout, a SmartRefreshLayout and two RecyclerViews. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it did not find. The fields are final, so a
 * binding stays tied to one view tree.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.widget.LoadDataLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvinia.app.R;

public final class FragmentHealthSubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadDataLayout loadHealth;

  @NonNull
  public final SmartRefreshLayout refreshHealth;

  @NonNull
  public final RecyclerView rvHealth;

  @NonNull
  public final RecyclerView rvLabel;

  private FragmentHealthSubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadDataLayout loadHealth, @NonNull SmartRefreshLayout refreshHealth,
      @NonNull RecyclerView rvHealth, @NonNull RecyclerView rvLabel) {
    this.rootView = rootView;
    this.loadHealth = loadHealth;
    this.refreshHealth = refreshHealth;
    this.rvHealth = rvHealth;
    this.rvLabel = rvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent. When parent is given, it still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_health_subscribe, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthSubscribeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides the message. If both rv_health and rv_label are absent,
      // id still holds rv_health when the break fires, so rv_health is the one named.
      id = R.id.load_health;
      LoadDataLayout loadHealth = ViewBindings.findChildViewById(rootView, id);
      if (loadHealth == null) {
        break missingId;
      }

      id = R.id.refresh_health;
      SmartRefreshLayout refreshHealth = ViewBindings.findChildViewById(rootView, id);
      if (refreshHealth == null) {
        break missingId;
      }

      id = R.id.rv_health;
      RecyclerView rvHealth = ViewBindings.findChildViewById(rootView, id);
      if (rvHealth == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      return new FragmentHealthSubscribeBinding((RelativeLayout) rootView, loadHealth,
          refreshHealth, rvHealth, rvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
