/*
 * Binds the system permission screen's layout to typed fields for its seven named child views:
 * three ConstraintLayout rows, a back ImageView and three TextViews. inflate always routes through
 * bind, which checks each child in turn and throws on the first one not found, so a returned
 * binding has every field set.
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

public final class ActivitySystemPermissionBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose top-level element is of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountAdminLy;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView cameraSetTv;

  @NonNull
  public final ConstraintLayout microphoneAdminLy;

  @NonNull
  public final TextView microphoneSetTv;

  @NonNull
  public final ConstraintLayout pictureAdminLy;

  @NonNull
  public final TextView pictureSetTv;

  /**
   * Private so that a binding exists only once bind has found every child.
   */
  private ActivitySystemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountAdminLy, @NonNull ImageView backIma,
      @NonNull TextView cameraSetTv, @NonNull ConstraintLayout microphoneAdminLy,
      @NonNull TextView microphoneSetTv, @NonNull ConstraintLayout pictureAdminLy,
      @NonNull TextView pictureSetTv) {
    this.rootView = rootView;
    this.accountAdminLy = accountAdminLy;
    this.backIma = backIma;
    this.cameraSetTv = cameraSetTv;
    this.microphoneAdminLy = microphoneAdminLy;
    this.microphoneSetTv = microphoneSetTv;
    this.pictureAdminLy = pictureAdminLy;
    this.pictureSetTv = pictureSetTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, not the parent, for bind to search.
    // Attachment is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.account_admin_ly;
      ConstraintLayout accountAdminLy = ViewBindings.findChildViewById(rootView, id);
      if (accountAdminLy == null) {
        break missingId;
      }

      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.camera_set_tv;
      TextView cameraSetTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetTv == null) {
        break missingId;
      }

      id = R.id.microphone_admin_ly;
      ConstraintLayout microphoneAdminLy = ViewBindings.findChildViewById(rootView, id);
      if (microphoneAdminLy == null) {
        break missingId;
      }

      id = R.id.microphone_set_tv;
      TextView microphoneSetTv = ViewBindings.findChildViewById(rootView, id);
      if (microphoneSetTv == null) {
        break missingId;
      }

      id = R.id.picture_admin_ly;
      ConstraintLayout pictureAdminLy = ViewBindings.findChildViewById(rootView, id);
      if (pictureAdminLy == null) {
        break missingId;
      }

      id = R.id.picture_set_tv;
      TextView pictureSetTv = ViewBindings.findChildViewById(rootView, id);
      if (pictureSetTv == null) {
        break missingId;
      }

      return new ActivitySystemPermissionBinding((ConstraintLayout) rootView, accountAdminLy,
          backIma, cameraSetTv, microphoneAdminLy, microphoneSetTv, pictureAdminLy, pictureSetTv);
    }
    // id still holds the resource ID whose lookup failed, because each step assigns id before
    // searching. getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
