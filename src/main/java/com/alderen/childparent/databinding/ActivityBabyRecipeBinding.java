/*
 * Keeps typed references to the eight required child views of the activity_baby_recipe layout,
 * plus its root, so callers read fields instead of searching the tree. The inflate methods build
 * the tree and pass its root to bind. bind checks each ID in alphabetical order and either returns
 * a filled holder or throws, naming the first ID it could not find.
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

public final class ActivityBabyRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ImageView carrotIma;

  @NonNull
  public final ImageView foodBookIma;

  @NonNull
  public final WebView foodBookWeb;

  @NonNull
  public final ImageView noHaveFoodIma;

  @NonNull
  public final TextView noHaveFoodTv;

  @NonNull
  public final ImageView selectDateIma;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind with views that bind has already null-checked.
   */
  private ActivityBabyRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIma,
      @NonNull ImageView carrotIma, @NonNull ImageView foodBookIma, @NonNull WebView foodBookWeb,
      @NonNull ImageView noHaveFoodIma, @NonNull TextView noHaveFoodTv,
      @NonNull ImageView selectDateIma, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.carrotIma = carrotIma;
    this.foodBookIma = foodBookIma;
    this.foodBookWeb = foodBookWeb;
    this.noHaveFoodIma = noHaveFoodIma;
    this.noHaveFoodTv = noHaveFoodTv;
    this.selectDateIma = selectDateIma;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself. parent only supplies
    // layout params, and it must be non-null when attachToParent is true because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_baby_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyRecipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the ID that failed. For example,
    // if carrot_ima is absent, back_ima is found, id becomes R.id.carrot_ima, and that name is
    // reported below.
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.carrot_ima;
      ImageView carrotIma = ViewBindings.findChildViewById(rootView, id);
      if (carrotIma == null) {
        break missingId;
      }

      id = R.id.food_book_ima;
      ImageView foodBookIma = ViewBindings.findChildViewById(rootView, id);
      if (foodBookIma == null) {
        break missingId;
      }

      id = R.id.food_book_web;
      // The generic lookup is cast to WebView on assignment, so a different view class under
      // food_book_web throws ClassCastException here instead of breaking out of the block.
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

      id = R.id.select_date_ima;
      ImageView selectDateIma = ViewBindings.findChildViewById(rootView, id);
      if (selectDateIma == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, and a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityBabyRecipeBinding((ConstraintLayout) rootView, backIma, carrotIma,
          foodBookIma, foodBookWeb, noHaveFoodIma, noHaveFoodTv, selectDateIma, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
