/*
 * Connects the item_rey_school_journalism_lay layout to an image, two text views and its
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind finds the three
 * children by id, reuses the root as itemLay and constructs the binding only if nothing is
 * missing.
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
 * 校园新闻
 */
public final class ItemReySchoolJournalismLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIma;

  /**
   * Same object as rootView and getRoot(), since bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout itemLay;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final TextView itemTitleTv;

  private ItemReySchoolJournalismLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIma, @NonNull ConstraintLayout itemLay, @NonNull TextView itemTimeTv,
      @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemIma = itemIma;
    this.itemLay = itemLay;
    this.itemTimeTv = itemTimeTv;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReySchoolJournalismLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReySchoolJournalismLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately from inflate keeps the binding rooted at the inflated layout. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_rey_school_journalism_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReySchoolJournalismLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for the error. item_ima is checked before the root cast, so a missing image is
    // reported even when the root is the wrong type. A wrong root with the image present fails
    // with ClassCastException. If item_ima and item_time_tv are both present but item_title_tv is
    // not, id ends at R.id.item_title_tv.
    missingId: {
      id = R.id.item_ima;
      ImageView itemIma = ViewBindings.findChildViewById(rootView, id);
      if (itemIma == null) {
        break missingId;
      }

      ConstraintLayout itemLay = (ConstraintLayout) rootView;

      id = R.id.item_time_tv;
      TextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      return new ItemReySchoolJournalismLayBinding((ConstraintLayout) rootView, itemIma, itemLay,
          itemTimeTv, itemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
