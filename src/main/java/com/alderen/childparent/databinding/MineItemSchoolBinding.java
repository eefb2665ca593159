/*
 * Wraps an inflated mine_item_school tree and keeps typed references to five child views plus the
 * root itself, exposed as itemSchoolLy. inflate builds the tree and delegates to bind. bind
 * resolves the views in a fixed order and throws NullPointerException naming the first id it
 * cannot find. getRoot and itemSchoolLy return the same ConstraintLayout.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class MineItemSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSchoolClassTv;

  @NonNull
  public final ImageView itemSchoolIma;

  @NonNull
  public final ConstraintLayout itemSchoolLy;

  @NonNull
  public final TextView itemSchoolNameTv;

  @NonNull
  public final ImageView itemSchoolStatusIma;

  @NonNull
  public final TextView itemSchoolStatusTv;

  private MineItemSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSchoolClassTv, @NonNull ImageView itemSchoolIma,
      @NonNull ConstraintLayout itemSchoolLy, @NonNull TextView itemSchoolNameTv,
      @NonNull ImageView itemSchoolStatusIma, @NonNull TextView itemSchoolStatusTv) {
    this.rootView = rootView;
    this.itemSchoolClassTv = itemSchoolClassTv;
    this.itemSchoolIma = itemSchoolIma;
    this.itemSchoolLy = itemSchoolLy;
    this.itemSchoolNameTv = itemSchoolNameTv;
    this.itemSchoolStatusIma = itemSchoolStatusIma;
    this.itemSchoolStatusTv = itemSchoolStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are inherited and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemSchoolBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break, id names the missing view.
      id = R.id.item_school_class_tv;
      TextView itemSchoolClassTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSchoolClassTv == null) {
        break missingId;
      }

      id = R.id.item_school_ima;
      ImageView itemSchoolIma = ViewBindings.findChildViewById(rootView, id);
      if (itemSchoolIma == null) {
        break missingId;
      }

      // The root is taken by cast, because findChildViewById only searches below rootView. The
      // cast sits between lookups, so a missing item_school_class_tv or item_school_ima is
      // reported before a wrong root type, and a wrong root type throws ClassCastException before
      // item_school_name_tv is checked.
      ConstraintLayout itemSchoolLy = (ConstraintLayout) rootView;

      id = R.id.item_school_name_tv;
      TextView itemSchoolNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSchoolNameTv == null) {
        break missingId;
      }

      id = R.id.item_school_status_ima;
      ImageView itemSchoolStatusIma = ViewBindings.findChildViewById(rootView, id);
      if (itemSchoolStatusIma == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds is the binding built.
      id = R.id.item_school_status_tv;
      TextView itemSchoolStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSchoolStatusTv == null) {
        break missingId;
      }

      return new MineItemSchoolBinding((ConstraintLayout) rootView, itemSchoolClassTv,
          itemSchoolIma, itemSchoolLy, itemSchoolNameTv, itemSchoolStatusIma, itemSchoolStatusTv);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
