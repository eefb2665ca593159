/*
 * Holds an inflated screen layout together with typed references to seven views inside it, so
 * callers reach them without their own lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a view inflated elsewhere. bind checks each required ID in a fixed
 * order and calls the private constructor only when all of them are found. Every field is final
 * and set once, so after construction the references never change and are never null.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityRestPwdactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final Button finishBt;

  @NonNull
  public final EditText pwdEdTv;

  @NonNull
  public final ImageView seePwdIma;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText twoPwdEdTv;

  @NonNull
  public final ImageView twoSeePwdIma;

  private ActivityRestPwdactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull Button finishBt, @NonNull EditText pwdEdTv,
      @NonNull ImageView seePwdIma, @NonNull TextView titleTv, @NonNull EditText twoPwdEdTv,
      @NonNull ImageView twoSeePwdIma) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.finishBt = finishBt;
    this.pwdEdTv = pwdEdTv;
    this.seePwdIma = seePwdIma;
    this.titleTv = titleTv;
    this.twoPwdEdTv = twoPwdEdTv;
    this.twoSeePwdIma = twoSeePwdIma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestPwdactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no layout params, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestPwdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout params from parent while still
    // returning the inflated root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_rest_pwdactivity, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestPwdactivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.finish_bt;
      Button finishBt = ViewBindings.findChildViewById(rootView, id);
      if (finishBt == null) {
        break missingId;
      }

      id = R.id.pwd_ed_tv;
      EditText pwdEdTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdTv == null) {
        break missingId;
      }

      id = R.id.see_pwd_ima;
      ImageView seePwdIma = ViewBindings.findChildViewById(rootView, id);
      if (seePwdIma == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.two_pwd_ed_tv;
      EditText twoPwdEdTv = ViewBindings.findChildViewById(rootView, id);
      if (twoPwdEdTv == null) {
        break missingId;
      }

      id = R.id.two_see_pwd_ima;
      ImageView twoSeePwdIma = ViewBindings.findChildViewById(rootView, id);
      if (twoSeePwdIma == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityRestPwdactivityBinding((ConstraintLayout) rootView, backIma, finishBt,
          pwdEdTv, seePwdIma, titleTv, twoPwdEdTv, twoSeePwdIma);
    }
    // id still holds the lookup that failed. For example, if back_ima is found but finish_bt is
    // not, the message names finish_bt's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
