/*
 * Connects the item_school layout to four text views, a status image and the ConstraintLayout
 * root. inflate produces the tree and hands its root to bind. bind searches five ids in order,
 * reuses the root as itemSchoolLy and builds the binding only when all five are found; otherwise
 * it throws with the missing view's name.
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

public final class ItemSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNotifyNumberTv;

  @NonNull
  public final TextView itemSchoolClassTv;

  /**
   * Same object as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout itemSchoolLy;

  @NonNull
  public final TextView itemSchoolNameTv;

  @NonNull
  public final ImageView itemSchoolStatusIma;

  @NonNull
  public final TextView itemSchoolStatusTv;

  /**
   * Each argument is already non-null when bind calls this; the constructor only stores them.
   */
  private ItemSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNotifyNumberTv, @NonNull TextView itemSchoolClassTv,
      @NonNull ConstraintLayout itemSchoolLy, @NonNull TextView itemSchoolNameTv,
      @NonNull ImageView itemSchoolStatusIma, @NonNull TextView itemSchoolStatusTv) {
    this.rootView = rootView;
    this.itemNotifyNumberTv = itemNotifyNumberTv;
    this.itemSchoolClassTv = itemSchoolClassTv;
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
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; attachment happens below so that bind
    // receives the inflated root, not parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so a break reports the first failing one. With
    // item_notify_number_tv present and item_school_class_tv absent, the message names
    // item_school_class_tv and later ids go unchecked.
    missingId: {
      id = R.id.item_notify_number_tv;
      TextView itemNotifyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNotifyNumberTv == null) {
        break missingId;
      }

      id = R.id.item_school_class_tv;
      TextView itemSchoolClassTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSchoolClassTv == null) {
        break missingId;
      }

      // This cast sits between lookups, so a wrong root type surfaces as ClassCastException only
      // after item_notify_number_tv and item_school_class_tv are found.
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

      id = R.id.item_school_status_tv;
      TextView itemSchoolStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSchoolStatusTv == null) {
        break missingId;
      }

      return new ItemSchoolBinding((ConstraintLayout) rootView, itemNotifyNumberTv,
          itemSchoolClassTv, itemSchoolLy, itemSchoolNameTv, itemSchoolStatusIma,
          itemSchoolStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the view name makes a layout without a required id fail here
    // instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
