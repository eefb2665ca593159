/*
 * Binds the about screen's layout. inflate builds the view tree from R.layout.activity_about_app,
 * and bind finds the four named views under the root and keeps them in final fields. bind fails on
 * the first of those views that is absent.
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

/**
 * Binding for activity_about_app: the version line and the two agreement rows under a
 * ConstraintLayout root, all required.
 */
public final class ActivityAboutAppBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it for setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appPrivateAgreementLy;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ConstraintLayout userAgreementLy;

  @NonNull
  public final TextView versionTv;

  private ActivityAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appPrivateAgreementLy, @NonNull ImageView backIma,
      @NonNull ConstraintLayout userAgreementLy, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.appPrivateAgreementLy = appPrivateAgreementLy;
    this.backIma = backIma;
    this.userAgreementLy = userAgreementLy;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, which is how BaseActivity subclasses inflate their content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but the root is added by hand
    // only when asked. If attachToParent is true and the parent is null, addView fails.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field-name order, so if both back_ima and version_tv are missing, the message
    // names back_ima.
    missingId: {
      id = R.id.app_private_agreement_ly;
      // ViewBindings.findChildViewById looks through the root's children and their descendants,
      // not the root itself.
      ConstraintLayout appPrivateAgreementLy = ViewBindings.findChildViewById(rootView, id);
      if (appPrivateAgreementLy == null) {
        break missingId;
      }

      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.user_agreement_ly;
      ConstraintLayout userAgreementLy = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLy == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAboutAppBinding((ConstraintLayout) rootView, appPrivateAgreementLy,
          backIma, userAgreementLy, versionTv);
    }
    // getResourceName turns the saved id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
