/*
 * Binds the popwindow_radio layout, whose root is a RelativeLayout, to eight typed child views.
 * inflate creates the tree from R.layout.popwindow_radio and passes it to bind, which finds each
 * child by ID in turn and builds the instance only when all are present. Otherwise it throws,
 * naming the first ID it could not find.
 */
package com.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvinia.app.R;
import com.fenvinia.app.weight.MarqueeTextView;

public final class PopwindowRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as CheckBox, so the view found at img_stop must be a CheckBox or subclass. Otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox imgStop;

  @NonNull
  public final LinearLayout llC;

  @NonNull
  public final TextView playingTime;

  @NonNull
  public final RelativeLayout rlScale;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed as MarqueeTextView, so the view at title in this layout must be that class for bind to
   * succeed.
   */
  @NonNull
  public final MarqueeTextView title;

  @NonNull
  public final TextView totalTime;

  /**
   * Private, so instances exist only through bind, after all eight lookups returned non-null.
   */
  private PopwindowRadioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull CheckBox imgStop, @NonNull LinearLayout llC, @NonNull TextView playingTime,
      @NonNull RelativeLayout rlScale, @NonNull RelativeLayout rlTop,
      @NonNull MarqueeTextView title, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgStop = imgStop;
    this.llC = llC;
    this.playingTime = playingTime;
    this.rlScale = rlScale;
    this.rlTop = rlTop;
    this.title = title;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to derive LayoutParams during inflation. Attaching is done separately
   * and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PopwindowRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attaching, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static PopwindowRadioBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id naming the failed view. For example, if img_close and
    // img_stop are found but ll_c is not, id is R.id.ll_c and the message ends with
    // package:id/ll_c.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_stop;
      CheckBox imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
        break missingId;
      }

      id = R.id.ll_c;
      LinearLayout llC = ViewBindings.findChildViewById(rootView, id);
      if (llC == null) {
        break missingId;
      }

      id = R.id.playing_time;
      TextView playingTime = ViewBindings.findChildViewById(rootView, id);
      if (playingTime == null) {
        break missingId;
      }

      id = R.id.rl_scale;
      RelativeLayout rlScale = ViewBindings.findChildViewById(rootView, id);
      if (rlScale == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title;
      MarqueeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopwindowRadioBinding((RelativeLayout) rootView, imgClose, imgStop, llC,
          playingTime, rlScale, rlTop, title, totalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
