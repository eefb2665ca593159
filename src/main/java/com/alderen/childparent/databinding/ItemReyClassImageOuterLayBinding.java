/*
 * Binds the item_rey_class_image_outer_lay layout: a RecyclerView, a title TextView and a plain
 * View, all under a LinearLayout root. inflate creates the tree and calls bind. bind finds the
 * three children in a fixed order and throws a NullPointerException naming the first one absent.
 * Otherwise it hands them to the private constructor, whose final fields keep the binding tied to
 * that one tree.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ItemReyClassImageOuterLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemClassOuterImaRey;

  @NonNull
  public final TextView itemClassOuterTitleTv;

  /**
   * This is typed only as View, so bind accepts any view type with this ID.
   */
  @NonNull
  public final View placeView;

  private ItemReyClassImageOuterLayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemClassOuterImaRey, @NonNull TextView itemClassOuterTitleTv,
      @NonNull View placeView) {
    this.rootView = rootView;
    this.itemClassOuterImaRey = itemClassOuterImaRey;
    this.itemClassOuterTitleTv = itemClassOuterTitleTv;
    this.placeView = placeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReyClassImageOuterLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout parameters while the inflater itself never attaches. addView
   * attaches it when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static ItemReyClassImageOuterLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rey_class_image_outer_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReyClassImageOuterLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its lookup. If item_class_outer_title_tv is the first missing view,
    // the RecyclerView check passes, id becomes item_class_outer_title_tv, and the break carries
    // that value to the error message.
    missingId: {
      id = R.id.item_class_outer_ima_rey;
      RecyclerView itemClassOuterImaRey = ViewBindings.findChildViewById(rootView, id);
      if (itemClassOuterImaRey == null) {
        break missingId;
      }

      id = R.id.item_class_outer_title_tv;
      TextView itemClassOuterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemClassOuterTitleTv == null) {
        break missingId;
      }

      id = R.id.place_view;
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemReyClassImageOuterLayBinding((LinearLayout) rootView, itemClassOuterImaRey,
          itemClassOuterTitleTv, placeView);
    }
    // The failed id's resource name goes into the exception text so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
