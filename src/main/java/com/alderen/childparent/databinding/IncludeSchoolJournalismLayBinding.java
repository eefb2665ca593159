/*
 * Binds the include_school_journalism_lay layout, a ConstraintLayout root with an image, two text
 * views and a LinearLayout, into final typed fields. Both inflate overloads delegate to bind. bind
 * looks up item_ima, item_time_tv and item_title_tv, takes the root as lay, and then looks up
 * see_more_lay. It throws naming the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class IncludeSchoolJournalismLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIma;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * The same object as getRoot(), so listeners or styling applied through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout lay;

  @NonNull
  public final LinearLayout seeMoreLay;

  private IncludeSchoolJournalismLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIma, @NonNull TextView itemTimeTv, @NonNull TextView itemTitleTv,
      @NonNull ConstraintLayout lay, @NonNull LinearLayout seeMoreLay) {
    this.rootView = rootView;
    this.itemIma = itemIma;
    this.itemTimeTv = itemTimeTv;
    this.itemTitleTv = itemTitleTv;
    this.lay = lay;
    this.seeMoreLay = seeMoreLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSchoolJournalismLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSchoolJournalismLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.include_school_journalism_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSchoolJournalismLayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.item_ima;
      ImageView itemIma = ViewBindings.findChildViewById(rootView, id);
      if (itemIma == null) {
        break missingId;
      }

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

      // Here the cast happens after three lookups. A root that is not a ViewGroup yields null from
      // the first lookup and reports item_ima as missing. A different ViewGroup holding those ids
      // fails here with ClassCastException instead.
      ConstraintLayout lay = (ConstraintLayout) rootView;

      // see_more_lay is checked last, so when several ids are absent it is reported only if the
      // first three were found.
      id = R.id.see_more_lay;
      LinearLayout seeMoreLay = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreLay == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as lay, which is why both fields refer to one
      // view.
      return new IncludeSchoolJournalismLayBinding((ConstraintLayout) rootView, itemIma, itemTimeTv,
          itemTitleTv, lay, seeMoreLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
