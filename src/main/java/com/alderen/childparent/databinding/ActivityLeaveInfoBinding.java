/*
 * Holds direct references to the views of the activity_leave_info layout, so callers read fields
 * instead of searching the view tree. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up all 24 child views by id and stops with the resource name of the first one
 * missing. Only after every lookup succeeds does it call the private constructor, and getRoot then
 * returns the ConstraintLayout root.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class ActivityLeaveInfoBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast there to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backCauseTv;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView backTipTv;

  @NonNull
  public final Button cancelBt;

  @NonNull
  public final TextView checkPeopleTv;

  @NonNull
  public final TextView checkTimeTv;

  @NonNull
  public final TextView childClassTv;

  @NonNull
  public final TextView childNameTv;

  /**
   * Typed as a plain View, so bind accepts any view class under this id without a cast that could
   * fail.
   */
  @NonNull
  public final View cutOffView;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final ImageView headIma;

  @NonNull
  public final TextView leaveForReasonTv;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager, so the
   * caller must.
   */
  @NonNull
  public final RecyclerView leaveImaRey;

  @NonNull
  public final TextView leaveTimeTv;

  @NonNull
  public final TextView persentationTv;

  @NonNull
  public final Button reEditBt;

  @NonNull
  public final TextView realEndTimeTv;

  @NonNull
  public final TextView realLeaveTimeTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final ImageView statusIma;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView takeLeaveTipTv;

  @NonNull
  public final TextView takeLeaveTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind after every reference has been checked for null; the
   * parameter order must match the argument order of bind's final call, or views land in the wrong
   * fields.
   */
  private ActivityLeaveInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backCauseTv,
      @NonNull ImageView backIma, @NonNull TextView backTipTv, @NonNull Button cancelBt,
      @NonNull TextView checkPeopleTv, @NonNull TextView checkTimeTv, @NonNull TextView childClassTv,
      @NonNull TextView childNameTv, @NonNull View cutOffView, @NonNull TextView endTimeTv,
      @NonNull ImageView headIma, @NonNull TextView leaveForReasonTv,
      @NonNull RecyclerView leaveImaRey, @NonNull TextView leaveTimeTv,
      @NonNull TextView persentationTv, @NonNull Button reEditBt, @NonNull TextView realEndTimeTv,
      @NonNull TextView realLeaveTimeTv, @NonNull TextView startTimeTv, @NonNull ImageView statusIma,
      @NonNull TextView statusTv, @NonNull TextView takeLeaveTipTv, @NonNull TextView takeLeaveTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backCauseTv = backCauseTv;
    this.backIma = backIma;
    this.backTipTv = backTipTv;
    this.cancelBt = cancelBt;
    this.checkPeopleTv = checkPeopleTv;
    this.checkTimeTv = checkTimeTv;
    this.childClassTv = childClassTv;
    this.childNameTv = childNameTv;
    this.cutOffView = cutOffView;
    this.endTimeTv = endTimeTv;
    this.headIma = headIma;
    this.leaveForReasonTv = leaveForReasonTv;
    this.leaveImaRey = leaveImaRey;
    this.leaveTimeTv = leaveTimeTv;
    this.persentationTv = persentationTv;
    this.reEditBt = reEditBt;
    this.realEndTimeTv = realEndTimeTv;
    this.realLeaveTimeTv = realLeaveTimeTv;
    this.startTimeTv = startTimeTv;
    this.statusIma = statusIma;
    this.statusTv = statusTv;
    this.takeLeaveTipTv = takeLeaveTipTv;
    this.takeLeaveTv = takeLeaveTv;
    this.titleTv = titleTv;
  }

  /**
   * Returns the stored root without inflating again, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached anywhere and gets no layout params made for
   * a parent.
   */
  @NonNull
  public static ActivityLeaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while still
    // returning the layout's own root; with true it would return parent instead, which bind could
    // not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_leave_info, parent, false);
    // Attachment is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order. A view found under the right id but of the wrong class fails with
   * ClassCastException at its assignment, not with the missing-id message below.
   */
  @NonNull
  public static ActivityLeaveInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still names the view that failed.
      // For example, if back_cause_tv is found but back_ima is absent, id holds R.id.back_ima and
      // the message names it.
      id = R.id.back_cause_tv;
      TextView backCauseTv = ViewBindings.findChildViewById(rootView, id);
      if (backCauseTv == null) {
        break missingId;
      }

      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.back_tip_tv;
      TextView backTipTv = ViewBindings.findChildViewById(rootView, id);
      if (backTipTv == null) {
        break missingId;
      }

      id = R.id.cancel_bt;
      Button cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.check_people_tv;
      TextView checkPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (checkPeopleTv == null) {
        break missingId;
      }

      id = R.id.check_time_tv;
      TextView checkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeTv == null) {
        break missingId;
      }

      id = R.id.child_class_tv;
      TextView childClassTv = ViewBindings.findChildViewById(rootView, id);
      if (childClassTv == null) {
        break missingId;
      }

      id = R.id.child_name_tv;
      TextView childNameTv = ViewBindings.findChildViewById(rootView, id);
      if (childNameTv == null) {
        break missingId;
      }

      id = R.id.cut_off_view;
      View cutOffView = ViewBindings.findChildViewById(rootView, id);
      if (cutOffView == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.head_ima;
      ImageView headIma = ViewBindings.findChildViewById(rootView, id);
      if (headIma == null) {
        break missingId;
      }

      id = R.id.leave_for_reason_tv;
      TextView leaveForReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveForReasonTv == null) {
        break missingId;
      }

      id = R.id.leave_ima_rey;
      RecyclerView leaveImaRey = ViewBindings.findChildViewById(rootView, id);
      if (leaveImaRey == null) {
        break missingId;
      }

      id = R.id.leave_time_tv;
      TextView leaveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveTimeTv == null) {
        break missingId;
      }

      id = R.id.persentation_tv;
      TextView persentationTv = ViewBindings.findChildViewById(rootView, id);
      if (persentationTv == null) {
        break missingId;
      }

      id = R.id.re_edit_bt;
      Button reEditBt = ViewBindings.findChildViewById(rootView, id);
      if (reEditBt == null) {
        break missingId;
      }

      id = R.id.real_end_time_tv;
      TextView realEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (realEndTimeTv == null) {
        break missingId;
      }

      id = R.id.real_leave_time_tv;
      TextView realLeaveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (realLeaveTimeTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.status_ima;
      ImageView statusIma = ViewBindings.findChildViewById(rootView, id);
      if (statusIma == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.take_leave_tip_tv;
      TextView takeLeaveTipTv = ViewBindings.findChildViewById(rootView, id);
      if (takeLeaveTipTv == null) {
        break missingId;
      }

      id = R.id.take_leave_tv;
      TextView takeLeaveTv = ViewBindings.findChildViewById(rootView, id);
      if (takeLeaveTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view; the cast fails if the given root is not
      // a ConstraintLayout.
      return new ActivityLeaveInfoBinding((ConstraintLayout) rootView, backCauseTv, backIma,
          backTipTv, cancelBt, checkPeopleTv, checkTimeTv, childClassTv, childNameTv, cutOffView,
          endTimeTv, headIma, leaveForReasonTv, leaveImaRey, leaveTimeTv, persentationTv, reEditBt,
          realEndTimeTv, realLeaveTimeTv, startTimeTv, statusIma, statusTv, takeLeaveTipTv,
          takeLeaveTv, titleTv);
    }
    // getResourceName turns the int id into its full name in package:id/entry form, such as
    // com.alderen.childparent:id/back_ima, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
