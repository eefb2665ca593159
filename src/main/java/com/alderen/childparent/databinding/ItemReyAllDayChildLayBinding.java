/*
 * Binds the item_rey_all_day_child_lay layout to two final fields: an ImageView and a TextView
 * under a LinearLayout root. inflate creates the tree and passes its root to bind. bind checks
 * item_ima before item_name_tv. The first one missing stops the process with a
 * NullPointerException carrying that ID's resource name.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ItemReyAllDayChildLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIma;

  @NonNull
  public final TextView itemNameTv;

  private ItemReyAllDayChildLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIma,
      @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.itemIma = itemIma;
    this.itemNameTv = itemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReyAllDayChildLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach the root. The explicit addView does that only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemReyAllDayChildLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rey_all_day_child_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReyAllDayChildLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If both views are missing, the break happens at item_ima, so
    // the message reports item_ima, not item_name_tv.
    missingId: {
      id = R.id.item_ima;
      ImageView itemIma = ViewBindings.findChildViewById(rootView, id);
      if (itemIma == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReyAllDayChildLayBinding((LinearLayout) rootView, itemIma, itemNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
