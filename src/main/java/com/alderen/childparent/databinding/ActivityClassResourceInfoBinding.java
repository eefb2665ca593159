/*
 * Gives typed access to the four required views of the activity_class_resource_info layout.
 * inflate creates the tree and delegates to bind, which resolves each id under the root in a fixed
 * order. bind returns an instance only when all four are found and throws a NullPointerException
 * naming the first absent id otherwise. The root is held privately and returned by getRoot.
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

public final class ActivityClassResourceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ImageView clickMoreIma;

  @NonNull
  public final RecyclerView pictureInfoRey;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind with all four views already confirmed non-null.
   */
  private ActivityClassResourceInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityClassResourceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassResourceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deliberately false here even when requested; the parent only supplies layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_class_resource_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or it throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassResourceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.click_more_ima;
      // If back_ima was found but this id is missing, the block is left with id equal to
      // R.id.click_more_ima.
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

      // The cast requires the root of the layout to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityClassResourceInfoBinding((ConstraintLayout) rootView, backIma,
          clickMoreIma, pictureInfoRey, titleTv);
    }
    // Turns the numeric id left by the break into its resource name for the message, so the error
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
