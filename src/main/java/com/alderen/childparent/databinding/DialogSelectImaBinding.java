/*
 * Exposes the views of dialog_select_ima as final fields under a ConstraintLayout root. The views
 * come as three image-and-text pairs: camera, image and video. Both inflate overloads and direct
 * callers reach bind, which looks up all six children in pair order. bind constructs the binding
 * only when every child is found, and otherwise throws with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class DialogSelectImaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in image/text pairs with the same prefix; bind fills them in declaration order.
   */
  @NonNull
  public final ImageView selectCameraIma;

  @NonNull
  public final TextView selectCameraTv;

  @NonNull
  public final ImageView selectImageIma;

  @NonNull
  public final TextView selectImageTv;

  @NonNull
  public final ImageView selectVideoIma;

  @NonNull
  public final TextView selectVideoTv;

  private DialogSelectImaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectCameraIma, @NonNull TextView selectCameraTv,
      @NonNull ImageView selectImageIma, @NonNull TextView selectImageTv,
      @NonNull ImageView selectVideoIma, @NonNull TextView selectVideoTv) {
    this.rootView = rootView;
    this.selectCameraIma = selectCameraIma;
    this.selectCameraTv = selectCameraTv;
    this.selectImageIma = selectImageIma;
    this.selectImageTv = selectImageTv;
    this.selectVideoIma = selectVideoIma;
    this.selectVideoTv = selectVideoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectImaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectImaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and attached manually, so bind sees the layout root. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_select_ima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectImaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so a break carries the failing id out of the block. For
    // example, if the camera pair and select_image_ima are found but select_image_tv is not, the
    // message names select_image_tv, and the video views are never searched.
    missingId: {
      id = R.id.select_camera_ima;
      ImageView selectCameraIma = ViewBindings.findChildViewById(rootView, id);
      if (selectCameraIma == null) {
        break missingId;
      }

      id = R.id.select_camera_tv;
      TextView selectCameraTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCameraTv == null) {
        break missingId;
      }

      id = R.id.select_image_ima;
      ImageView selectImageIma = ViewBindings.findChildViewById(rootView, id);
      if (selectImageIma == null) {
        break missingId;
      }

      id = R.id.select_image_tv;
      TextView selectImageTv = ViewBindings.findChildViewById(rootView, id);
      if (selectImageTv == null) {
        break missingId;
      }

      id = R.id.select_video_ima;
      ImageView selectVideoIma = ViewBindings.findChildViewById(rootView, id);
      if (selectVideoIma == null) {
        break missingId;
      }

      id = R.id.select_video_tv;
      TextView selectVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (selectVideoTv == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root other than ConstraintLayout fails with
      // ClassCastException at this point.
      return new DialogSelectImaBinding((ConstraintLayout) rootView, selectCameraIma,
          selectCameraTv, selectImageIma, selectImageTv, selectVideoIma, selectVideoTv);
    }
    // Runs only after a break; getResourceName converts the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
