/*
 * Binds the e-paper layout: a LinearLayout root holding one ExtendedWebView with id webView. Both
 * inflate overloads inflate R.layout.fragment_e_paper and pass the root to bind. bind finds the
 * web view under the root and builds the holder only if it is present. Otherwise it throws an
 * exception naming the id.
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

import com.fenvinia.app.R;
import com.fenvinia.app.weight.ExtendedWebView;

public final class FragmentEPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedWebView webView;

  private FragmentEPaperBinding(@NonNull LinearLayout rootView, @NonNull ExtendedWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root as the return value; with attachToParent true it is added
    // below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_e_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEPaperBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.webView;
      // The generic result is checked against ExtendedWebView here, so a view with this id of
      // another class throws ClassCastException.
      ExtendedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentEPaperBinding((LinearLayout) rootView, webView);
    }
    // Only one lookup exists, so id is always R.id.webView here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
