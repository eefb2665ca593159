/*
 * Holds typed references to the views of the activity_pick_up_info layout, so callers read fields
 * instead of searching the view tree. Callers either use an inflate method, which inflates the
 * layout and passes its root to bind, or call bind on a tree that is already inflated. bind
 * resolves all twenty-five child views by id in a fixed order, and only then runs the private
 * constructor, so every public field of an instance is non-null. If any lookup fails, no instance
 * is made and a NullPointerException naming the first missing id is thrown instead.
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

public final class ActivityPickUpInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view; it is reachable only through getRoot, which returns it typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor from a view found by bind, so it
   * refers to the same view for the binding's whole lifetime; field names follow the ids with
   * underscores dropped, e.g. apply_tv becomes applyTv.
   */
  @NonNull
  public final TextView applyTv;

  @NonNull
  public final TextView backCauseTv;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView backTipTv;

  @NonNull
  public final Button cancelBt;

  @NonNull
  public final LinearLayout checkLay;

  @NonNull
  public final TextView checkPeopleTv;

  @NonNull
  public final TextView checkTimeTv;

  @NonNull
  public final TextView checkingTipTv;

  @NonNull
  public final TextView childClassTv;

  @NonNull
  public final TextView childNameTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView headIma;

  @NonNull
  public final TextView idCardTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView pickUpPeoplePhtotIma;

  @NonNull
  public final TextView pickUpPeopleTv;

  @NonNull
  public final LinearLayout pickUpPhotoLay;

  @NonNull
  public final TextView pickUpTimeTv;

  @NonNull
  public final Button reEditBt;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final ImageView statusIma;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, and called only from bind after every lookup succeeded, so no instance can hold a
   * null field. Many parameters share the type TextView, so swapping two arguments in bind would
   * still compile but would tie fields to the wrong views.
   */
  private ActivityPickUpInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyTv,
      @NonNull TextView backCauseTv, @NonNull ImageView backIma, @NonNull TextView backTipTv,
      @NonNull Button cancelBt, @NonNull LinearLayout checkLay, @NonNull TextView checkPeopleTv,
      @NonNull TextView checkTimeTv, @NonNull TextView checkingTipTv,
      @NonNull TextView childClassTv, @NonNull TextView childNameTv, @NonNull TextView countTv,
      @NonNull ImageView headIma, @NonNull TextView idCardTv, @NonNull TextView phoneTv,
      @NonNull ImageView pickUpPeoplePhtotIma, @NonNull TextView pickUpPeopleTv,
      @NonNull LinearLayout pickUpPhotoLay, @NonNull TextView pickUpTimeTv,
      @NonNull Button reEditBt, @NonNull TextView sexTv, @NonNull ImageView statusIma,
      @NonNull TextView statusTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.applyTv = applyTv;
    this.backCauseTv = backCauseTv;
    this.backIma = backIma;
    this.backTipTv = backTipTv;
    this.cancelBt = cancelBt;
    this.checkLay = checkLay;
    this.checkPeopleTv = checkPeopleTv;
    this.checkTimeTv = checkTimeTv;
    this.checkingTipTv = checkingTipTv;
    this.childClassTv = childClassTv;
    this.childNameTv = childNameTv;
    this.countTv = countTv;
    this.headIma = headIma;
    this.idCardTv = idCardTv;
    this.phoneTv = phoneTv;
    this.pickUpPeoplePhtotIma = pickUpPeoplePhtotIma;
    this.pickUpPeopleTv = pickUpPeopleTv;
    this.pickUpPhotoLay = pickUpPhotoLay;
    this.pickUpTimeTv = pickUpTimeTv;
    this.reEditBt = reEditBt;
    this.sexTv = sexTv;
    this.statusIma = statusIma;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params from the root element's layout_
   * attributes, so those attributes are not applied to the returned root.
   */
  @NonNull
  public static ActivityPickUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns parent instead of
    // the layout root, and bind needs the layout root. A non-null parent still supplies layout
    // params for the root, and the attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_pick_up_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUpInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw below, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; e.g. with both apply_tv and title_tv absent the message names apply_tv. Each
      // local's declared type casts the result on assignment, so a view of another class under an
      // id fails with ClassCastException instead.
      id = R.id.apply_tv;
      TextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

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

      id = R.id.check_lay;
      LinearLayout checkLay = ViewBindings.findChildViewById(rootView, id);
      if (checkLay == null) {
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

      id = R.id.checking_tip_tv;
      TextView checkingTipTv = ViewBindings.findChildViewById(rootView, id);
      if (checkingTipTv == null) {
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

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.head_ima;
      ImageView headIma = ViewBindings.findChildViewById(rootView, id);
      if (headIma == null) {
        break missingId;
      }

      id = R.id.id_card_tv;
      TextView idCardTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // The reference must match R.id.pick_up_people_phtot_ima exactly as spelled; renaming the id
      // in the layout makes this line stop compiling until it is changed too.
      id = R.id.pick_up_people_phtot_ima;
      ImageView pickUpPeoplePhtotIma = ViewBindings.findChildViewById(rootView, id);
      if (pickUpPeoplePhtotIma == null) {
        break missingId;
      }

      id = R.id.pick_up_people_tv;
      TextView pickUpPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (pickUpPeopleTv == null) {
        break missingId;
      }

      id = R.id.pick_up_photo_lay;
      LinearLayout pickUpPhotoLay = ViewBindings.findChildViewById(rootView, id);
      if (pickUpPhotoLay == null) {
        break missingId;
      }

      id = R.id.pick_up_time_tv;
      TextView pickUpTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTimeTv == null) {
        break missingId;
      }

      id = R.id.re_edit_bt;
      Button reEditBt = ViewBindings.findChildViewById(rootView, id);
      if (reEditBt == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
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

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The cast requires the
      // layout's outermost element to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityPickUpInfoBinding((ConstraintLayout) rootView, applyTv, backCauseTv,
          backIma, backTipTv, cancelBt, checkLay, checkPeopleTv, checkTimeTv, checkingTipTv,
          childClassTv, childNameTv, countTv, headIma, idCardTv, phoneTv, pickUpPeoplePhtotIma,
          pickUpPeopleTv, pickUpPhotoLay, pickUpTimeTv, reEditBt, sexTv, statusIma, statusTv,
          timeTv, titleTv);
    }
    // Converts the numeric id into its resource name in package:type/entry form, e.g. a missing
    // title_tv yields a message ending in :id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
