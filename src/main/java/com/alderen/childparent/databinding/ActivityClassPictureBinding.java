/*
 * Binds the activity_class_picture layout to eleven typed, final view fields so that callers can
 * use them directly. Either inflate overload turns the layout into a view tree and hands the root
 * to bind. bind looks up each required id in a fixed order and builds the instance only if every
 * view is present; otherwise it throws a NullPointerException naming the first missing id. The
 * root is stored separately and returned by getRoot, which is the view a caller passes to
 * setContentView or adds to a container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alderen.childparent.R;

public final class ActivityClassPictureBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; it is never null once an instance
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final RecyclerView classImaRey;

  @NonNull
  public final ImageView noHaveRecordIma;

  @NonNull
  public final TextView noHaveRecordTv;

  @NonNull
  public final LinearLayout selectCloudLay;

  @NonNull
  public final LinearLayout selectPictureLay;

  /**
   * A second ConstraintLayout nested under the root, found by the select_time_lay id; it is
   * distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout selectTimeLay;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final LinearLayout selectVideoLay;

  @NonNull
  public final SmartRefreshLayout smartRefreshLay;

  @NonNull
  public final TextView titltTv;

  private ActivityClassPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull RecyclerView classImaRey,
      @NonNull ImageView noHaveRecordIma, @NonNull TextView noHaveRecordTv,
      @NonNull LinearLayout selectCloudLay, @NonNull LinearLayout selectPictureLay,
      @NonNull ConstraintLayout selectTimeLay, @NonNull TextView selectTimeTv,
      @NonNull LinearLayout selectVideoLay, @NonNull SmartRefreshLayout smartRefreshLay,
      @NonNull TextView titltTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.classImaRey = classImaRey;
    this.noHaveRecordIma = noHaveRecordIma;
    this.noHaveRecordTv = noHaveRecordTv;
    this.selectCloudLay = selectCloudLay;
    this.selectPictureLay = selectPictureLay;
    this.selectTimeLay = selectTimeLay;
    this.selectTimeTv = selectTimeTv;
    this.selectVideoLay = selectVideoLay;
    this.smartRefreshLay = smartRefreshLay;
    this.titltTv = titltTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent layout params; the caller decides where to
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps LayoutInflater from attaching; a non-null parent still shapes the
    // root's layout params, and attaching is handled by the next step.
    View root = inflater.inflate(R.layout.activity_class_picture, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_ima;
      // Returns null when no descendant of rootView carries the id, which sends control past the
      // block with id still set to back_ima.
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.class_ima_rey;
      RecyclerView classImaRey = ViewBindings.findChildViewById(rootView, id);
      if (classImaRey == null) {
        break missingId;
      }

      id = R.id.no_have_record_ima;
      ImageView noHaveRecordIma = ViewBindings.findChildViewById(rootView, id);
      if (noHaveRecordIma == null) {
        break missingId;
      }

      id = R.id.no_have_record_tv;
      TextView noHaveRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (noHaveRecordTv == null) {
        break missingId;
      }

      id = R.id.select_cloud_lay;
      LinearLayout selectCloudLay = ViewBindings.findChildViewById(rootView, id);
      if (selectCloudLay == null) {
        break missingId;
      }

      id = R.id.select_picture_lay;
      LinearLayout selectPictureLay = ViewBindings.findChildViewById(rootView, id);
      if (selectPictureLay == null) {
        break missingId;
      }

      id = R.id.select_time_lay;
      // Typed as ConstraintLayout; if the view found under select_time_lay is some other type, the
      // assignment throws ClassCastException instead of breaking out.
      ConstraintLayout selectTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeLay == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      TextView selectTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTv == null) {
        break missingId;
      }

      id = R.id.select_video_lay;
      LinearLayout selectVideoLay = ViewBindings.findChildViewById(rootView, id);
      if (selectVideoLay == null) {
        break missingId;
      }

      id = R.id.smart_refresh_lay;
      SmartRefreshLayout smartRefreshLay = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLay == null) {
        break missingId;
      }

      id = R.id.titlt_tv;
      TextView titltTv = ViewBindings.findChildViewById(rootView, id);
      if (titltTv == null) {
        break missingId;
      }

      // All eleven views were found by this point; the constructor's argument order must match its
      // parameter list, because several parameters share a type and a swap would still compile.
      return new ActivityClassPictureBinding((ConstraintLayout) rootView, backIma, classImaRey,
          noHaveRecordIma, noHaveRecordTv, selectCloudLay, selectPictureLay, selectTimeLay,
          selectTimeTv, selectVideoLay, smartRefreshLay, titltTv);
    }
    // For example, if the first eight lookups succeed and select_video_lay is missing, id equals
    // R.id.select_video_lay, so the message names it and smart_refresh_lay and titlt_tv are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
