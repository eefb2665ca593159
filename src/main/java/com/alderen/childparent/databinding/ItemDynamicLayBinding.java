/*
 * Wraps one item_dynamic_lay view, a ConstraintLayout holding text views, images, a RecyclerView
 * and a JzvdStd video player, and hands callers typed references to them. inflate creates the view
 * tree and routes it into bind. bind resolves each child id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. Instances are fixed holders: every
 * field is set once in the private constructor and is non-null afterwards.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.alderen.childparent.R;

public final class ItemDynamicLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContextTv;

  /**
   * This is the same object as the root, because bind fills it by casting rootView rather than by
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout itemDynamicLay;

  @NonNull
  public final ImageView itemHIma;

  @NonNull
  public final ImageView itemHeadIma;

  @NonNull
  public final RecyclerView itemImaRey;

  @NonNull
  public final TextView itemNickNameTv;

  @NonNull
  public final TextView itemStretchTv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final ImageView itemUpvoteIma;

  @NonNull
  public final TextView itemUpvoteNumTv;

  @NonNull
  public final JzvdStd itemVideo;

  @NonNull
  public final ImageView itemWIma;

  /**
   * Private, so bind is the only way to get an instance, and the argument order must match the
   * call at the end of bind.
   */
  private ItemDynamicLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemContextTv, @NonNull ConstraintLayout itemDynamicLay,
      @NonNull ImageView itemHIma, @NonNull ImageView itemHeadIma,
      @NonNull RecyclerView itemImaRey, @NonNull TextView itemNickNameTv,
      @NonNull TextView itemStretchTv, @NonNull TextView itemTimeTv,
      @NonNull ImageView itemUpvoteIma, @NonNull TextView itemUpvoteNumTv,
      @NonNull JzvdStd itemVideo, @NonNull ImageView itemWIma) {
    this.rootView = rootView;
    this.itemContextTv = itemContextTv;
    this.itemDynamicLay = itemDynamicLay;
    this.itemHIma = itemHIma;
    this.itemHeadIma = itemHeadIma;
    this.itemImaRey = itemImaRey;
    this.itemNickNameTv = itemNickNameTv;
    this.itemStretchTv = itemStretchTv;
    this.itemTimeTv = itemTimeTv;
    this.itemUpvoteIma = itemUpvoteIma;
    this.itemUpvoteNumTv = itemUpvoteNumTv;
    this.itemVideo = itemVideo;
    this.itemWIma = itemWIma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that root is the item's own view and not the parent
    // LayoutInflater would return. The parent only supplies layout params, and it must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_dynamic_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    missingId: {
      // findChildViewById searches below rootView, and its generic result is assigned to the
      // declared type. A view with this id but a different class therefore fails with
      // ClassCastException rather than yielding null.
      TextView itemContextTv = ViewBindings.findChildViewById(rootView, R.id.item_context_tv);
      if (itemContextTv == null) {
        id = R.id.item_context_tv;
        break missingId;
      }

      // No null check is needed, since the root itself is used; the cast fails only if rootView is
      // not a ConstraintLayout.
      ConstraintLayout itemDynamicLay = (ConstraintLayout) rootView;

      ImageView itemHIma = ViewBindings.findChildViewById(rootView, R.id.item_h_ima);
      if (itemHIma == null) {
        id = R.id.item_h_ima;
        break missingId;
      }

      ImageView itemHeadIma = ViewBindings.findChildViewById(rootView, R.id.item_head_ima);
      if (itemHeadIma == null) {
        id = R.id.item_head_ima;
        break missingId;
      }

      RecyclerView itemImaRey = ViewBindings.findChildViewById(rootView, R.id.item_ima_rey);
      if (itemImaRey == null) {
        id = R.id.item_ima_rey;
        break missingId;
      }

      TextView itemNickNameTv = ViewBindings.findChildViewById(rootView, R.id.item_nick_name_tv);
      if (itemNickNameTv == null) {
        id = R.id.item_nick_name_tv;
        break missingId;
      }

      TextView itemStretchTv = ViewBindings.findChildViewById(rootView, R.id.item_stretch_tv);
      if (itemStretchTv == null) {
        id = R.id.item_stretch_tv;
        break missingId;
      }

      TextView itemTimeTv = ViewBindings.findChildViewById(rootView, R.id.item_time_tv);
      if (itemTimeTv == null) {
        id = R.id.item_time_tv;
        break missingId;
      }

      ImageView itemUpvoteIma = ViewBindings.findChildViewById(rootView, R.id.item_upvote_ima);
      if (itemUpvoteIma == null) {
        id = R.id.item_upvote_ima;
        break missingId;
      }

      TextView itemUpvoteNumTv = ViewBindings.findChildViewById(rootView, R.id.item_upvote_num_tv);
      if (itemUpvoteNumTv == null) {
        id = R.id.item_upvote_num_tv;
        break missingId;
      }

      JzvdStd itemVideo = ViewBindings.findChildViewById(rootView, R.id.item_video);
      if (itemVideo == null) {
        id = R.id.item_video;
        break missingId;
      }

      ImageView itemWIma = ViewBindings.findChildViewById(rootView, R.id.item_w_ima);
      if (itemWIma == null) {
        id = R.id.item_w_ima;
        break missingId;
      }

      return new ItemDynamicLayBinding((ConstraintLayout) rootView, itemContextTv, itemDynamicLay,
          itemHIma, itemHeadIma, itemImaRey, itemNickNameTv, itemStretchTv, itemTimeTv,
          itemUpvoteIma, itemUpvoteNumTv, itemVideo, itemWIma);
    }
    // Reached only after a break. For example, if item_h_ima and item_time_tv are both absent, the
    // item_h_ima check runs first, so the message names item_h_ima and the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
