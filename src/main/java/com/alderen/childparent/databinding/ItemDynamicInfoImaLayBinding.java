/*
 * Inflates or wraps the item_dynamic_info_ima_lay view tree and gives callers its LinearLayout
 * root and its one ImageView as typed fields. Both inflate overloads end in bind. Only bind builds
 * an instance, and it throws when the image view is absent rather than returning a binding with a
 * null field.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ItemDynamicInfoImaLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDynamicBigIma;

  private ItemDynamicInfoImaLayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDynamicBigIma) {
    this.rootView = rootView;
    this.itemDynamicBigIma = itemDynamicBigIma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicInfoImaLayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and nothing is attached, so
    // the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicInfoImaLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater returns the parent rather than the
    // inflated view when it attaches. The parent only supplies layout params; addView below
    // honours the flag, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_info_ima_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicInfoImaLayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    missingId: {
      ImageView itemDynamicBigIma = ViewBindings.findChildViewById(rootView, R.id.item_dynamic_big_ima);
      if (itemDynamicBigIma == null) {
        id = R.id.item_dynamic_big_ima;
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ItemDynamicInfoImaLayBinding((LinearLayout) rootView, itemDynamicBigIma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
