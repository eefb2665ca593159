/*
 * Binds the seven views of the activity_pop_up_record layout to typed final fields under a
 * ConstraintLayout root. inflate builds the layout and delegates to bind. bind resolves the ids in
 * field order and creates the binding only after every view, including a RecyclerView and a
 * SmartRefreshLayout, has been found. A missing id ends in a NullPointerException naming it, so a
 * layout edit that drops one of these ids fails as soon as the binding is created, not at the
 * first use of the field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alderen.childparent.R;

public final class ActivityPopUpRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIma;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final RecyclerView classMessageRey;

  /**
   * noHaveSchoolIma and noHaveSchoolTv must exist in the layout even if they are hidden there,
   * because bind treats every id as required whatever the view's visibility.
   */
  @NonNull
  public final ImageView noHaveSchoolIma;

  @NonNull
  public final TextView noHaveSchoolTv;

  /**
   * SmartRefreshLayout comes from an external library. bind fetches it like any other view, so the
   * view under refresh_lay must be of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLay;

  /**
   * The field and its id keep the spelling titlt; the R.id.titlt_tv reference in bind depends on
   * it.
   */
  @NonNull
  public final TextView titltTv;

  private ActivityPopUpRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIma, @NonNull ImageView backIma,
      @NonNull RecyclerView classMessageRey, @NonNull ImageView noHaveSchoolIma,
      @NonNull TextView noHaveSchoolTv, @NonNull SmartRefreshLayout refreshLay,
      @NonNull TextView titltTv) {
    this.rootView = rootView;
    this.addIma = addIma;
    this.backIma = backIma;
    this.classMessageRey = classMessageRey;
    this.noHaveSchoolIma = noHaveSchoolIma;
    this.noHaveSchoolTv = noHaveSchoolTv;
    this.refreshLay = refreshLay;
    this.titltTv = titltTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopUpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopUpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind; attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.activity_pop_up_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopUpRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null result breaks to the throw after this block, with id left at the failed lookup, so
    // the first missing id in this order is the one reported.
    missingId: {
      id = R.id.add_ima;
      ImageView addIma = ViewBindings.findChildViewById(rootView, id);
      if (addIma == null) {
        break missingId;
      }

      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.class_message_rey;
      RecyclerView classMessageRey = ViewBindings.findChildViewById(rootView, id);
      if (classMessageRey == null) {
        break missingId;
      }

      id = R.id.no_have_school_ima;
      ImageView noHaveSchoolIma = ViewBindings.findChildViewById(rootView, id);
      if (noHaveSchoolIma == null) {
        break missingId;
      }

      id = R.id.no_have_school_tv;
      TextView noHaveSchoolTv = ViewBindings.findChildViewById(rootView, id);
      if (noHaveSchoolTv == null) {
        break missingId;
      }

      id = R.id.refresh_lay;
      SmartRefreshLayout refreshLay = ViewBindings.findChildViewById(rootView, id);
      if (refreshLay == null) {
        break missingId;
      }

      id = R.id.titlt_tv;
      TextView titltTv = ViewBindings.findChildViewById(rootView, id);
      if (titltTv == null) {
        break missingId;
      }

      // Every view was found; the cast still throws ClassCastException if the root element is not
      // a ConstraintLayout.
      return new ActivityPopUpRecordBinding((ConstraintLayout) rootView, addIma, backIma,
          classMessageRey, noHaveSchoolIma, noHaveSchoolTv, refreshLay, titltTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
