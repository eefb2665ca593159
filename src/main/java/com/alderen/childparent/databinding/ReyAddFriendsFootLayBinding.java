/*
 * Wraps an inflated rey_add_friends_foot_lay tree, exposing a LinearLayout and a Button under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which finds add_lay and
 * then now_add_bt and throws NullPointerException naming the first one missing. getRoot returns
 * the ConstraintLayout.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ReyAddFriendsFootLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLay;

  @NonNull
  public final Button nowAddBt;

  private ReyAddFriendsFootLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLay, @NonNull Button nowAddBt) {
    this.rootView = rootView;
    this.addLay = addLay;
    this.nowAddBt = nowAddBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReyAddFriendsFootLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the view is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReyAddFriendsFootLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the view, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rey_add_friends_foot_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReyAddFriendsFootLayBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // add_lay is checked before now_add_bt, so if both are absent only add_lay is reported.
      id = R.id.add_lay;
      LinearLayout addLay = ViewBindings.findChildViewById(rootView, id);
      if (addLay == null) {
        break missingId;
      }

      id = R.id.now_add_bt;
      Button nowAddBt = ViewBindings.findChildViewById(rootView, id);
      if (nowAddBt == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root.
      return new ReyAddFriendsFootLayBinding((ConstraintLayout) rootView, addLay, nowAddBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
