/*
 * Binds the three ImageViews of the item_rey_class_image_inner_lay layout under a ConstraintLayout
 * root. inflate creates the tree and passes its root to bind. bind checks item_love_ima,
 * item_rey_class_image_ima and video_ima in that order, returns a binding only when all three
 * exist, and otherwise throws a NullPointerException naming the first absent ID.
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

public final class ItemReyClassImageInnerLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLoveIma;

  @NonNull
  public final ImageView itemReyClassImageIma;

  @NonNull
  public final ImageView videoIma;

  private ItemReyClassImageInnerLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLoveIma, @NonNull ImageView itemReyClassImageIma,
      @NonNull ImageView videoIma) {
    this.rootView = rootView;
    this.itemLoveIma = itemLoveIma;
    this.itemReyClassImageIma = itemReyClassImageIma;
    this.videoIma = videoIma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReyClassImageInnerLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent only to obtain layout parameters. It joins parent through
   * addView when attachToParent is true, which makes a non-null parent a precondition in that
   * case.
   */
  @NonNull
  public static ItemReyClassImageInnerLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rey_class_image_inner_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReyClassImageInnerLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being checked at each step. For example, if item_love_ima exists but
    // item_rey_class_image_ima does not, the break leaves id set to item_rey_class_image_ima, and
    // the message reports that view even if video_ima is also absent.
    missingId: {
      id = R.id.item_love_ima;
      ImageView itemLoveIma = ViewBindings.findChildViewById(rootView, id);
      if (itemLoveIma == null) {
        break missingId;
      }

      id = R.id.item_rey_class_image_ima;
      ImageView itemReyClassImageIma = ViewBindings.findChildViewById(rootView, id);
      if (itemReyClassImageIma == null) {
        break missingId;
      }

      id = R.id.video_ima;
      ImageView videoIma = ViewBindings.findChildViewById(rootView, id);
      if (videoIma == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemReyClassImageInnerLayBinding((ConstraintLayout) rootView, itemLoveIma,
          itemReyClassImageIma, videoIma);
    }
    // The numeric id is turned into its resource name so the failure points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
