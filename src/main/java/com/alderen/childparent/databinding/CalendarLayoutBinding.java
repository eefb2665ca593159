/*
 * Binds the calendar layout, whose root is a LinearLayout rather than a ConstraintLayout, to seven
 * TextViews Tv1 to Tv7, a RecyclerView and an inner LinearLayout. bind looks up the nine children
 * in order, from Tv1 through weekLl, and constructs the binding only once all of them are found.
 * Any absent child makes bind throw a NullPointerException naming that ID.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class CalendarLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this binding fits only a layout whose top-level
   * element is a LinearLayout or one of its subclasses.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Tv1;

  @NonNull
  public final TextView Tv2;

  @NonNull
  public final TextView Tv3;

  @NonNull
  public final TextView Tv4;

  @NonNull
  public final TextView Tv5;

  @NonNull
  public final TextView Tv6;

  @NonNull
  public final TextView Tv7;

  @NonNull
  public final RecyclerView calendarCv;

  @NonNull
  public final LinearLayout weekLl;

  /**
   * Private so that instances come only from bind, after all nine children are found.
   */
  private CalendarLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView Tv1,
      @NonNull TextView Tv2, @NonNull TextView Tv3, @NonNull TextView Tv4, @NonNull TextView Tv5,
      @NonNull TextView Tv6, @NonNull TextView Tv7, @NonNull RecyclerView calendarCv,
      @NonNull LinearLayout weekLl) {
    this.rootView = rootView;
    this.Tv1 = Tv1;
    this.Tv2 = Tv2;
    this.Tv3 = Tv3;
    this.Tv4 = Tv4;
    this.Tv5 = Tv5;
    this.Tv6 = Tv6;
    this.Tv7 = Tv7;
    this.calendarCv = calendarCv;
    this.weekLl = weekLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the LinearLayout root itself, then adds it to
    // parent by hand. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookups run in a fixed order and the first failure wins. For example, if Tv3 is absent,
    // Tv1 and Tv2 resolve, id is left at R.id.Tv3, and the exception names Tv3 even if later views
    // are also missing.
    missingId: {
      id = R.id.Tv1;
      TextView Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (Tv1 == null) {
        break missingId;
      }

      id = R.id.Tv2;
      TextView Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (Tv2 == null) {
        break missingId;
      }

      id = R.id.Tv3;
      TextView Tv3 = ViewBindings.findChildViewById(rootView, id);
      if (Tv3 == null) {
        break missingId;
      }

      id = R.id.Tv4;
      TextView Tv4 = ViewBindings.findChildViewById(rootView, id);
      if (Tv4 == null) {
        break missingId;
      }

      id = R.id.Tv5;
      TextView Tv5 = ViewBindings.findChildViewById(rootView, id);
      if (Tv5 == null) {
        break missingId;
      }

      id = R.id.Tv6;
      TextView Tv6 = ViewBindings.findChildViewById(rootView, id);
      if (Tv6 == null) {
        break missingId;
      }

      id = R.id.Tv7;
      TextView Tv7 = ViewBindings.findChildViewById(rootView, id);
      if (Tv7 == null) {
        break missingId;
      }

      id = R.id.calendarCv;
      RecyclerView calendarCv = ViewBindings.findChildViewById(rootView, id);
      if (calendarCv == null) {
        break missingId;
      }

      id = R.id.weekLl;
      LinearLayout weekLl = ViewBindings.findChildViewById(rootView, id);
      if (weekLl == null) {
        break missingId;
      }

      // Seven arguments share the TextView type, so passing them out of order would compile but
      // bind each field to the wrong view. The order must match the constructor's parameters.
      return new CalendarLayoutBinding((LinearLayout) rootView, Tv1, Tv2, Tv3, Tv4, Tv5, Tv6, Tv7,
          calendarCv, weekLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
