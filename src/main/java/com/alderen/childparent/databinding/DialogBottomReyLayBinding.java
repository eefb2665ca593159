/*
 * Binds the two text views and the RecyclerView of dialog_bottom_rey_lay, under a ConstraintLayout
 * root, to final fields. The inflate overloads build the tree and pass its root to bind. bind
 * resolves the three children in order and throws on the first one it cannot find.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class DialogBottomReyLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Only the reference is held here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView selectRey;

  private DialogBottomReyLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull RecyclerView selectRey) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.selectRey = selectRey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomReyLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomReyLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent afterwards, so bind always gets the
    // inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_rey_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomReyLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.select_rey;
      // The lookup's return type is taken from this variable. A view with the select_rey id that
      // is not a RecyclerView throws ClassCastException here, not the missing-view exception.
      RecyclerView selectRey = ViewBindings.findChildViewById(rootView, id);
      if (selectRey == null) {
        break missingId;
      }

      return new DialogBottomReyLayBinding((ConstraintLayout) rootView, cancelTv, confirmTv,
          selectRey);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
