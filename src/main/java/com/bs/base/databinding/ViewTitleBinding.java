/*
 * Binds the view_title layout, a LinearLayout title bar with left, center and right texts and
 * images. The inflate overloads feed bind, which finds eight children in a fixed order. It takes
 * llRoot from the root itself, so llRoot and getRoot are the same object. The first child not
 * found ends the search and its id is reported in a NullPointerException, so a returned binding
 * has all ten references set.
 */
package com.bs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.base.R;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTxt;

  @NonNull
  public final ImageView leftRes;

  @NonNull
  public final TextView leftTxt;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView rightRes;

  @NonNull
  public final ImageView rightResMost;

  @NonNull
  public final ImageView rightResTop;

  @NonNull
  public final TextView rightTxt;

  private ViewTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView centerTxt,
      @NonNull ImageView leftRes, @NonNull TextView leftTxt, @NonNull LinearLayout ll,
      @NonNull LinearLayout llRoot, @NonNull ImageView rightRes, @NonNull ImageView rightResMost,
      @NonNull ImageView rightResTop, @NonNull TextView rightTxt) {
    this.rootView = rootView;
    this.centerTxt = centerTxt;
    this.leftRes = leftRes;
    this.leftTxt = leftTxt;
    this.ll = ll;
    this.llRoot = llRoot;
    this.rightRes = rightRes;
    this.rightResMost = rightResMost;
    this.rightResTop = rightResTop;
    this.rightTxt = rightTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order is center_txt, left_res, left_txt, ll_, right_res, right_res_most,
    // right_res_top, right_txt. For example, if only right_res and right_txt are missing, the
    // message names right_res, since it is checked first.
    missingId: {
      id = R.id.center_txt;
      TextView centerTxt = ViewBindings.findChildViewById(rootView, id);
      if (centerTxt == null) {
        break missingId;
      }

      id = R.id.left_res;
      ImageView leftRes = ViewBindings.findChildViewById(rootView, id);
      if (leftRes == null) {
        break missingId;
      }

      id = R.id.left_txt;
      TextView leftTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftTxt == null) {
        break missingId;
      }

      id = R.id.ll_;
      // ll_ must be a LinearLayout; another view type carrying that id fails with
      // ClassCastException at this assignment.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // llRoot is the root itself, so it is cast rather than searched for. The cast runs between
      // lookups, so a missing center_txt through ll_ is reported before a wrong root type would
      // be.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.right_res;
      ImageView rightRes = ViewBindings.findChildViewById(rootView, id);
      if (rightRes == null) {
        break missingId;
      }

      id = R.id.right_res_most;
      ImageView rightResMost = ViewBindings.findChildViewById(rootView, id);
      if (rightResMost == null) {
        break missingId;
      }

      id = R.id.right_res_top;
      ImageView rightResTop = ViewBindings.findChildViewById(rootView, id);
      if (rightResTop == null) {
        break missingId;
      }

      id = R.id.right_txt;
      TextView rightTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightTxt == null) {
        break missingId;
      }

      // rootView and llRoot are passed as the same object, one typed for getRoot and one as a
      // public field.
      return new ViewTitleBinding((LinearLayout) rootView, centerTxt, leftRes, leftTxt, ll, llRoot,
          rightRes, rightResMost, rightResTop, rightTxt);
    }
    // This is reached only by a break. id then holds the last id tried, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
