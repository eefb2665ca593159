/*
 * Connects the item_select_country_lay layout to a text view, an image view and the
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind reuses the root
 * as itemCountryLay, looks up the two children and constructs the binding only if both exist.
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

/**
 * 国家列表
 */
public final class ItemSelectCountryLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root into it.
   */
  @NonNull
  public final ConstraintLayout itemCountryLay;

  @NonNull
  public final TextView itemCountryName;

  @NonNull
  public final ImageView itemCountrySelectIma;

  private ItemSelectCountryLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCountryLay, @NonNull TextView itemCountryName,
      @NonNull ImageView itemCountrySelectIma) {
    this.rootView = rootView;
    this.itemCountryLay = itemCountryLay;
    this.itemCountryName = itemCountryName;
    this.itemCountrySelectIma = itemCountrySelectIma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes yield no layout params, so whoever adds
    // getRoot() later must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_select_country_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The root cast runs first, so a root of another type throws ClassCastException before either
    // lookup. With item_country_name found and item_country_select_ima missing, id holds
    // R.id.item_country_select_ima at the break.
    missingId: {
      ConstraintLayout itemCountryLay = (ConstraintLayout) rootView;

      id = R.id.item_country_name;
      TextView itemCountryName = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryName == null) {
        break missingId;
      }

      id = R.id.item_country_select_ima;
      ImageView itemCountrySelectIma = ViewBindings.findChildViewById(rootView, id);
      if (itemCountrySelectIma == null) {
        break missingId;
      }

      return new ItemSelectCountryLayBinding((ConstraintLayout) rootView, itemCountryLay,
          itemCountryName, itemCountrySelectIma);
    }
    // Resolves the id to a name like "com.alderen.childparent:id/item_country_name" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
