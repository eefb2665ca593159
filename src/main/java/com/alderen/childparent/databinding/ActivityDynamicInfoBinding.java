/*
 * Binds the activity_dynamic_info layout, exposing sixteen required views of several types,
 * including a ScrollView, a RecyclerView and a JzvdStd video view, as final fields. inflate
 * creates the view tree and passes the root to bind. bind resolves each id below that root in a
 * fixed order, and the first lookup that returns null stops it with a NullPointerException naming
 * that id. Only when every lookup succeeds does it call the private constructor, so any instance
 * holds non-null references to all sixteen views plus the ConstraintLayout root returned by
 * getRoot.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.alderen.childparent.R;

public final class ActivityDynamicInfoBinding implements ViewBinding {
  /**
   * The object handed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ImageView clickMoreIma;

  @NonNull
  public final TextView contextTv;

  @NonNull
  public final RecyclerView dynamicInfoImaRey;

  @NonNull
  public final ScrollView dynamicInfoScroll;

  /**
   * Typed with JzvdStd from the cn.jzvd package; bind looks it up by id like the plain Android
   * views, and a view of another type under dynamic_video fails with ClassCastException rather
   * than being reported as missing.
   */
  @NonNull
  public final JzvdStd dynamicVideo;

  @NonNull
  public final ImageView headIma;

  @NonNull
  public final ImageView itemUpvoteIma;

  @NonNull
  public final TextView itemUpvoteNumTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView selectTypeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView upvoteIma;

  @NonNull
  public final TextView upvoteNameTv;

  @NonNull
  public final TextView upvoteNumTv;

  /**
   * Sixteen view parameters, many of them TextView or ImageView, so a call that swapped two
   * arguments of the same type would still compile and bind the wrong views; bind is the only
   * caller.
   */
  private ActivityDynamicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull ImageView clickMoreIma, @NonNull TextView contextTv,
      @NonNull RecyclerView dynamicInfoImaRey, @NonNull ScrollView dynamicInfoScroll,
      @NonNull JzvdStd dynamicVideo, @NonNull ImageView headIma, @NonNull ImageView itemUpvoteIma,
      @NonNull TextView itemUpvoteNumTv, @NonNull TextView nickNameTv,
      @NonNull TextView selectTypeTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull ImageView upvoteIma, @NonNull TextView upvoteNameTv, @NonNull TextView upvoteNumTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.clickMoreIma = clickMoreIma;
    this.contextTv = contextTv;
    this.dynamicInfoImaRey = dynamicInfoImaRey;
    this.dynamicInfoScroll = dynamicInfoScroll;
    this.dynamicVideo = dynamicVideo;
    this.headIma = headIma;
    this.itemUpvoteIma = itemUpvoteIma;
    this.itemUpvoteNumTv = itemUpvoteNumTv;
    this.nickNameTv = nickNameTv;
    this.selectTypeTv = selectTypeTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.upvoteIma = upvoteIma;
    this.upvoteNameTv = upvoteNameTv;
    this.upvoteNumTv = upvoteNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's root; with true the inflater
    // would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_dynamic_info, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true, or this line throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_ima;
      // findChildViewById looks only among the descendants of rootView and yields null for an
      // absent id, which triggers the break.
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.click_more_ima;
      ImageView clickMoreIma = ViewBindings.findChildViewById(rootView, id);
      if (clickMoreIma == null) {
        break missingId;
      }

      id = R.id.context_tv;
      TextView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
        break missingId;
      }

      id = R.id.dynamic_info_ima_rey;
      RecyclerView dynamicInfoImaRey = ViewBindings.findChildViewById(rootView, id);
      if (dynamicInfoImaRey == null) {
        break missingId;
      }

      id = R.id.dynamic_info_scroll;
      // The ScrollView is itself a required view found by id; views inside it, such as later ids,
      // are still found because the search covers the whole subtree.
      ScrollView dynamicInfoScroll = ViewBindings.findChildViewById(rootView, id);
      if (dynamicInfoScroll == null) {
        break missingId;
      }

      id = R.id.dynamic_video;
      // If this lookup fails, id is left at R.id.dynamic_video, and the nine ids after it, from
      // head_ima to upvote_num_tv, are never checked.
      JzvdStd dynamicVideo = ViewBindings.findChildViewById(rootView, id);
      if (dynamicVideo == null) {
        break missingId;
      }

      id = R.id.head_ima;
      ImageView headIma = ViewBindings.findChildViewById(rootView, id);
      if (headIma == null) {
        break missingId;
      }

      id = R.id.item_upvote_ima;
      ImageView itemUpvoteIma = ViewBindings.findChildViewById(rootView, id);
      if (itemUpvoteIma == null) {
        break missingId;
      }

      id = R.id.item_upvote_num_tv;
      TextView itemUpvoteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUpvoteNumTv == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.select_type_tv;
      TextView selectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.upvote_ima;
      ImageView upvoteIma = ViewBindings.findChildViewById(rootView, id);
      if (upvoteIma == null) {
        break missingId;
      }

      id = R.id.upvote_name_tv;
      TextView upvoteNameTv = ViewBindings.findChildViewById(rootView, id);
      if (upvoteNameTv == null) {
        break missingId;
      }

      id = R.id.upvote_num_tv;
      TextView upvoteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (upvoteNumTv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityDynamicInfoBinding((ConstraintLayout) rootView, backIma, clickMoreIma,
          contextTv, dynamicInfoImaRey, dynamicInfoScroll, dynamicVideo, headIma, itemUpvoteIma,
          itemUpvoteNumTv, nickNameTv, selectTypeTv, timeTv, titleTv, upvoteIma, upvoteNameTv,
          upvoteNumTv);
    }
    // Builds the message from the id left by the break; for example, if the first fifteen views
    // exist but upvote_num_tv does not, the message names upvote_num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
