/*
 * Binds the account screen's layout. bind looks up the back icon and the three account rows under
 * the root, stores them in final fields and throws for the first one that is missing. The two
 * inflate methods only produce a root for bind.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

/**
 * Binding for activity_account: the change-phone, change-password and close-account rows under a
 * ConstraintLayout root, all required.
 */
public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; the activity sets it as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ConstraintLayout changePhoneLy;

  @NonNull
  public final ConstraintLayout closeAccount;

  @NonNull
  public final ConstraintLayout fixPasswordLy;

  private ActivityAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIma,
      @NonNull ConstraintLayout changePhoneLy, @NonNull ConstraintLayout closeAccount,
      @NonNull ConstraintLayout fixPasswordLy) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.changePhoneLy = changePhoneLy;
    this.closeAccount = closeAccount;
    this.fixPasswordLy = fixPasswordLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root with no parent, which is what the activities' getBinding
    // uses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated root rather than the parent;
    // the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups follow the field names' alphabetical order. If change_phone_ly and
    // fix_password_ly are both absent, id still holds change_phone_ly at the break, so that is the
    // one reported.
    missingId: {
      id = R.id.back_ima;
      // Only views under the root are searched, so an id that sits on the root itself counts as
      // missing.
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.change_phone_ly;
      ConstraintLayout changePhoneLy = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneLy == null) {
        break missingId;
      }

      id = R.id.close_account;
      ConstraintLayout closeAccount = ViewBindings.findChildViewById(rootView, id);
      if (closeAccount == null) {
        break missingId;
      }

      id = R.id.fix_password_ly;
      ConstraintLayout fixPasswordLy = ViewBindings.findChildViewById(rootView, id);
      if (fixPasswordLy == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast of the root needs the layout's top
      // element to be a ConstraintLayout.
      return new ActivityAccountBinding((ConstraintLayout) rootView, backIma, changePhoneLy,
          closeAccount, fixPasswordLy);
    }
    // The NullPointerException carries the resource name, for example one ending in
    // "id/close_account", which tells which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
