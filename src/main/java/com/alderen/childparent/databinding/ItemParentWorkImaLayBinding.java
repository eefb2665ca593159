/*
 * Binds the three ImageViews of the item_parent_work_ima_lay layout to final fields. inflate
 * creates the tree and passes its root to bind. bind requires item_add_ima, item_delete_ima and
 * item_info_ima to be present, checks them in that order, and needs the root to be a
 * ConstraintLayout.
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

public final class ItemParentWorkImaLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemAddIma;

  @NonNull
  public final ImageView itemDeleteIma;

  @NonNull
  public final ImageView itemInfoIma;

  private ItemParentWorkImaLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemAddIma, @NonNull ImageView itemDeleteIma,
      @NonNull ImageView itemInfoIma) {
    this.rootView = rootView;
    this.itemAddIma = itemAddIma;
    this.itemDeleteIma = itemDeleteIma;
    this.itemInfoIma = itemInfoIma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentWorkImaLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent only for layout parameters. It is added to parent only
   * when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemParentWorkImaLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parent_work_ima_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentWorkImaLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first. For example, if item_delete_ima is missing, id holds
    // item_delete_ima when the block is left, so the message names it rather than item_add_ima.
    missingId: {
      id = R.id.item_add_ima;
      ImageView itemAddIma = ViewBindings.findChildViewById(rootView, id);
      if (itemAddIma == null) {
        break missingId;
      }

      id = R.id.item_delete_ima;
      ImageView itemDeleteIma = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteIma == null) {
        break missingId;
      }

      id = R.id.item_info_ima;
      ImageView itemInfoIma = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoIma == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemParentWorkImaLayBinding((ConstraintLayout) rootView, itemAddIma, itemDeleteIma,
          itemInfoIma);
    }
    // The first missing ID becomes a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
