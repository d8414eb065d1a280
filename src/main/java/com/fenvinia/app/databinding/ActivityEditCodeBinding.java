/*
 * Binds the activity_edit_code layout: a next Button, a CodeEditView, a back ImageView and a hint
 * TextView under a LinearLayout root. inflate creates the tree and passes it to bind, which
 * resolves the four children in order and throws naming the first one missing. The public fields
 * give direct typed access to these views, including the CodeEditView without a cast.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;
import com.fenvinia.app.weight.CodeEditView;

public final class ActivityEditCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Declared as CodeEditView, so findChildViewById returns it already typed; a view with id
   * code_view of another class would fail with ClassCastException in bind.
   */
  @NonNull
  public final CodeEditView codeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHint;

  private ActivityEditCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CodeEditView codeView, @NonNull ImageView ivBack, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.codeView = codeView;
    this.ivBack = ivBack;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The same IDs, such as btn_next and iv_back, appear in other layouts; each binding searches
    // only below its own rootView, so another screen's view with that ID is never picked up.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.code_view;
      CodeEditView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The five-argument constructor receives the root cast to LinearLayout plus the four
      // children in the order they were found.
      return new ActivityEditCodeBinding((LinearLayout) rootView, btnNext, codeView, ivBack, tvHint);
    }
    // Example: with btn_next and code_view present but iv_back missing, the third step breaks, id
    // equals R.id.iv_back, and the message carries the iv_back resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
