/*
 * Wraps the settings screen's inflated layout and hands out typed references to its six named
 * child views. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated view to bind. Both paths end in bind, which resolves every child in a fixed
 * order and builds the instance only when all of them are present. The fields are final, so an
 * instance reflects the view tree as it was at bind time.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the passed root to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountAdminLy;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ConstraintLayout cleanLy;

  @NonNull
  public final TextView cleanNumTv;

  @NonNull
  public final Button loginOutBt;

  @NonNull
  public final ConstraintLayout privateLy;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountAdminLy, @NonNull ImageView backIma,
      @NonNull ConstraintLayout cleanLy, @NonNull TextView cleanNumTv,
      @NonNull Button loginOutBt, @NonNull ConstraintLayout privateLy) {
    this.rootView = rootView;
    this.accountAdminLy = accountAdminLy;
    this.backIma = backIma;
    this.cleanLy = cleanLy;
    this.cleanNumTv = cleanNumTv;
    this.loginOutBt = loginOutBt;
    this.privateLy = privateLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout parameters that depend on a container are not
    // resolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the inflater returns the layout's own
    // root rather than the parent, and that root is what bind needs. If attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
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

      id = R.id.clean_ly;
      ConstraintLayout cleanLy = ViewBindings.findChildViewById(rootView, id);
      if (cleanLy == null) {
        break missingId;
      }

      id = R.id.clean_num_tv;
      TextView cleanNumTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanNumTv == null) {
        break missingId;
      }

      id = R.id.login_out_bt;
      Button loginOutBt = ViewBindings.findChildViewById(rootView, id);
      if (loginOutBt == null) {
        break missingId;
      }

      id = R.id.private_ly;
      ConstraintLayout privateLy = ViewBindings.findChildViewById(rootView, id);
      if (privateLy == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, accountAdminLy, backIma,
          cleanLy, cleanNumTv, loginOutBt, privateLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
