/*
 * Gives typed access to the four views of the activity_picture_info layout: two ImageViews, a
 * RecyclerView and a TextView, all under a ConstraintLayout root. inflate inflates that layout and
 * passes its root to bind. bind looks up each view by id and constructs the binding only when all
 * four are found; otherwise it throws a NullPointerException naming the first missing id.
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

import com.alderen.childparent.R;

public final class ActivityPictureInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ImageView clickMoreIma;

  /**
   * The RecyclerView is only looked up here; a caller still has to give it a layout manager and an
   * adapter before it shows any items.
   */
  @NonNull
  public final RecyclerView pictureInfoRey;

  @NonNull
  public final TextView titleTv;

  private ActivityPictureInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull ImageView clickMoreIma,
      @NonNull RecyclerView pictureInfoRey, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.clickMoreIma = clickMoreIma;
    this.pictureInfoRey = pictureInfoRey;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent, which is
    // what bind expects. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_picture_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The ids are checked in the order back_ima, click_more_ima, picture_info_rey, title_tv. The
    // first null breaks out with id set to that view's id, skipping the constructor.
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.click_more_ima;
      ImageView clickMoreIma = ViewBindings.findChildViewById(rootView, id);
      if (clickMoreIma == null) {
        break missingId;
      }

      id = R.id.picture_info_rey;
      RecyclerView pictureInfoRey = ViewBindings.findChildViewById(rootView, id);
      if (pictureInfoRey == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outer element is not a
      // ConstraintLayout.
      return new ActivityPictureInfoBinding((ConstraintLayout) rootView, backIma, clickMoreIma,
          pictureInfoRey, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
