/*
 * Turns an item_my__friends_scroll_lay view tree into typed references for one sliding friend row.
 * inflate builds the tree and hands it to bind, while callers holding an existing view call bind
 * directly. bind looks up the children in a fixed order and either constructs the binding or
 * throws for the first absent id. The root is held as both rootView and scrollLay.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;
import com.alderen.childparent.view.SlideLayout;

/**
 * Binding for R.layout.item_my__friends_scroll_lay, whose root is a
 * com.alderen.childparent.view.SlideLayout. It holds the same friend views as ItemMyFriendsBinding,
 * plus deleteLay and no exitBt.
 */
public final class ItemMyFriendsScrollLayBinding implements ViewBinding {
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final ConstraintLayout deleteLay;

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
   * The same SlideLayout instance as rootView, so any state set on it is also seen through
   * getRoot.
   */
  @NonNull
  public final SlideLayout scrollLay;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * scrollLay.
   */
  private ItemMyFriendsScrollLayBinding(@NonNull SlideLayout rootView,
      @NonNull ConstraintLayout deleteLay, @NonNull Button itemMyFriendsAddBt,
      @NonNull Button itemMyFriendsCancelBt, @NonNull ImageView itemMyFriendsHeadIma,
      @NonNull TextView itemMyFriendsMessageTv, @NonNull TextView itemMyFriendsNameTv,
      @NonNull TextView itemMyFriendsPhoneTv, @NonNull TextView itemMyFriendsStatusTv,
      @NonNull SlideLayout scrollLay) {
    this.rootView = rootView;
    this.deleteLay = deleteLay;
    this.itemMyFriendsAddBt = itemMyFriendsAddBt;
    this.itemMyFriendsCancelBt = itemMyFriendsCancelBt;
    this.itemMyFriendsHeadIma = itemMyFriendsHeadIma;
    this.itemMyFriendsMessageTv = itemMyFriendsMessageTv;
    this.itemMyFriendsNameTv = itemMyFriendsNameTv;
    this.itemMyFriendsPhoneTv = itemMyFriendsPhoneTv;
    this.itemMyFriendsStatusTv = itemMyFriendsStatusTv;
    this.scrollLay = scrollLay;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFriendsScrollLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFriendsScrollLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because LayoutInflater returns the parent when it attaches,
    // while bind needs the SlideLayout root. The parent still supplies layout params, and addView
    // below applies the caller's flag.
    View root = inflater.inflate(R.layout.item_my__friends_scroll_lay, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFriendsScrollLayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    missingId: {
      // findChildViewById searches only under rootView, so deleteLay must be a descendant of the
      // SlideLayout. It is checked first and is reported ahead of any other missing view.
      ConstraintLayout deleteLay = ViewBindings.findChildViewById(rootView, R.id.delete_lay);
      if (deleteLay == null) {
        id = R.id.delete_lay;
        break missingId;
      }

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

      // This needs no lookup because it is the root; a root that is not a SlideLayout throws
      // ClassCastException here, after all eight child lookups have passed.
      SlideLayout scrollLay = (SlideLayout) rootView;

      return new ItemMyFriendsScrollLayBinding((SlideLayout) rootView, deleteLay, itemMyFriendsAddBt,
          itemMyFriendsCancelBt, itemMyFriendsHeadIma, itemMyFriendsMessageTv, itemMyFriendsNameTv,
          itemMyFriendsPhoneTv, itemMyFriendsStatusTv, scrollLay);
    }
    // For example, a layout lacking both item_my_friends_phone_tv and item_my_friends_status_tv
    // gives a message naming only the phone view, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
