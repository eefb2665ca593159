/*
 * Binds the add-friends-success layout to four TextViews: confirm, message, tip and title. inflate
 * never lets the inflater attach; it adds the root to parent itself when asked. bind then resolves
 * the four children in order and throws on the first one absent.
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

public final class AddFriendsSuccessLayBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top-level element must be one, or a
   * ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  private AddFriendsSuccessLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmTv, @NonNull TextView messageTv, @NonNull TextView tipTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.messageTv = messageTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsSuccessLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendsSuccessLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not parent, which bind needs. The
    // manual addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_friends_success_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsSuccessLayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each lookup and survives the break. For example, if tip_tv is missing,
    // confirm_tv and message_tv resolve, id ends as R.id.tip_tv, and the message names tip_tv.
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new AddFriendsSuccessLayBinding((ConstraintLayout) rootView, confirmTv, messageTv,
          tipTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
