/*
 * Gives typed access to the views of confirm_dialog_layout: four text views and a plain View under
 * a LinearLayout root. Both inflate overloads end in bind, and bind can also wrap a root that
 * already exists. bind must find all five children before it calls the private constructor. If any
 * is missing it throws, so no binding ever holds a null field.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ConfirmDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmCancelTv;

  @NonNull
  public final TextView confirmTipTv;

  @NonNull
  public final TextView confirmTitleTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Typed only as View, so bind accepts whatever widget carries the row_view id without a cast
   * failure.
   */
  @NonNull
  public final View rowView;

  private ConfirmDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmCancelTv, @NonNull TextView confirmTipTv,
      @NonNull TextView confirmTitleTv, @NonNull TextView confirmTv, @NonNull View rowView) {
    this.rootView = rootView;
    this.confirmCancelTv = confirmCancelTv;
    this.confirmTipTv = confirmTipTv;
    this.confirmTitleTv = confirmTitleTv;
    this.confirmTv = confirmTv;
    this.rowView = rowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent's layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually, so bind works on the layout root. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.confirm_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order: confirm_cancel_tv, confirm_tip_tv, confirm_title_tv,
    // confirm_tv, row_view. If both the tip and the title views are absent, only confirm_tip_tv is
    // reported, because the first break ends the search.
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

      id = R.id.confirm_title_tv;
      TextView confirmTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitleTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.row_view;
      View rowView = ViewBindings.findChildViewById(rootView, id);
      if (rowView == null) {
        break missingId;
      }

      // Casting here means a root of any type other than LinearLayout fails with
      // ClassCastException after all lookups succeed.
      return new ConfirmDialogLayoutBinding((LinearLayout) rootView, confirmCancelTv,
          confirmTipTv, confirmTitleTv, confirmTv, rowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
