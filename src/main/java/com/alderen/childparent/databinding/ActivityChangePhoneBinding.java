/*
 * Holds typed references to the eight child views of the activity_change_phone layout, including
 * two text inputs and four text views, beside the root. Either inflate overload creates the tree
 * and passes its root to bind. bind resolves every child by id before the private constructor
 * stores them, so a live binding never holds a null field. If any child is missing, bind throws
 * instead of returning a partial binding.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * The view that bind was given, stored as ConstraintLayout. bind throws ClassCastException when
   * the layout's root has another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final TextView loginCountDownTv;

  @NonNull
  public final TextView loginGetMessageTv;

  @NonNull
  public final EditText loginPhoneEdTv;

  @NonNull
  public final EditText loginPwdEdTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull TextView finishTv, @NonNull TextView loginCountDownTv,
      @NonNull TextView loginGetMessageTv, @NonNull EditText loginPhoneEdTv,
      @NonNull EditText loginPwdEdTv, @NonNull TextView tipTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.finishTv = finishTv;
    this.loginCountDownTv = loginCountDownTv;
    this.loginGetMessageTv = loginGetMessageTv;
    this.loginPhoneEdTv = loginPhoneEdTv;
    this.loginPwdEdTv = loginPwdEdTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attaching, so the caller decides later where
    // the root view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself, which bind needs. parent
    // only supplies layout params. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup writes id before it searches, and breaking out skips the lookups that remain.
      // If both finish_tv and tip_tv are absent, only finish_tv is reported.
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.login_count_down_tv;
      TextView loginCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCountDownTv == null) {
        break missingId;
      }

      id = R.id.login_get_message_tv;
      TextView loginGetMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (loginGetMessageTv == null) {
        break missingId;
      }

      id = R.id.login_phone_ed_tv;
      // The result is assigned to EditText, so a view of another class under this id fails with
      // ClassCastException rather than taking the missing-view path.
      EditText loginPhoneEdTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEdTv == null) {
        break missingId;
      }

      id = R.id.login_pwd_ed_tv;
      EditText loginPwdEdTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdEdTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, backIma, finishTv,
          loginCountDownTv, loginGetMessageTv, loginPhoneEdTv, loginPwdEdTv, tipTv, titleTv);
    }
    // id still holds the failed lookup's id here. Its full resource name goes into the message of
    // a NullPointerException, which the caller gets in place of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
