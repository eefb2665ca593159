/*
 * Holds typed references to the views of the activity_care_scop_info layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, and only then calls the private constructor to store
 * them. A binding therefore exists only once all five children were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityCareScopInfoBinding implements ViewBinding {
  /**
   * The root of the bound tree, reachable only through getRoot. bind casts the view it receives to
   * this type, so a root of any other class throws ClassCastException, even after every lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final SwipeRefreshLayout dunamicRefreshLay;

  @NonNull
  public final RecyclerView rey;

  @NonNull
  public final TextView scopNumTv;

  @NonNull
  public final TextView titleTv;

  private ActivityCareScopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull SwipeRefreshLayout dunamicRefreshLay,
      @NonNull RecyclerView rey, @NonNull TextView scopNumTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.dunamicRefreshLay = dunamicRefreshLay;
    this.rey = rey;
    this.scopNumTv = scopNumTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareScopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareScopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not parent, and bind needs
    // that root. A non-null parent still supplies layout params. Attaching happens separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_care_scop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareScopInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.dunamic_refresh_lay;
      SwipeRefreshLayout dunamicRefreshLay = ViewBindings.findChildViewById(rootView, id);
      if (dunamicRefreshLay == null) {
        break missingId;
      }

      id = R.id.rey;
      RecyclerView rey = ViewBindings.findChildViewById(rootView, id);
      if (rey == null) {
        break missingId;
      }

      id = R.id.scop_num_tv;
      TextView scopNumTv = ViewBindings.findChildViewById(rootView, id);
      if (scopNumTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This line runs only when every lookup above returned a view. The order of the checks
      // decides which id is reported when several views are missing.
      return new ActivityCareScopInfoBinding((ConstraintLayout) rootView, backIma,
          dunamicRefreshLay, rey, scopNumTv, titleTv);
    }
    // getResourceName gives the full name in package:type/entry form. The message therefore ends
    // in id/rey when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
