/*
 * Binds the three text views of cancel_dialog_layout, under a ConstraintLayout root, to final
 * fields. Each inflate overload feeds into bind. bind looks up each child by id in field order and
 * builds the binding only once all three are found. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class CancelDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmCancelTv;

  @NonNull
  public final TextView confirmTipTv;

  @NonNull
  public final TextView confirmTv;

  private CancelDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmCancelTv, @NonNull TextView confirmTipTv,
      @NonNull TextView confirmTv) {
    this.rootView = rootView;
    this.confirmCancelTv = confirmCancelTv;
    this.confirmTipTv = confirmTipTv;
    this.confirmTv = confirmTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and attached separately below, so bind receives the layout root and
    // not the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cancel_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id in it. With
    // confirm_cancel_tv and confirm_tip_tv present and confirm_tv absent, the message names
    // confirm_tv.
    missingId: {
      id = R.id.confirm_cancel_tv;
      TextView confirmCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tip_tv;
      TextView confirmTipTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTipTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new CancelDialogLayoutBinding((ConstraintLayout) rootView, confirmCancelTv,
          confirmTipTv, confirmTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
