/*
 * Connects the item_rey_class_message_lay layout to typed view references. The inflate methods
 * build the view tree and pass its root to bind. bind casts the root, looks up five child views by
 * id and hands them to the private constructor. An instance exists only when every lookup
 * succeeds; otherwise bind throws.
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

public final class ItemReyClassMessageLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root into this field instead of
   * searching for it.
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
   * Private, so instances come only from bind, which has already checked each child for null.
   */
  private ItemReyClassMessageLayBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemReyClassMessageLayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container, so the caller that
    // adds it later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReyClassMessageLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes are resolved against it. Adding by
    // hand below keeps the value given to bind the inflated root rather than parent. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_rey_class_message_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReyClassMessageLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, if item_leave_record_read_tv is found but item_status_tv is not, the second lookup
    // breaks with id equal to R.id.item_status_tv. A root that is not a ConstraintLayout fails at
    // the cast with ClassCastException before any lookup runs.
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

      return new ItemReyClassMessageLayBinding((ConstraintLayout) rootView, itemLay,
          itemLeaveRecordReadTv, itemStatusTv, itemTimeTv, itemTitleIma, itemTitleTv);
    }
    // Gives a name like "com.alderen.childparent:id/item_status_tv" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
