/*
 * Binds the activity_doctor_question_create layout: a commit Button, a question EditText, a
 * NineImageView, a RecyclerView and an add-topic TextView, under a RelativeLayout root. The
 * inflate methods build the tree and pass it to bind, which checks all five children in a fixed
 * order before calling the private constructor. Unlike most layouts here, the root is a
 * RelativeLayout, so getRoot returns that type.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;
import com.fenvinia.app.weight.NineImageView;

public final class ActivityDoctorQuestionCreateBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind will throw ClassCastException if given a root of another
   * class, even when every child is present.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final NineImageView nivQuestion;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvAddTopic;

  /**
   * Private, so every instance comes from bind and so has passed all five null checks.
   */
  private ActivityDoctorQuestionCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull EditText etQuestion, @NonNull NineImageView nivQuestion,
      @NonNull RecyclerView rvTopic, @NonNull TextView tvAddTopic) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etQuestion = etQuestion;
    this.nivQuestion = nivQuestion;
    this.rvTopic = rvTopic;
    this.tvAddTopic = tvAddTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorQuestionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorQuestionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_question_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorQuestionCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is btn_commit, et_question, niv_question, rv_topic, tv_addTopic; for example,
    // with rv_topic and tv_addTopic both missing, the message names rv_topic.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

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

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv_addTopic;
      TextView tvAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTopic == null) {
        break missingId;
      }

      // The NineImageView and RecyclerView are stored as found; this binding does not configure
      // the RecyclerView in any way.
      return new ActivityDoctorQuestionCreateBinding((RelativeLayout) rootView, btnCommit,
          etQuestion, nivQuestion, rvTopic, tvAddTopic);
    }
    // The exception is a NullPointerException carrying the resource name, so a layout missing a
    // required ID fails as soon as bind is called rather than when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
