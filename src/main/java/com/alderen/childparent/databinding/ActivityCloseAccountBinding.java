/*
 * Wraps the activity_close_account layout and exposes four required views as final fields
 * alongside its ConstraintLayout root. inflate creates the tree, optionally adds it to a parent,
 * and passes the root to bind. bind checks back_ima, close_account_bt, login_agreement_tv and
 * login_read_check in that order and throws a NullPointerException for the first one it cannot
 * find, so a partially bound instance never exists.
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

public final class ActivityCloseAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the view it is given to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final Button closeAccountBt;

  @NonNull
  public final TextView loginAgreementTv;

  @NonNull
  public final ImageView loginReadCheck;

  /**
   * Stores the views unchanged; the references cannot be reassigned after construction.
   */
  private ActivityCloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull Button closeAccountBt,
      @NonNull TextView loginAgreementTv, @NonNull ImageView loginReadCheck) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.closeAccountBt = closeAccountBt;
    this.loginAgreementTv = loginAgreementTv;
    this.loginReadCheck = loginReadCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs to search under.
    View root = inflater.inflate(R.layout.activity_close_account, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.close_account_bt;
      // Must resolve to a Button; a view of another type with this id fails the assignment with
      // ClassCastException.
      Button closeAccountBt = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountBt == null) {
        break missingId;
      }

      id = R.id.login_agreement_tv;
      TextView loginAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementTv == null) {
        break missingId;
      }

      id = R.id.login_read_check;
      ImageView loginReadCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginReadCheck == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new ActivityCloseAccountBinding((ConstraintLayout) rootView, backIma, closeAccountBt,
          loginAgreementTv, loginReadCheck);
    }
    // If only login_read_check is missing, id is R.id.login_read_check here, because every earlier
    // lookup succeeded and reassigned id before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
