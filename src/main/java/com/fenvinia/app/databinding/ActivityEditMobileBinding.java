/*
 * Binds the activity_edit_mobile layout, exposing a Button and an EditText under a LinearLayout
 * root. Callers inflate the layout or pass an existing view to bind; in both cases bind confirms
 * btn_next and et_mobile exist before constructing the binding.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;

public final class ActivityEditMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etMobile;

  private ActivityEditMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etMobile) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etMobile = etMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attachToParent branch in the other overload
    // cannot reach addView on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_next is checked before et_mobile, so with both missing the message names btn_next.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      // The root cast comes last, after both children are confirmed, which keeps the missing-ID
      // exception ahead of a possible ClassCastException.
      return new ActivityEditMobileBinding((LinearLayout) rootView, btnNext, etMobile);
    }
    // Uses the Resources of rootView to turn the stored ID into a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
