/*
 * Collects the views of the activity_change_pwdactivity layout: three text inputs, four image
 * views and a text view under a ConstraintLayout root. Either inflate overload creates the tree,
 * and bind finds each child by id in a fixed order. The private constructor is reached only when
 * all eight were found, so every public field is non-null for the binding's whole life. A missing
 * child ends bind with an exception naming its id.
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

public final class ActivityChangePwdactivityBinding implements ViewBinding {
  /**
   * The root that inflate produced or the caller passed to bind. It is cast to ConstraintLayout
   * there, so a root of another class makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final EditText loginOnePwdEdTv;

  @NonNull
  public final EditText loginPhoneEdTv;

  @NonNull
  public final ImageView loginSeeOldPwdIma;

  @NonNull
  public final ImageView loginSeeOnePwdIma;

  @NonNull
  public final ImageView loginSeeTwoPwdIma;

  @NonNull
  public final EditText loginTwoPwdEdTv;

  private ActivityChangePwdactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull TextView finishTv, @NonNull EditText loginOnePwdEdTv,
      @NonNull EditText loginPhoneEdTv, @NonNull ImageView loginSeeOldPwdIma,
      @NonNull ImageView loginSeeOnePwdIma, @NonNull ImageView loginSeeTwoPwdIma,
      @NonNull EditText loginTwoPwdEdTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.finishTv = finishTv;
    this.loginOnePwdEdTv = loginOnePwdEdTv;
    this.loginPhoneEdTv = loginPhoneEdTv;
    this.loginSeeOldPwdIma = loginSeeOldPwdIma;
    this.loginSeeOnePwdIma = loginSeeOnePwdIma;
    this.loginSeeTwoPwdIma = loginSeeTwoPwdIma;
    this.loginTwoPwdEdTv = loginTwoPwdEdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument form with a null parent and
    // attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root rather than parent. Attaching
    // is then done by addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_pwdactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups search below rootView. Setting id before each one lets the code after the
      // block name exactly the view that was absent.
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

      id = R.id.login_one_pwd_ed_tv;
      EditText loginOnePwdEdTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOnePwdEdTv == null) {
        break missingId;
      }

      id = R.id.login_phone_ed_tv;
      EditText loginPhoneEdTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEdTv == null) {
        break missingId;
      }

      id = R.id.login_see_old_pwd_ima;
      // All three image lookups share this pattern. The first absent one stops the block, so the
      // later ones are never searched.
      ImageView loginSeeOldPwdIma = ViewBindings.findChildViewById(rootView, id);
      if (loginSeeOldPwdIma == null) {
        break missingId;
      }

      id = R.id.login_see_one_pwd_ima;
      ImageView loginSeeOnePwdIma = ViewBindings.findChildViewById(rootView, id);
      if (loginSeeOnePwdIma == null) {
        break missingId;
      }

      id = R.id.login_see_two_pwd_ima;
      ImageView loginSeeTwoPwdIma = ViewBindings.findChildViewById(rootView, id);
      if (loginSeeTwoPwdIma == null) {
        break missingId;
      }

      id = R.id.login_two_pwd_ed_tv;
      EditText loginTwoPwdEdTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTwoPwdEdTv == null) {
        break missingId;
      }

      // Every one of the eight lookups returned a view. The cast is the only step left here that
      // can still fail.
      return new ActivityChangePwdactivityBinding((ConstraintLayout) rootView, backIma, finishTv,
          loginOnePwdEdTv, loginPhoneEdTv, loginSeeOldPwdIma, loginSeeOnePwdIma,
          loginSeeTwoPwdIma, loginTwoPwdEdTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, an
    // absent login_two_pwd_ed_tv yields a message ending in id/login_two_pwd_ed_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
