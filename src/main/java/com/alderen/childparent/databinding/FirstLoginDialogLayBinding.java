/*
 * Binds the views of first_login_dialog_lay, under a ConstraintLayout root, to final fields: three
 * text views and a LinearLayout. The inflate overloads build the tree and call bind. bind looks up
 * the four children in order and builds the binding only after all are found, throwing on the
 * first absent id.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class FirstLoginDialogLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTipTv;

  @NonNull
  public final TextView confirmTitleTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Resolved last in bind, so it is only searched once all three text views have been found.
   */
  @NonNull
  public final LinearLayout lineaLay;

  private FirstLoginDialogLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmTipTv, @NonNull TextView confirmTitleTv,
      @NonNull TextView confirmTv, @NonNull LinearLayout lineaLay) {
    this.rootView = rootView;
    this.confirmTipTv = confirmTipTv;
    this.confirmTitleTv = confirmTitleTv;
    this.confirmTv = confirmTv;
    this.lineaLay = lineaLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstLoginDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstLoginDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when requested, so bind always works on the
    // layout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.first_login_dialog_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstLoginDialogLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so the exception names the first missing view. For
    // example, if confirm_tip_tv is found but confirm_title_tv is not, the message names
    // confirm_title_tv.
    missingId: {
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

      id = R.id.linea_lay;
      LinearLayout lineaLay = ViewBindings.findChildViewById(rootView, id);
      if (lineaLay == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FirstLoginDialogLayBinding((ConstraintLayout) rootView, confirmTipTv,
          confirmTitleTv, confirmTv, lineaLay);
    }
    // getResourceName gives the full name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
