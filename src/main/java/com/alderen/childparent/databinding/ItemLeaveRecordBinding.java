/*
 * Binds the item_leave_record layout, a ConstraintLayout with six text views and an arrow image,
 * to typed fields for code that fills one row. Callers either inflate, which builds the tree and
 * then delegates to bind, or call bind directly on an existing view. bind checks the children in
 * declaration order and throws on the first missing one. The root is exposed twice, through
 * getRoot and as itemLeaveRecordLay.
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

public final class ItemLeaveRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemLeaveRecordCreateTv;

  /**
   * Holds the same ConstraintLayout as rootView, so changes made through either one apply to a
   * single view.
   */
  @NonNull
  public final ConstraintLayout itemLeaveRecordLay;

  @NonNull
  public final TextView itemLeaveRecordNameTv;

  @NonNull
  public final TextView itemLeaveRecordReadTv;

  @NonNull
  public final TextView itemLeaveRecordStatusTv;

  @NonNull
  public final TextView itemLeaveRecordTimeTv;

  @NonNull
  public final TextView itemLeaveRecordTitleTv;

  @NonNull
  public final ImageView rightArrowIma;

  private ItemLeaveRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemLeaveRecordCreateTv, @NonNull ConstraintLayout itemLeaveRecordLay,
      @NonNull TextView itemLeaveRecordNameTv, @NonNull TextView itemLeaveRecordReadTv,
      @NonNull TextView itemLeaveRecordStatusTv, @NonNull TextView itemLeaveRecordTimeTv,
      @NonNull TextView itemLeaveRecordTitleTv, @NonNull ImageView rightArrowIma) {
    this.rootView = rootView;
    this.itemLeaveRecordCreateTv = itemLeaveRecordCreateTv;
    this.itemLeaveRecordLay = itemLeaveRecordLay;
    this.itemLeaveRecordNameTv = itemLeaveRecordNameTv;
    this.itemLeaveRecordReadTv = itemLeaveRecordReadTv;
    this.itemLeaveRecordStatusTv = itemLeaveRecordStatusTv;
    this.itemLeaveRecordTimeTv = itemLeaveRecordTimeTv;
    this.itemLeaveRecordTitleTv = itemLeaveRecordTitleTv;
    this.rightArrowIma = rightArrowIma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with no parent and no attach, which leaves the returned root free to
    // be added elsewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose: when LayoutInflater attaches, it returns the
    // parent, not the inflated view, and bind needs the item's own root. Adding the view
    // afterwards keeps that return value while still honouring the caller's flag.
    View root = inflater.inflate(R.layout.item_leave_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if the caller asked to attach but passed a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    missingId: {
      TextView itemLeaveRecordCreateTv = ViewBindings.findChildViewById(rootView, R.id.item_leave_record_create_tv);
      if (itemLeaveRecordCreateTv == null) {
        id = R.id.item_leave_record_create_tv;
        break missingId;
      }

      // Taken from rootView by cast instead of a lookup, so it cannot be missing; a root of
      // another class fails here with ClassCastException.
      ConstraintLayout itemLeaveRecordLay = (ConstraintLayout) rootView;

      TextView itemLeaveRecordNameTv = ViewBindings.findChildViewById(rootView, R.id.item_leave_record_name_tv);
      if (itemLeaveRecordNameTv == null) {
        id = R.id.item_leave_record_name_tv;
        break missingId;
      }

      TextView itemLeaveRecordReadTv = ViewBindings.findChildViewById(rootView, R.id.item_leave_record_read_tv);
      if (itemLeaveRecordReadTv == null) {
        id = R.id.item_leave_record_read_tv;
        break missingId;
      }

      TextView itemLeaveRecordStatusTv = ViewBindings.findChildViewById(rootView, R.id.item_leave_record_status_tv);
      if (itemLeaveRecordStatusTv == null) {
        id = R.id.item_leave_record_status_tv;
        break missingId;
      }

      TextView itemLeaveRecordTimeTv = ViewBindings.findChildViewById(rootView, R.id.item_leave_record_time_tv);
      if (itemLeaveRecordTimeTv == null) {
        id = R.id.item_leave_record_time_tv;
        break missingId;
      }

      TextView itemLeaveRecordTitleTv = ViewBindings.findChildViewById(rootView, R.id.item_leave_record_title_tv);
      if (itemLeaveRecordTitleTv == null) {
        id = R.id.item_leave_record_title_tv;
        break missingId;
      }

      // This is the last of the seven lookups, and the binding is built only if every one of them
      // found its view.
      ImageView rightArrowIma = ViewBindings.findChildViewById(rootView, R.id.right_arrow_ima);
      if (rightArrowIma == null) {
        id = R.id.right_arrow_ima;
        break missingId;
      }

      return new ItemLeaveRecordBinding((ConstraintLayout) rootView, itemLeaveRecordCreateTv,
          itemLeaveRecordLay, itemLeaveRecordNameTv, itemLeaveRecordReadTv, itemLeaveRecordStatusTv,
          itemLeaveRecordTimeTv, itemLeaveRecordTitleTv, rightArrowIma);
    }
    // getResourceName gives the id in the full package:type/name form, so the message shows
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
