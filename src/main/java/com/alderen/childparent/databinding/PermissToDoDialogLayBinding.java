/*
 * Wraps an inflated permiss_to_do_dialog_lay tree whose root is a LinearLayout holding one
 * required TextView. inflate builds the tree and passes it to bind, which looks up tip_tv and
 * throws NullPointerException naming the id if it is absent. getRoot returns the LinearLayout for
 * the caller to show.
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

public final class PermissToDoDialogLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipTv;

  private PermissToDoDialogLayBinding(@NonNull LinearLayout rootView, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissToDoDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a parent and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissToDoDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the view, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.permiss_to_do_dialog_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissToDoDialogLayBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The id is stored before the lookup so the failure path can name it.
      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new PermissToDoDialogLayBinding((LinearLayout) rootView, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
