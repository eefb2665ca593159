/*
 * Wraps one inflated item_submit_task_lay view tree and holds typed references to six of its child
 * views, so callers can reach them without repeated lookups. An instance comes from inflate, which
 * builds the tree and then hands it to bind, or from bind on a tree the caller already has. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent. getRoot
 * returns the top view for attaching to a window, list row or dialog.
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

public final class ItemSubmitTaskLayBinding implements ViewBinding {
  /**
   * The top view of the tree stays private and is exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIma;

  @NonNull
  public final RecyclerView imageRey;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  private ItemSubmitTaskLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIma, @NonNull RecyclerView imageRey, @NonNull JzvdStd jzVideo,
      @NonNull TextView messageTv, @NonNull TextView nameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.deleteIma = deleteIma;
    this.imageRey = imageRey;
    this.jzVideo = jzVideo;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitTaskLayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no parent to build its layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitTaskLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done solely
    // by the addView below, so attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_submit_task_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitTaskLayBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id still names the view that was
      // missing. Lookups run in this order and only the first absent view is reported: with both
      // name_tv and time_tv absent, the message names name_tv.
      id = R.id.delete_ima;
      ImageView deleteIma = ViewBindings.findChildViewById(rootView, id);
      if (deleteIma == null) {
        break missingId;
      }

      id = R.id.image_rey;
      RecyclerView imageRey = ViewBindings.findChildViewById(rootView, id);
      if (imageRey == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded.
      return new ItemSubmitTaskLayBinding((ConstraintLayout) rootView, deleteIma, imageRey, jzVideo,
          messageTv, nameTv, timeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
