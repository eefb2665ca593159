/*
 * Wraps an inflated item_task_info_rey_ima_lay tree whose ConstraintLayout root holds one required
 * ImageView. inflate builds the tree and passes it to bind; bind finds the image by id and throws
 * NullPointerException naming the id if it is absent. getRoot returns the top view for the caller
 * to place.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ItemTaskInfoReyImaLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemInfoIma;

  private ItemTaskInfoReyImaLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemInfoIma) {
    this.rootView = rootView;
    this.itemInfoIma = itemInfoIma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskInfoReyImaLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from one and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskInfoReyImaLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; only the addView below attaches it, and that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_info_rey_ima_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskInfoReyImaLayBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Setting id first lets the failure path below report exactly this view.
      id = R.id.item_info_ima;
      ImageView itemInfoIma = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoIma == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemTaskInfoReyImaLayBinding((ConstraintLayout) rootView, itemInfoIma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
