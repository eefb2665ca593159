/*
 * Binds the thirteen child views of the activity_check_result layout: mostly text views, plus a
 * button, two image views and a LinearLayout, under a ConstraintLayout root. Either inflate
 * overload creates the tree, and bind resolves each child by id in the order the fields are
 * declared. The private constructor stores them only after all thirteen lookups succeed, so
 * callers can use any field without null checks. If a child is absent, bind stops at the first one
 * and throws with that id's resource name.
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

public final class ActivityCheckResultBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there. A root of another class makes bind
   * throw ClassCastException after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final Button waringCancleBt;

  @NonNull
  public final TextView waringClassTv;

  @NonNull
  public final TextView waringLocationTv;

  @NonNull
  public final LinearLayout waringLy;

  @NonNull
  public final TextView waringSchoolTv;

  @NonNull
  public final TextView waringTipTv;

  @NonNull
  public final ImageView waringTitleIma;

  @NonNull
  public final TextView waringTitleTv;

  private ActivityCheckResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIma,
      @NonNull TextView birthdayTv, @NonNull TextView nameTv, @NonNull TextView nickTv,
      @NonNull TextView sexTv, @NonNull Button waringCancleBt, @NonNull TextView waringClassTv,
      @NonNull TextView waringLocationTv, @NonNull LinearLayout waringLy,
      @NonNull TextView waringSchoolTv, @NonNull TextView waringTipTv,
      @NonNull ImageView waringTitleIma, @NonNull TextView waringTitleTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.birthdayTv = birthdayTv;
    this.nameTv = nameTv;
    this.nickTv = nickTv;
    this.sexTv = sexTv;
    this.waringCancleBt = waringCancleBt;
    this.waringClassTv = waringClassTv;
    this.waringLocationTv = waringLocationTv;
    this.waringLy = waringLy;
    this.waringSchoolTv = waringSchoolTv;
    this.waringTipTv = waringTipTv;
    this.waringTitleIma = waringTitleIma;
    this.waringTitleTv = waringTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root comes back detached and gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind requires. A non-null
    // parent lends layout params to that root. With attachToParent true, parent must not be null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_check_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each of the thirteen lookups. With several views missing, say both
      // nick_tv and waring_ly, only nick_tv is named because it is checked first.
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.waring_cancle_bt;
      // The lookup's result is assigned to Button. A view of another class under this id throws
      // ClassCastException instead of being treated as missing.
      Button waringCancleBt = ViewBindings.findChildViewById(rootView, id);
      if (waringCancleBt == null) {
        break missingId;
      }

      id = R.id.waring_class_tv;
      TextView waringClassTv = ViewBindings.findChildViewById(rootView, id);
      if (waringClassTv == null) {
        break missingId;
      }

      id = R.id.waring_location_tv;
      TextView waringLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (waringLocationTv == null) {
        break missingId;
      }

      id = R.id.waring_ly;
      // A LinearLayout is required under waring_ly. Finding no view there leads to the
      // missing-view exception below, while finding a view of another type causes a
      // ClassCastException.
      LinearLayout waringLy = ViewBindings.findChildViewById(rootView, id);
      if (waringLy == null) {
        break missingId;
      }

      id = R.id.waring_school_tv;
      TextView waringSchoolTv = ViewBindings.findChildViewById(rootView, id);
      if (waringSchoolTv == null) {
        break missingId;
      }

      id = R.id.waring_tip_tv;
      TextView waringTipTv = ViewBindings.findChildViewById(rootView, id);
      if (waringTipTv == null) {
        break missingId;
      }

      id = R.id.waring_title_ima;
      ImageView waringTitleIma = ViewBindings.findChildViewById(rootView, id);
      if (waringTitleIma == null) {
        break missingId;
      }

      id = R.id.waring_title_tv;
      TextView waringTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (waringTitleTv == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found. The arguments must keep the
      // constructor's parameter order, because several neighbouring parameters share the TextView
      // type.
      return new ActivityCheckResultBinding((ConstraintLayout) rootView, backIma, birthdayTv,
          nameTv, nickTv, sexTv, waringCancleBt, waringClassTv, waringLocationTv, waringLy,
          waringSchoolTv, waringTipTv, waringTitleIma, waringTitleTv);
    }
    // getResourceName turns the failed id into its full package:type/entry name. A
    // NullPointerException carrying that name then takes the place of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
