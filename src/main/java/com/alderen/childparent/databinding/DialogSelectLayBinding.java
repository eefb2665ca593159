/*
 * Binds the views of dialog_select_lay, under a LinearLayout root, to final fields: three text
 * views and one plain View. The inflate overloads create the tree and pass it to bind. bind finds
 * each child by id in order and throws on the first missing one, so a returned binding has every
 * field set.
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

public final class DialogSelectLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancelTip;

  @NonNull
  public final TextView dialogFirstTip;

  @NonNull
  public final TextView dialogSecondTip;

  /**
   * Held as a plain View, so any widget with the first_cut_view id binds without a type mismatch.
   */
  @NonNull
  public final View firstCutView;

  private DialogSelectLayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancelTip, @NonNull TextView dialogFirstTip,
      @NonNull TextView dialogSecondTip, @NonNull View firstCutView) {
    this.rootView = rootView;
    this.dialogCancelTip = dialogCancelTip;
    this.dialogFirstTip = dialogFirstTip;
    this.dialogSecondTip = dialogSecondTip;
    this.firstCutView = firstCutView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned root as the layout itself.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_select_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is cancel, first, second, then first_cut_view. Where several are absent, only the
    // earliest in this order appears in the message.
    missingId: {
      id = R.id.dialog_cancel_tip;
      TextView dialogCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelTip == null) {
        break missingId;
      }

      id = R.id.dialog_first_tip;
      TextView dialogFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogFirstTip == null) {
        break missingId;
      }

      id = R.id.dialog_second_tip;
      TextView dialogSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondTip == null) {
        break missingId;
      }

      id = R.id.first_cut_view;
      View firstCutView = ViewBindings.findChildViewById(rootView, id);
      if (firstCutView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new DialogSelectLayBinding((LinearLayout) rootView, dialogCancelTip, dialogFirstTip,
          dialogSecondTip, firstCutView);
    }
    // id holds whichever lookup came back null, since each is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
