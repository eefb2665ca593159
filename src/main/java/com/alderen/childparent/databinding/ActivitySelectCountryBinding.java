/*
 * Binds a screen layout to typed references for five of its child views, found once by ID. Every
 * instance comes from bind, reached directly or through either inflate overload, and bind returns
 * one only when all five views exist. The fields are final.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final EditText searchEdTv;

  @NonNull
  public final RecyclerView selectCountryRey;

  @NonNull
  public final TextView titleTv;

  private ActivitySelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull TextView finishTv, @NonNull EditText searchEdTv,
      @NonNull RecyclerView selectCountryRey, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.finishTv = finishTv;
    this.searchEdTv = searchEdTv;
    this.selectCountryRey = selectCountryRey;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes yield no layout params, and the caller
    // must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and makes it return the new root rather than parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.search_ed_tv;
      EditText searchEdTv = ViewBindings.findChildViewById(rootView, id);
      if (searchEdTv == null) {
        break missingId;
      }

      id = R.id.select_country_rey;
      // If the view under this ID is not a RecyclerView, the cast throws ClassCastException before
      // the null check runs.
      RecyclerView selectCountryRey = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryRey == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivitySelectCountryBinding((ConstraintLayout) rootView, backIma, finishTv,
          searchEdTv, selectCountryRey, titleTv);
    }
    // For example, if search_ed_tv is absent, back_ima and finish_tv pass, id is left at
    // search_ed_tv, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
