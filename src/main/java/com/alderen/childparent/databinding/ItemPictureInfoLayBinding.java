/*
 * Binds the item_picture_info_lay layout, whose only required child is a PhotoView with the ID
 * item_picture_ima under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.alderen.childparent.R;

public final class ItemPictureInfoLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView itemPictureIma;

  private ItemPictureInfoLayBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView itemPictureIma) {
    this.rootView = rootView;
    this.itemPictureIma = itemPictureIma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureInfoLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout parameters during inflation. The root is added to
   * parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemPictureInfoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_info_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureInfoLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, leaving the block always means item_picture_ima was not found.
    missingId: {
      id = R.id.item_picture_ima;
      PhotoView itemPictureIma = ViewBindings.findChildViewById(rootView, id);
      if (itemPictureIma == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPictureInfoLayBinding((LinearLayout) rootView, itemPictureIma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
