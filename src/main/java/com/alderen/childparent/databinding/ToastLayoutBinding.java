/*
 * Wraps the views of the toast_layout layout: a LinearLayout root holding the ImageView toast_ima
 * and the TextView toast_tv, both exposed as fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind, which resolves both children or
 * throws.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastIma;

  @NonNull
  public final TextView toastTv;

  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastIma,
      @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.toastIma = toastIma;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, inflate returns the layout's own root rather than the
    // parent, so bind receives the LinearLayout; attachToParent true then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break the exception message names the first
    // child not found, checked in the order toast_ima then toast_tv.
    missingId: {
      id = R.id.toast_ima;
      ImageView toastIma = ViewBindings.findChildViewById(rootView, id);
      if (toastIma == null) {
        break missingId;
      }

      id = R.id.toast_tv;
      TextView toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      return new ToastLayoutBinding((LinearLayout) rootView, toastIma, toastTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
