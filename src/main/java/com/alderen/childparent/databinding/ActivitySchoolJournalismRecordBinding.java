/*
 * Keeps a screen layout's root together with typed references to seven views, among them a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads inflate the layout and delegate to
 * bind, which may also be called on a view inflated elsewhere. bind builds an instance through the
 * private constructor only after every ID resolves, so the final fields are never null.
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

public final class ActivitySchoolJournalismRecordBinding implements ViewBinding {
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
   * Only bind calls this, after checking every argument, and each argument is stored as is.
   */
  private ActivitySchoolJournalismRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIma, @NonNull ImageView backIma, @NonNull RecyclerView classMessageRey,
      @NonNull ImageView noHaveSchoolIma, @NonNull TextView noHaveSchoolTv,
      @NonNull SmartRefreshLayout refreshLay, @NonNull TextView titltTv) {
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
  public static ActivitySchoolJournalismRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no layout params and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolJournalismRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; false makes the inflater return the new root,
    // since attaching happens below.
    View root = inflater.inflate(R.layout.activity_school_journalism_record, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolJournalismRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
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
      // The result is cast to SmartRefreshLayout, so a view of another class under this ID throws
      // ClassCastException rather than taking the null branch.
      SmartRefreshLayout refreshLay = ViewBindings.findChildViewById(rootView, id);
      if (refreshLay == null) {
        break missingId;
      }

      id = R.id.titlt_tv;
      TextView titltTv = ViewBindings.findChildViewById(rootView, id);
      if (titltTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivitySchoolJournalismRecordBinding((ConstraintLayout) rootView, addIma, backIma,
          classMessageRey, noHaveSchoolIma, noHaveSchoolTv, refreshLay, titltTv);
    }
    // id names the failed lookup. If add_ima is missing, the block exits on its first check and
    // the message ends with add_ima's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
