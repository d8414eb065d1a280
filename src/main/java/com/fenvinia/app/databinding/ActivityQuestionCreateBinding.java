/*
 * Binds the activity_question_create layout to three typed views, an EditText, a NineImageView and
 * a TextView, under a LinearLayout root. The inflate overloads build the tree and hand the root to
 * bind. bind resolves the views in the order et_question, niv_question, tvSub. It stops at the
 * first one absent and throws with that id's resource name.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;
import com.fenvinia.app.weight.NineImageView;

public final class ActivityQuestionCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQuestion;

  /**
   * Custom view type from the app's weight package; bind assigns its lookup result to this type,
   * so a view with this id but of another class fails with ClassCastException.
   */
  @NonNull
  public final NineImageView nivQuestion;

  @NonNull
  public final TextView tvSub;

  private ActivityQuestionCreateBinding(@NonNull LinearLayout rootView, @NonNull EditText etQuestion,
      @NonNull NineImageView nivQuestion, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.nivQuestion = nivQuestion;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.niv_question;
      NineImageView nivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nivQuestion == null) {
        break missingId;
      }

      // Unlike the other ids here this one is camel case, so the layout must declare exactly tvSub
      // for the lookup to succeed.
      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Reached only when all three views were found in the tree under rootView.
      return new ActivityQuestionCreateBinding((LinearLayout) rootView, etQuestion, nivQuestion,
          tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
