/*
 * Wraps an inflated read_dialog_lay tree: a LinearLayout root with two required TextViews and one
 * required plain View. inflate builds the tree and passes it to bind. bind resolves
 * confirm_tip_tv, confirm_tv and row_view in that order and throws NullPointerException naming the
 * first one missing. getRoot returns the LinearLayout.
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

public final class ReadDialogLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTipTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final View rowView;

  private ReadDialogLayBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTipTv,
      @NonNull TextView confirmTv, @NonNull View rowView) {
    this.rootView = rootView;
    this.confirmTipTv = confirmTipTv;
    this.confirmTv = confirmTv;
    this.rowView = rowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.read_dialog_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadDialogLayBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Storing the id before each lookup lets the failure path name the missing view.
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

      id = R.id.row_view;
      // rowView is typed as View, so any view class carrying this id is accepted.
      View rowView = ViewBindings.findChildViewById(rootView, id);
      if (rowView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ReadDialogLayBinding((LinearLayout) rootView, confirmTipTv, confirmTv, rowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
