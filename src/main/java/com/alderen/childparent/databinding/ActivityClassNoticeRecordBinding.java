/*
 * Holds typed references to the views of the activity_class_notice_record layout so that callers
 * can reach them without looking each one up again. inflate builds the view tree from the layout
 * and passes its root to bind. bind finds seven required views by id in a fixed order, then either
 * builds the instance or throws a NullPointerException naming the first id it could not find.
 * Every field is set once in the private constructor, so any instance holds all seven views, and
 * getRoot returns the view that was given to bind.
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

public final class ActivityClassNoticeRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIma;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final RecyclerView classMessageRey;

  @NonNull
  public final ImageView noHaveSchoolIma;

  @NonNull
  public final TextView noHaveSchoolTv;

  @NonNull
  public final SmartRefreshLayout refreshLay;

  @NonNull
  public final TextView titltTv;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityClassNoticeRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityClassNoticeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassNoticeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when a parent is given, so the parent only supplies layout
    // params for the root and attaching is done below; inflate(inflater) arrives with a null
    // parent and false, so it returns a detached root.
    View root = inflater.inflate(R.layout.activity_class_notice_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassNoticeRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_ima;
      // findChildViewById searches below rootView rather than rootView itself and returns null
      // when no view has the id; a view with this id but of another type fails the assignment with
      // ClassCastException.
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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivityClassNoticeRecordBinding((ConstraintLayout) rootView, addIma, backIma,
          classMessageRey, noHaveSchoolIma, noHaveSchoolTv, refreshLay, titltTv);
    }
    // id still holds the last id tried; for example, if add_ima and back_ima are found but
    // class_message_rey is not, the message names class_message_rey and the four later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
