/*
 * Inflates or binds the activity_banner_info layout and keeps its five required child views in
 * public final fields, with the root behind getRoot. inflate builds the tree and delegates to
 * bind, which checks the IDs in alphabetical order and throws naming the first one absent. As a
 * result, an instance exists only when every view was found.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityBannerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  /**
   * Bound to the ID food_book_web. Resource IDs are shared across layouts, but the lookup is
   * confined to this root's tree, so it finds this layout's own WebView.
   */
  @NonNull
  public final WebView foodBookWeb;

  @NonNull
  public final ImageView noHaveFoodIma;

  @NonNull
  public final TextView noHaveFoodTv;

  @NonNull
  public final TextView titleTv;

  private ActivityBannerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIma,
      @NonNull WebView foodBookWeb, @NonNull ImageView noHaveFoodIma,
      @NonNull TextView noHaveFoodTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.foodBookWeb = foodBookWeb;
    this.noHaveFoodIma = noHaveFoodIma;
    this.noHaveFoodTv = noHaveFoodTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. parent only
    // provides layout params, and it must be non-null when attachToParent is true because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_banner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the ID that failed. For example,
    // if no_have_food_tv is missing, back_ima, food_book_web and no_have_food_ima are found first,
    // and the message names no_have_food_tv.
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.food_book_web;
      WebView foodBookWeb = ViewBindings.findChildViewById(rootView, id);
      if (foodBookWeb == null) {
        break missingId;
      }

      id = R.id.no_have_food_ima;
      ImageView noHaveFoodIma = ViewBindings.findChildViewById(rootView, id);
      if (noHaveFoodIma == null) {
        break missingId;
      }

      id = R.id.no_have_food_tv;
      TextView noHaveFoodTv = ViewBindings.findChildViewById(rootView, id);
      if (noHaveFoodTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five views are found.
      return new ActivityBannerInfoBinding((ConstraintLayout) rootView, backIma, foodBookWeb,
          noHaveFoodIma, noHaveFoodTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
