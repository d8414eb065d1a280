/*
 * Binds the disease department layout: a LinearLayout root holding two RecyclerViews, rv_content
 * and rv_department. Both inflate overloads inflate R.layout.fragment_disease_department and pass
 * the root to bind. bind finds both lists under that root in that order and builds the holder only
 * when both exist. A missing list stops construction with an exception naming its id, so a
 * returned holder always has both lists.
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

import com.fenvinia.app.R;

public final class FragmentDiseaseDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvDepartment;

  private FragmentDiseaseDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvDepartment) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvDepartment = rvDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiseaseDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiseaseDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root as the return value, and a non-null parent still supplies
    // layout params; with attachToParent true the root is added below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_disease_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiseaseDepartmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // rv_content is checked before rv_department, so if both are missing the message names
    // rv_content.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_department;
      RecyclerView rvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartment == null) {
        break missingId;
      }

      return new FragmentDiseaseDepartmentBinding((LinearLayout) rootView, rvContent, rvDepartment);
    }
    // The message carries the full resource name of the failed id, such as
    // "<package>:id/rv_department".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
