/*
 * Wraps an inflated item_task_finish_lay tree and exposes its root together with two child views
 * found by id. inflate builds the tree and delegates to bind, which checks each child and throws
 * on the first missing one. The root is exposed twice, as itemLay and through getRoot.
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

public final class ItemTaskFinishLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLay;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final ImageView itemSelectIma;

  private ItemTaskFinishLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLay, @NonNull TextView itemNameTv,
      @NonNull ImageView itemSelectIma) {
    this.rootView = rootView;
    this.itemLay = itemLay;
    this.itemNameTv = itemNameTv;
    this.itemSelectIma = itemSelectIma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskFinishLayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskFinishLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_finish_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskFinishLayBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below the view it is given, so the root is
      // taken by cast instead of by lookup. itemLay and getRoot therefore return the same object,
      // and a root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout itemLay = (ConstraintLayout) rootView;

      // The id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_select_ima;
      ImageView itemSelectIma = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectIma == null) {
        break missingId;
      }

      return new ItemTaskFinishLayBinding((ConstraintLayout) rootView, itemLay, itemNameTv,
          itemSelectIma);
    }
    // The resource name of the missing id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
