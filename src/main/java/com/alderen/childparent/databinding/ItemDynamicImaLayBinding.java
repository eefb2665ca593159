/*
 * Binds the item_dynamic_ima_lay layout, a ConstraintLayout root with two ImageViews and a plain
 * View, into final typed fields. Both inflate overloads end in bind. bind looks up
 * item_click_more_ima, item_dynamic_ima and item_gray_back_view in that order. It builds the
 * binding only when all three are found and otherwise throws with the first missing id's resource
 * name.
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

public final class ItemDynamicImaLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemClickMoreIma;

  @NonNull
  public final ImageView itemDynamicIma;

  /**
   * Typed as plain View, so any view class under item_gray_back_view binds without a cast failure.
   */
  @NonNull
  public final View itemGrayBackView;

  private ItemDynamicImaLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemClickMoreIma, @NonNull ImageView itemDynamicIma,
      @NonNull View itemGrayBackView) {
    this.rootView = rootView;
    this.itemClickMoreIma = itemClickMoreIma;
    this.itemDynamicIma = itemDynamicIma;
    this.itemGrayBackView = itemGrayBackView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicImaLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImaLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. Attaching happens through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_ima_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImaLayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.item_click_more_ima;
      ImageView itemClickMoreIma = ViewBindings.findChildViewById(rootView, id);
      if (itemClickMoreIma == null) {
        break missingId;
      }

      // Example: if item_click_more_ima exists but item_dynamic_ima does not, the block exits with
      // id set to R.id.item_dynamic_ima, and item_gray_back_view is not checked.
      id = R.id.item_dynamic_ima;
      ImageView itemDynamicIma = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicIma == null) {
        break missingId;
      }

      id = R.id.item_gray_back_view;
      View itemGrayBackView = ViewBindings.findChildViewById(rootView, id);
      if (itemGrayBackView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups. A root of another type that holds every id
      // fails here with ClassCastException.
      return new ItemDynamicImaLayBinding((ConstraintLayout) rootView, itemClickMoreIma,
          itemDynamicIma, itemGrayBackView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised only after a break, so the message names exactly one id even when several are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
