/*
 * Binds the two LinearLayout children of dialog_select_wx_or_phone_lay, under a ConstraintLayout
 * root, to final fields. Every inflate path reaches bind, which requires both children and throws
 * naming the first it cannot find.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class DialogSelectWxOrPhoneLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout phoneAddLay;

  @NonNull
  public final LinearLayout wxAddLay;

  private DialogSelectWxOrPhoneLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout phoneAddLay, @NonNull LinearLayout wxAddLay) {
    this.rootView = rootView;
    this.phoneAddLay = phoneAddLay;
    this.wxAddLay = wxAddLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWxOrPhoneLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWxOrPhoneLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent only on request, so bind gets the
    // layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_wx_or_phone_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWxOrPhoneLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // phone_add_lay is checked first. If both children are absent, only phone_add_lay is reported.
    missingId: {
      id = R.id.phone_add_lay;
      LinearLayout phoneAddLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneAddLay == null) {
        break missingId;
      }

      id = R.id.wx_add_lay;
      LinearLayout wxAddLay = ViewBindings.findChildViewById(rootView, id);
      if (wxAddLay == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new DialogSelectWxOrPhoneLayBinding((ConstraintLayout) rootView, phoneAddLay,
          wxAddLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
