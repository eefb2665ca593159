/*
 * Provides typed fields for the views of the activity_private layout: one ImageView and six
 * ConstraintLayouts nested inside a ConstraintLayout root. The static inflate methods inflate that
 * layout and pass the root to bind. bind looks up all seven children by id before the private
 * constructor stores them. The result is either a complete binding or a NullPointerException
 * naming the first id that was not found.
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

public final class ActivityPrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  /**
   * Six fields share the root's type, ConstraintLayout, but each is a separate view found by id
   * beneath the root; only getRoot returns the outermost view.
   */
  @NonNull
  public final ConstraintLayout childPrivatePolicyLy;

  @NonNull
  public final ConstraintLayout mineMessageLy;

  @NonNull
  public final ConstraintLayout privatePolicyLy;

  @NonNull
  public final ConstraintLayout systemPrivateLy;

  @NonNull
  public final ConstraintLayout thirdMineMessageLy;

  /**
   * Unlike its neighbours this id has no _ly suffix; the field mirrors R.id.user_agreement_account
   * exactly.
   */
  @NonNull
  public final ConstraintLayout userAgreementAccount;

  /**
   * Six parameters after backIma have the identical type ConstraintLayout, so only the argument
   * order in bind keeps each field tied to its own id. Swapping two would compile without error.
   */
  private ActivityPrivateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIma,
      @NonNull ConstraintLayout childPrivatePolicyLy, @NonNull ConstraintLayout mineMessageLy,
      @NonNull ConstraintLayout privatePolicyLy, @NonNull ConstraintLayout systemPrivateLy,
      @NonNull ConstraintLayout thirdMineMessageLy,
      @NonNull ConstraintLayout userAgreementAccount) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.childPrivatePolicyLy = childPrivatePolicyLy;
    this.mineMessageLy = mineMessageLy;
    this.privatePolicyLy = privatePolicyLy;
    this.systemPrivateLy = systemPrivateLy;
    this.thirdMineMessageLy = thirdMineMessageLy;
    this.userAgreementAccount = userAgreementAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; a non-null parent
    // only supplies its layout params before addView attaches it.
    View root = inflater.inflate(R.layout.activity_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run from back_ima through user_agreement_account. The first one that returns null
    // jumps past the constructor with id naming the missing view.
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.child_private_policy_ly;
      ConstraintLayout childPrivatePolicyLy = ViewBindings.findChildViewById(rootView, id);
      if (childPrivatePolicyLy == null) {
        break missingId;
      }

      id = R.id.mine_message_ly;
      ConstraintLayout mineMessageLy = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageLy == null) {
        break missingId;
      }

      id = R.id.private_policy_ly;
      ConstraintLayout privatePolicyLy = ViewBindings.findChildViewById(rootView, id);
      if (privatePolicyLy == null) {
        break missingId;
      }

      id = R.id.system_private_ly;
      ConstraintLayout systemPrivateLy = ViewBindings.findChildViewById(rootView, id);
      if (systemPrivateLy == null) {
        break missingId;
      }

      id = R.id.third_mine_message_ly;
      ConstraintLayout thirdMineMessageLy = ViewBindings.findChildViewById(rootView, id);
      if (thirdMineMessageLy == null) {
        break missingId;
      }

      id = R.id.user_agreement_account;
      ConstraintLayout userAgreementAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementAccount == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the layout's outer element to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here.
      return new ActivityPrivateBinding((ConstraintLayout) rootView, backIma, childPrivatePolicyLy,
          mineMessageLy, privatePolicyLy, systemPrivateLy, thirdMineMessageLy,
          userAgreementAccount);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing back_ima yields a message
    // ending in :id/back_ima.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
