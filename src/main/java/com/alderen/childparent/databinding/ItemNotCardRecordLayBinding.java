/*
 * Gives typed, direct access to the views of the item_not_card_record_lay layout. Callers get an
 * instance only from inflate or bind. inflate builds the view tree and hands its root to bind.
 * bind finds each required child by ID in a fixed order and either throws at the first one missing
 * or passes them all to the private constructor. Every field is final and set once, so an instance
 * always refers to the one tree it was bound from.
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

public final class ItemNotCardRecordLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cutView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an ID, so any change made through it applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout itemLay;

  @NonNull
  public final TextView itemLeaveRecordCreateTv;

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

  /**
   * The constructor is private, so each instance comes from bind and only after every required
   * view was found.
   */
  private ItemNotCardRecordLayBinding(@NonNull ConstraintLayout rootView, @NonNull View cutView,
      @NonNull ConstraintLayout itemLay, @NonNull TextView itemLeaveRecordCreateTv,
      @NonNull TextView itemLeaveRecordNameTv, @NonNull TextView itemLeaveRecordReadTv,
      @NonNull TextView itemLeaveRecordStatusTv, @NonNull TextView itemLeaveRecordTimeTv,
      @NonNull TextView itemLeaveRecordTitleTv, @NonNull ImageView rightArrowIma) {
    this.rootView = rootView;
    this.cutView = cutView;
    this.itemLay = itemLay;
    this.itemLeaveRecordCreateTv = itemLeaveRecordCreateTv;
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
  public static ItemNotCardRecordLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout parameters
    // from, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot set to false lets the root take layout parameters from it
   * without being added. The addView call below does the attaching. parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ItemNotCardRecordLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_not_card_record_lay, parent, false);
    if (attachToParent) {
      // If parent is null here, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotCardRecordLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so leaving the block early keeps the ID of the view that
    // failed. For example, if item_leave_record_name_tv is absent, the create_tv check passes, id
    // becomes item_leave_record_name_tv, and the break runs. The exception then reports that ID
    // even if later views are also missing.
    missingId: {
      id = R.id.cut_view;
      View cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      // This view needs no lookup. The cast throws ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout itemLay = (ConstraintLayout) rootView;

      id = R.id.item_leave_record_create_tv;
      TextView itemLeaveRecordCreateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaveRecordCreateTv == null) {
        break missingId;
      }

      id = R.id.item_leave_record_name_tv;
      TextView itemLeaveRecordNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaveRecordNameTv == null) {
        break missingId;
      }

      id = R.id.item_leave_record_read_tv;
      TextView itemLeaveRecordReadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaveRecordReadTv == null) {
        break missingId;
      }

      id = R.id.item_leave_record_status_tv;
      TextView itemLeaveRecordStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaveRecordStatusTv == null) {
        break missingId;
      }

      id = R.id.item_leave_record_time_tv;
      TextView itemLeaveRecordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaveRecordTimeTv == null) {
        break missingId;
      }

      id = R.id.item_leave_record_title_tv;
      TextView itemLeaveRecordTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaveRecordTitleTv == null) {
        break missingId;
      }

      id = R.id.right_arrow_ima;
      ImageView rightArrowIma = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIma == null) {
        break missingId;
      }

      return new ItemNotCardRecordLayBinding((ConstraintLayout) rootView, cutView, itemLay,
          itemLeaveRecordCreateTv, itemLeaveRecordNameTv, itemLeaveRecordReadTv,
          itemLeaveRecordStatusTv, itemLeaveRecordTimeTv, itemLeaveRecordTitleTv, rightArrowIma);
    }
    // getResourceName turns the numeric id into a readable resource name, so the message names the
    // exact view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
