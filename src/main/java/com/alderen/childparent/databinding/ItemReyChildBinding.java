/*
 * Holds typed references to the views of the item_rey_child layout, which include a nested
 * RecyclerView and a Button. Instances come only from inflate or bind. inflate creates the tree
 * and hands the root to bind. bind looks up the five child views by ID in a fixed order and takes
 * the root itself as itemChildLay. A missing view ends the process with a NullPointerException
 * naming its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ItemReyChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChildBirthdayTv;

  /**
   * This is only the RecyclerView instance. Nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView itemChildClassRey;

  @NonNull
  public final ImageView itemChildHeadIma;

  @NonNull
  public final Button itemChildJoinClassBt;

  /**
   * This is the root LinearLayout under a second name, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemChildLay;

  @NonNull
  public final TextView itemChildNameTv;

  private ItemReyChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemChildBirthdayTv, @NonNull RecyclerView itemChildClassRey,
      @NonNull ImageView itemChildHeadIma, @NonNull Button itemChildJoinClassBt,
      @NonNull LinearLayout itemChildLay, @NonNull TextView itemChildNameTv) {
    this.rootView = rootView;
    this.itemChildBirthdayTv = itemChildBirthdayTv;
    this.itemChildClassRey = itemChildClassRey;
    this.itemChildHeadIma = itemChildHeadIma;
    this.itemChildJoinClassBt = itemChildJoinClassBt;
    this.itemChildLay = itemChildLay;
    this.itemChildNameTv = itemChildNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation without attaching the root. The root is
   * added to parent only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemReyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rey_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReyChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each lookup, the exception names the first missing view in this
    // order: birthday text, class list, head image, join button, name text. If
    // item_child_join_class_bt is missing, for example, id holds that value when the break runs.
    missingId: {
      id = R.id.item_child_birthday_tv;
      TextView itemChildBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildBirthdayTv == null) {
        break missingId;
      }

      id = R.id.item_child_class_rey;
      RecyclerView itemChildClassRey = ViewBindings.findChildViewById(rootView, id);
      if (itemChildClassRey == null) {
        break missingId;
      }

      id = R.id.item_child_head_ima;
      ImageView itemChildHeadIma = ViewBindings.findChildViewById(rootView, id);
      if (itemChildHeadIma == null) {
        break missingId;
      }

      id = R.id.item_child_join_class_bt;
      // A subclass of Button also satisfies this typed result.
      Button itemChildJoinClassBt = ViewBindings.findChildViewById(rootView, id);
      if (itemChildJoinClassBt == null) {
        break missingId;
      }

      // This line replaces an ID lookup for itemChildLay. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout itemChildLay = (LinearLayout) rootView;

      id = R.id.item_child_name_tv;
      TextView itemChildNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildNameTv == null) {
        break missingId;
      }

      return new ItemReyChildBinding((LinearLayout) rootView, itemChildBirthdayTv,
          itemChildClassRey, itemChildHeadIma, itemChildJoinClassBt, itemChildLay, itemChildNameTv);
    }
    // The resource name of the failed id makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
