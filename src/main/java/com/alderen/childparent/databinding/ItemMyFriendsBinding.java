/*
 * Binds item_my_friends, a LinearLayout row with three buttons, a head image and four text views,
 * to public typed fields. inflate produces the view tree and passes it to bind. bind resolves
 * every child id before the private constructor runs, so a returned binding has no null fields. If
 * the layout lacks any listed id, bind throws instead of returning a partial binding.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ItemMyFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button exitBt;

  @NonNull
  public final Button itemMyFriendsAddBt;

  @NonNull
  public final Button itemMyFriendsCancelBt;

  @NonNull
  public final ImageView itemMyFriendsHeadIma;

  @NonNull
  public final TextView itemMyFriendsMessageTv;

  @NonNull
  public final TextView itemMyFriendsNameTv;

  @NonNull
  public final TextView itemMyFriendsPhoneTv;

  @NonNull
  public final TextView itemMyFriendsStatusTv;

  /**
   * Only bind calls this, after all eight lookups have succeeded; the constructor does no checks
   * of its own.
   */
  private ItemMyFriendsBinding(@NonNull LinearLayout rootView, @NonNull Button exitBt,
      @NonNull Button itemMyFriendsAddBt, @NonNull Button itemMyFriendsCancelBt,
      @NonNull ImageView itemMyFriendsHeadIma, @NonNull TextView itemMyFriendsMessageTv,
      @NonNull TextView itemMyFriendsNameTv, @NonNull TextView itemMyFriendsPhoneTv,
      @NonNull TextView itemMyFriendsStatusTv) {
    this.rootView = rootView;
    this.exitBt = exitBt;
    this.itemMyFriendsAddBt = itemMyFriendsAddBt;
    this.itemMyFriendsCancelBt = itemMyFriendsCancelBt;
    this.itemMyFriendsHeadIma = itemMyFriendsHeadIma;
    this.itemMyFriendsMessageTv = itemMyFriendsMessageTv;
    this.itemMyFriendsNameTv = itemMyFriendsNameTv;
    this.itemMyFriendsPhoneTv = itemMyFriendsPhoneTv;
    this.itemMyFriendsStatusTv = itemMyFriendsStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because LayoutInflater would then return the parent instead
    // of this row's LinearLayout. The parent is used only for layout params, and attaching happens
    // explicitly below when requested.
    View root = inflater.inflate(R.layout.item_my_friends, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFriendsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Lookups run in field order, starting with exitBt, so a missing exitBt is the one reported
      // even when other views are missing too.
      Button exitBt = ViewBindings.findChildViewById(rootView, R.id.exit_bt);
      if (exitBt == null) {
        id = R.id.exit_bt;
        break missingId;
      }

      // Each result is typed by its local variable, so an id that resolves to a view of another
      // class throws ClassCastException at this assignment.
      Button itemMyFriendsAddBt = ViewBindings.findChildViewById(rootView, R.id.item_my_friends_add_bt);
      if (itemMyFriendsAddBt == null) {
        id = R.id.item_my_friends_add_bt;
        break missingId;
      }

      Button itemMyFriendsCancelBt = ViewBindings.findChildViewById(rootView, R.id.item_my_friends_cancel_bt);
      if (itemMyFriendsCancelBt == null) {
        id = R.id.item_my_friends_cancel_bt;
        break missingId;
      }

      ImageView itemMyFriendsHeadIma = ViewBindings.findChildViewById(rootView, R.id.item_my_friends_head_ima);
      if (itemMyFriendsHeadIma == null) {
        id = R.id.item_my_friends_head_ima;
        break missingId;
      }

      TextView itemMyFriendsMessageTv = ViewBindings.findChildViewById(rootView, R.id.item_my_friends_message_tv);
      if (itemMyFriendsMessageTv == null) {
        id = R.id.item_my_friends_message_tv;
        break missingId;
      }

      TextView itemMyFriendsNameTv = ViewBindings.findChildViewById(rootView, R.id.item_my_friends_name_tv);
      if (itemMyFriendsNameTv == null) {
        id = R.id.item_my_friends_name_tv;
        break missingId;
      }

      TextView itemMyFriendsPhoneTv = ViewBindings.findChildViewById(rootView, R.id.item_my_friends_phone_tv);
      if (itemMyFriendsPhoneTv == null) {
        id = R.id.item_my_friends_phone_tv;
        break missingId;
      }

      TextView itemMyFriendsStatusTv = ViewBindings.findChildViewById(rootView, R.id.item_my_friends_status_tv);
      if (itemMyFriendsStatusTv == null) {
        id = R.id.item_my_friends_status_tv;
        break missingId;
      }

      // rootView is cast, not checked, so a root that is not a LinearLayout throws
      // ClassCastException here, after all the lookups have passed.
      return new ItemMyFriendsBinding((LinearLayout) rootView, exitBt, itemMyFriendsAddBt,
          itemMyFriendsCancelBt, itemMyFriendsHeadIma, itemMyFriendsMessageTv, itemMyFriendsNameTv,
          itemMyFriendsPhoneTv, itemMyFriendsStatusTv);
    }
    // This point is reached only through a break, so id always holds the id of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
