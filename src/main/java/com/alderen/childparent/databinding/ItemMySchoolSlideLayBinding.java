/*
 * Binds item_my_school_slide_lay, whose SlideLayout root holds a ConstraintLayout, two text views,
 * an image, a button and a RecyclerView, to typed fields. Both inflate overloads reduce to bind,
 * which resolves the children in order and throws for the first one that is absent, so a returned
 * binding has every field set. The root appears as both rootView and itemChildLay.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;
import com.alderen.childparent.view.SlideLayout;

public final class ItemMySchoolSlideLayBinding implements ViewBinding {
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final ConstraintLayout deleteLay;

  @NonNull
  public final TextView itemChildBirthdayTv;

  @NonNull
  public final RecyclerView itemChildClassRey;

  @NonNull
  public final ImageView itemChildHeadIma;

  @NonNull
  public final Button itemChildJoinClassBt;

  /**
   * The same object as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final SlideLayout itemChildLay;

  @NonNull
  public final TextView itemChildNameTv;

  private ItemMySchoolSlideLayBinding(@NonNull SlideLayout rootView,
      @NonNull ConstraintLayout deleteLay, @NonNull TextView itemChildBirthdayTv,
      @NonNull RecyclerView itemChildClassRey, @NonNull ImageView itemChildHeadIma,
      @NonNull Button itemChildJoinClassBt, @NonNull SlideLayout itemChildLay,
      @NonNull TextView itemChildNameTv) {
    this.rootView = rootView;
    this.deleteLay = deleteLay;
    this.itemChildBirthdayTv = itemChildBirthdayTv;
    this.itemChildClassRey = itemChildClassRey;
    this.itemChildHeadIma = itemChildHeadIma;
    this.itemChildJoinClassBt = itemChildJoinClassBt;
    this.itemChildLay = itemChildLay;
    this.itemChildNameTv = itemChildNameTv;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySchoolSlideLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySchoolSlideLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the SlideLayout itself and not the parent
    // LayoutInflater would return on attach. The parent only provides layout params, and addView
    // below honours the flag.
    View root = inflater.inflate(R.layout.item_my_school_slide_lay, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attaching was requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySchoolSlideLayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Checked first, so a missing delete_lay is reported before any other missing view.
      ConstraintLayout deleteLay = ViewBindings.findChildViewById(rootView, R.id.delete_lay);
      if (deleteLay == null) {
        id = R.id.delete_lay;
        break missingId;
      }

      TextView itemChildBirthdayTv = ViewBindings.findChildViewById(rootView, R.id.item_child_birthday_tv);
      if (itemChildBirthdayTv == null) {
        id = R.id.item_child_birthday_tv;
        break missingId;
      }

      RecyclerView itemChildClassRey = ViewBindings.findChildViewById(rootView, R.id.item_child_class_rey);
      if (itemChildClassRey == null) {
        id = R.id.item_child_class_rey;
        break missingId;
      }

      ImageView itemChildHeadIma = ViewBindings.findChildViewById(rootView, R.id.item_child_head_ima);
      if (itemChildHeadIma == null) {
        id = R.id.item_child_head_ima;
        break missingId;
      }

      Button itemChildJoinClassBt = ViewBindings.findChildViewById(rootView, R.id.item_child_join_class_bt);
      if (itemChildJoinClassBt == null) {
        id = R.id.item_child_join_class_bt;
        break missingId;
      }

      // The cast sits between two lookups, so a root of the wrong class throws ClassCastException
      // before item_child_name_tv is even checked.
      SlideLayout itemChildLay = (SlideLayout) rootView;

      TextView itemChildNameTv = ViewBindings.findChildViewById(rootView, R.id.item_child_name_tv);
      if (itemChildNameTv == null) {
        id = R.id.item_child_name_tv;
        break missingId;
      }

      return new ItemMySchoolSlideLayBinding((SlideLayout) rootView, deleteLay, itemChildBirthdayTv,
          itemChildClassRey, itemChildHeadIma, itemChildJoinClassBt, itemChildLay, itemChildNameTv);
    }
    // Reached only through a break, with id already set; getResourceName turns it into the
    // package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
