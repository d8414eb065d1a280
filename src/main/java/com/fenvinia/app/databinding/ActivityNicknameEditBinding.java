/*
 * Binds the activity_nickname_edit layout: inflate builds the tree, and bind finds its single
 * required EditText and pairs it with the LinearLayout root. Failing to find that view aborts
 * binding with an exception naming the id.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;

public final class ActivityNicknameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text input under the root; never null once bind returns.
   */
  @NonNull
  public final EditText etNickname;

  private ActivityNicknameEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname) {
    this.rootView = rootView;
    this.etNickname = etNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching is done by addView so the
    // returned binding wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_nickname_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      return new ActivityNicknameEditBinding((LinearLayout) rootView, etNickname);
    }
    // Only reached when et_nickname is absent; getResourceName gives its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
