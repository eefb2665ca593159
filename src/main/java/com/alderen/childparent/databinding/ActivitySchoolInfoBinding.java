/*
 * Binds one screen layout to typed references for eight of its child views, located once by ID.
 * Callers obtain an instance through inflate, which inflates the layout and hands it to bind, or
 * through bind on a view they inflated themselves. bind tries each ID in a fixed order and stops
 * at the first one not found, so an instance exists only when every view is present. The fields
 * are final, so they keep pointing at the same views.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivitySchoolInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final ImageView schoolInfoIma;

  @NonNull
  public final ImageView schoolInfoLocationIma;

  @NonNull
  public final TextView schoolInfoLocationTv;

  @NonNull
  public final TextView schoolInfoNameTv;

  @NonNull
  public final TextView schoolInfoNumberTv;

  @NonNull
  public final TextView schoolInfoTv;

  private ActivitySchoolInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIma,
      @NonNull Button nextBt, @NonNull ImageView schoolInfoIma,
      @NonNull ImageView schoolInfoLocationIma, @NonNull TextView schoolInfoLocationTv,
      @NonNull TextView schoolInfoNameTv, @NonNull TextView schoolInfoNumberTv,
      @NonNull TextView schoolInfoTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.nextBt = nextBt;
    this.schoolInfoIma = schoolInfoIma;
    this.schoolInfoLocationIma = schoolInfoLocationIma;
    this.schoolInfoLocationTv = schoolInfoLocationTv;
    this.schoolInfoNameTv = schoolInfoNameTv;
    this.schoolInfoNumberTv = schoolInfoNumberTv;
    this.schoolInfoTv = schoolInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's XML layout attributes give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is wanted, so inflate returns the new root
    // instead of parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_school_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.back_ima;
      // Lookups search rootView's descendants. A view of the wrong type fails the cast with
      // ClassCastException rather than returning null.
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.next_bt;
      Button nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.school_info_ima;
      ImageView schoolInfoIma = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoIma == null) {
        break missingId;
      }

      id = R.id.school_info_location_ima;
      ImageView schoolInfoLocationIma = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoLocationIma == null) {
        break missingId;
      }

      id = R.id.school_info_location_tv;
      TextView schoolInfoLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoLocationTv == null) {
        break missingId;
      }

      id = R.id.school_info_name_tv;
      TextView schoolInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoNameTv == null) {
        break missingId;
      }

      id = R.id.school_info_number_tv;
      TextView schoolInfoNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoNumberTv == null) {
        break missingId;
      }

      id = R.id.school_info_tv;
      TextView schoolInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivitySchoolInfoBinding((ConstraintLayout) rootView, backIma, nextBt,
          schoolInfoIma, schoolInfoLocationIma, schoolInfoLocationTv, schoolInfoNameTv,
          schoolInfoNumberTv, schoolInfoTv);
    }
    // For example, if the first seven lookups succeed and school_info_tv is absent, id still holds
    // that ID and the message carries its full name. An ID unknown to these resources makes
    // getResourceName throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
