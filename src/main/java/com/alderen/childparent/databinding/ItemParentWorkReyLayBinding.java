/*
 * Provides final, typed references to the views of the item_parent_work_rey_lay layout. Instances
 * come only from inflate or bind. inflate creates the tree and calls bind. bind looks up each
 * required child in a fixed order, aborts with a NullPointerException naming the first absent ID,
 * and otherwise passes the views to the private constructor. The root must be a LinearLayout,
 * because it is cast to that type twice: once as itemLay and once as rootView.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ItemParentWorkReyLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemEndTimeTv;

  /**
   * This field is the root view itself, not a separate child, so itemLay and getRoot() always
   * return the same object.
   */
  @NonNull
  public final LinearLayout itemLay;

  @NonNull
  public final TextView itemLeaveRecordReadTv;

  @NonNull
  public final ImageView itemParentIma;

  /**
   * Unlike itemLay, this nested ConstraintLayout is a real child found by its own ID.
   */
  @NonNull
  public final ConstraintLayout itemParentWorkBottomLay;

  @NonNull
  public final TextView itemParentWorkTeacherNameTv;

  @NonNull
  public final TextView itemParentWorkTimeTv;

  @NonNull
  public final TextView itemParentWorkTitleTv;

  @NonNull
  public final TextView itemSubmitStatusTv;

  /**
   * The constructor only stores its arguments. The checks that make every field non-null happen in
   * bind before this is called.
   */
  private ItemParentWorkReyLayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemEndTimeTv, @NonNull LinearLayout itemLay,
      @NonNull TextView itemLeaveRecordReadTv, @NonNull ImageView itemParentIma,
      @NonNull ConstraintLayout itemParentWorkBottomLay,
      @NonNull TextView itemParentWorkTeacherNameTv, @NonNull TextView itemParentWorkTimeTv,
      @NonNull TextView itemParentWorkTitleTv, @NonNull TextView itemSubmitStatusTv) {
    this.rootView = rootView;
    this.itemEndTimeTv = itemEndTimeTv;
    this.itemLay = itemLay;
    this.itemLeaveRecordReadTv = itemLeaveRecordReadTv;
    this.itemParentIma = itemParentIma;
    this.itemParentWorkBottomLay = itemParentWorkBottomLay;
    this.itemParentWorkTeacherNameTv = itemParentWorkTeacherNameTv;
    this.itemParentWorkTimeTv = itemParentWorkTimeTv;
    this.itemParentWorkTitleTv = itemParentWorkTitleTv;
    this.itemSubmitStatusTv = itemSubmitStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentWorkReyLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent while attachToRoot stays false gives the root layout parameters from
   * parent without adding it. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ItemParentWorkReyLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parent_work_rey_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentWorkReyLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID into id. If item_parent_ima is missing, the checks for
    // item_end_time_tv and item_leave_record_read_tv pass, then id becomes item_parent_ima and the
    // break leaves the block. The error therefore names item_parent_ima.
    missingId: {
      id = R.id.item_end_time_tv;
      TextView itemEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEndTimeTv == null) {
        break missingId;
      }

      // No ID lookup happens here. The root is reused, and the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout itemLay = (LinearLayout) rootView;

      id = R.id.item_leave_record_read_tv;
      TextView itemLeaveRecordReadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaveRecordReadTv == null) {
        break missingId;
      }

      id = R.id.item_parent_ima;
      ImageView itemParentIma = ViewBindings.findChildViewById(rootView, id);
      if (itemParentIma == null) {
        break missingId;
      }

      id = R.id.item_parent_work_bottom_lay;
      // findChildViewById returns the matching descendant, typed as the declared variable, or null
      // when there is no match.
      ConstraintLayout itemParentWorkBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (itemParentWorkBottomLay == null) {
        break missingId;
      }

      id = R.id.item_parent_work_teacher_name_tv;
      TextView itemParentWorkTeacherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemParentWorkTeacherNameTv == null) {
        break missingId;
      }

      id = R.id.item_parent_work_time_tv;
      TextView itemParentWorkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemParentWorkTimeTv == null) {
        break missingId;
      }

      id = R.id.item_parent_work_title_tv;
      TextView itemParentWorkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemParentWorkTitleTv == null) {
        break missingId;
      }

      id = R.id.item_submit_status_tv;
      TextView itemSubmitStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubmitStatusTv == null) {
        break missingId;
      }

      return new ItemParentWorkReyLayBinding((LinearLayout) rootView, itemEndTimeTv, itemLay,
          itemLeaveRecordReadTv, itemParentIma, itemParentWorkBottomLay, itemParentWorkTeacherNameTv,
          itemParentWorkTimeTv, itemParentWorkTitleTv, itemSubmitStatusTv);
    }
    // The stored id is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
