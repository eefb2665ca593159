/*
 * Wraps the root of a screen layout and keeps typed references to eleven views inside it, a mix of
 * image, text, button and linear-layout views. The inflate overloads inflate the layout and pass
 * it to bind, and bind may also be called directly on an already inflated view. bind checks each
 * required ID in a fixed order and builds the object through the private constructor only when
 * none is missing, so no field is ever null. All fields are final and set once.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityScanSignBackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView signBackClassTv;

  @NonNull
  public final ImageView signBackHeadIma;

  @NonNull
  public final TextView signBackNameTv;

  @NonNull
  public final TextView signBackStatusTipTv;

  @NonNull
  public final TextView signBackStatusTv;

  @NonNull
  public final ImageView signBackTitleIma;

  @NonNull
  public final Button signOutBt;

  @NonNull
  public final TextView signOutPeopleNameTv;

  @NonNull
  public final LinearLayout signOutSuccessLay;

  @NonNull
  public final TextView signOutTimeTv;

  /**
   * Private, so the only path to an instance runs through bind's checks; it assigns each argument
   * to its field unchanged.
   */
  private ActivityScanSignBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull TextView signBackClassTv,
      @NonNull ImageView signBackHeadIma, @NonNull TextView signBackNameTv,
      @NonNull TextView signBackStatusTipTv, @NonNull TextView signBackStatusTv,
      @NonNull ImageView signBackTitleIma, @NonNull Button signOutBt,
      @NonNull TextView signOutPeopleNameTv, @NonNull LinearLayout signOutSuccessLay,
      @NonNull TextView signOutTimeTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.signBackClassTv = signBackClassTv;
    this.signBackHeadIma = signBackHeadIma;
    this.signBackNameTv = signBackNameTv;
    this.signBackStatusTipTv = signBackStatusTipTv;
    this.signBackStatusTv = signBackStatusTv;
    this.signBackTitleIma = signBackTitleIma;
    this.signOutBt = signOutBt;
    this.signOutPeopleNameTv = signOutPeopleNameTv;
    this.signOutSuccessLay = signOutSuccessLay;
    this.signOutTimeTv = signOutTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanSignBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's XML layout attributes give no layout
    // params and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanSignBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent is still used to build layout params, and
    // the returned view is the new root rather than parent.
    View root = inflater.inflate(R.layout.activity_scan_sign_back, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanSignBackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.sign_back_class_tv;
      TextView signBackClassTv = ViewBindings.findChildViewById(rootView, id);
      if (signBackClassTv == null) {
        break missingId;
      }

      id = R.id.sign_back_head_ima;
      ImageView signBackHeadIma = ViewBindings.findChildViewById(rootView, id);
      if (signBackHeadIma == null) {
        break missingId;
      }

      id = R.id.sign_back_name_tv;
      TextView signBackNameTv = ViewBindings.findChildViewById(rootView, id);
      if (signBackNameTv == null) {
        break missingId;
      }

      id = R.id.sign_back_status_tip_tv;
      TextView signBackStatusTipTv = ViewBindings.findChildViewById(rootView, id);
      if (signBackStatusTipTv == null) {
        break missingId;
      }

      id = R.id.sign_back_status_tv;
      TextView signBackStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (signBackStatusTv == null) {
        break missingId;
      }

      id = R.id.sign_back_title_ima;
      ImageView signBackTitleIma = ViewBindings.findChildViewById(rootView, id);
      if (signBackTitleIma == null) {
        break missingId;
      }

      id = R.id.sign_out_bt;
      Button signOutBt = ViewBindings.findChildViewById(rootView, id);
      if (signOutBt == null) {
        break missingId;
      }

      id = R.id.sign_out_people_name_tv;
      TextView signOutPeopleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (signOutPeopleNameTv == null) {
        break missingId;
      }

      id = R.id.sign_out_success_lay;
      // findChildViewById casts to the declared type, so a view with this ID that is not a
      // LinearLayout throws ClassCastException here instead of reaching the null check.
      LinearLayout signOutSuccessLay = ViewBindings.findChildViewById(rootView, id);
      if (signOutSuccessLay == null) {
        break missingId;
      }

      id = R.id.sign_out_time_tv;
      TextView signOutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (signOutTimeTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ActivityScanSignBackBinding((ConstraintLayout) rootView, backIma, signBackClassTv,
          signBackHeadIma, signBackNameTv, signBackStatusTipTv, signBackStatusTv, signBackTitleIma,
          signOutBt, signOutPeopleNameTv, signOutSuccessLay, signOutTimeTv);
    }
    // id holds the last ID tried. For example, if only sign_out_time_tv is absent, ten lookups
    // pass and the message names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
