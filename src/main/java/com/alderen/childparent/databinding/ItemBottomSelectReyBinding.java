/*
 * Binds the item_bottom_select_rey layout, a ConstraintLayout root holding one TextView, and
 * builds it only through bind. bind throws with the view's resource name when that TextView is
 * absent.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ItemBottomSelectReyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference. bind will not construct the binding without it.
   */
  @NonNull
  public final TextView itemReyNameTv;

  private ItemBottomSelectReyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemReyNameTv) {
    this.rootView = rootView;
    this.itemReyNameTv = itemReyNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSelectReyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSelectReyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. With attachToParent true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_bottom_select_rey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSelectReyBinding bind(@NonNull View rootView) {
    // With a single lookup, a failure here reports item_rey_name_tv in every case.
    int id;
    missingId: {
      id = R.id.item_rey_name_tv;
      TextView itemReyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReyNameTv == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a root of another type with this child present
      // throws ClassCastException.
      return new ItemBottomSelectReyBinding((ConstraintLayout) rootView, itemReyNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
