/*
 * Connects the item_rey_school_leader_notice_lay layout to typed references for four text views,
 * an image and the ConstraintLayout root. The inflate methods produce the view tree and hand its
 * root to bind. bind casts that root, fetches five children by id in a fixed order and calls the
 * private constructor with them. An instance is never returned with a null field.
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

/**
 * 校长通知
 */
public final class ItemReySchoolLeaderNoticeLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not searched for: bind stores the root here, so itemLay, rootView and getRoot() are one
   * object.
   */
  @NonNull
  public final ConstraintLayout itemLay;

  @NonNull
  public final TextView itemLeaveRecordReadTv;

  @NonNull
  public final TextView itemStatusTv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final ImageView itemTitleIma;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private ItemReySchoolLeaderNoticeLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLay, @NonNull TextView itemLeaveRecordReadTv,
      @NonNull TextView itemStatusTv, @NonNull TextView itemTimeTv,
      @NonNull ImageView itemTitleIma, @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemLay = itemLay;
    this.itemLeaveRecordReadTv = itemLeaveRecordReadTv;
    this.itemStatusTv = itemStatusTv;
    this.itemTimeTv = itemTimeTv;
    this.itemTitleIma = itemTitleIma;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReySchoolLeaderNoticeLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's own width and height attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReySchoolLeaderNoticeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use it for layout params without adding
    // the view. The manual addView then keeps the binding on the inflated root. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rey_school_leader_notice_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReySchoolLeaderNoticeLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The cast comes first, so a root of another type fails with ClassCastException before any
    // lookup. After that, id is reassigned before each search, and a break reports the first
    // absent id. With the first three found and item_title_ima absent, id is R.id.item_title_ima
    // and item_title_tv is never checked.
    missingId: {
      ConstraintLayout itemLay = (ConstraintLayout) rootView;

      id = R.id.item_leave_record_read_tv;
      TextView itemLeaveRecordReadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaveRecordReadTv == null) {
        break missingId;
      }

      id = R.id.item_status_tv;
      TextView itemStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusTv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.item_title_ima;
      ImageView itemTitleIma = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleIma == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      return new ItemReySchoolLeaderNoticeLayBinding((ConstraintLayout) rootView, itemLay,
          itemLeaveRecordReadTv, itemStatusTv, itemTimeTv, itemTitleIma, itemTitleTv);
    }
    // Builds a name like "com.alderen.childparent:id/item_time_tv", so the exception points at the
    // layout view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
