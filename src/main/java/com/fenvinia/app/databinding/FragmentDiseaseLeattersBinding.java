/*
 * Binds the fenvinia disease letters layout, named "leatters" in its resource and class: a
 * LinearLayout root with two RecyclerViews, rv_content and rv_letter. Both inflate overloads
 * inflate R.layout.fragment_disease_leatters and pass the root to bind. bind resolves both lists
 * in that order before building the holder. A missing list ends in an exception naming its id, so
 * a built holder always holds both.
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

public final class FragmentDiseaseLeattersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvLetter;

  private FragmentDiseaseLeattersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvLetter) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvLetter = rvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiseaseLeattersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiseaseLeattersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays unattached by the inflater and is added to the parent below only when asked,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_disease_leatters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiseaseLeattersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The order is rv_content, then rv_letter; if only rv_letter is missing, id holds
    // R.id.rv_letter when the block is left.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_letter;
      RecyclerView rvLetter = ViewBindings.findChildViewById(rootView, id);
      if (rvLetter == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching the type that getRoot returns.
      return new FragmentDiseaseLeattersBinding((LinearLayout) rootView, rvContent, rvLetter);
    }
    // The failed id becomes its full resource name, e.g. "<package>:id/rv_letter", in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
