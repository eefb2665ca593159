/*
 * Builds a typed holder for the eight child views of the activity_class_message_info layout, among
 * them a JzvdStd video view and a RecyclerView. The inflate overloads inflate the layout and hand
 * its root to bind. bind looks each view up by id and builds the binding only if all eight are
 * found; otherwise it throws, naming the first id it could not find.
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

import cn.jzvd.JzvdStd;

import com.alderen.childparent.R;

public final class ActivityClassMessageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ImageView deleteVideoIma;

  @NonNull
  public final TextView messageEdTv;

  @NonNull
  public final RecyclerView publishImageRey;

  /**
   * Typed as the library's JzvdStd view. The layout's view at publish_video must be of that class
   * or a subclass, or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final JzvdStd publishVideo;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleEdTv;

  @NonNull
  public final ConstraintLayout topLay;

  private ActivityClassMessageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull ImageView deleteVideoIma,
      @NonNull TextView messageEdTv, @NonNull RecyclerView publishImageRey,
      @NonNull JzvdStd publishVideo, @NonNull TextView timeTv, @NonNull TextView titleEdTv,
      @NonNull ConstraintLayout topLay) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.deleteVideoIma = deleteVideoIma;
    this.messageEdTv = messageEdTv;
    this.publishImageRey = publishImageRey;
    this.publishVideo = publishVideo;
    this.timeTv = timeTv;
    this.titleEdTv = titleEdTv;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, the parent only shapes the layout params here. Attaching happens
    // explicitly afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassMessageInfoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Each break leaves id set to the view that was not found. The statement after the block
    // relies on this to name that view in the error.
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.delete_video_ima;
      ImageView deleteVideoIma = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoIma == null) {
        break missingId;
      }

      id = R.id.message_ed_tv;
      TextView messageEdTv = ViewBindings.findChildViewById(rootView, id);
      if (messageEdTv == null) {
        break missingId;
      }

      id = R.id.publish_image_rey;
      RecyclerView publishImageRey = ViewBindings.findChildViewById(rootView, id);
      if (publishImageRey == null) {
        break missingId;
      }

      id = R.id.publish_video;
      JzvdStd publishVideo = ViewBindings.findChildViewById(rootView, id);
      if (publishVideo == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_ed_tv;
      TextView titleEdTv = ViewBindings.findChildViewById(rootView, id);
      if (titleEdTv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      ConstraintLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ActivityClassMessageInfoBinding((ConstraintLayout) rootView, backIma,
          deleteVideoIma, messageEdTv, publishImageRey, publishVideo, timeTv, titleEdTv, topLay);
    }
    // For example, a missing top_lay gets through the first seven lookups, and the message then
    // ends with ":id/top_lay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
