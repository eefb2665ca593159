/*
 * Gives typed access to the six required views of activity_my_friends, one of which is the custom
 * FriendsSlideRecyclerView. inflate builds the view tree and forwards its root to bind. bind
 * checks the children one by one, in a fixed order, and constructs the holder only when every
 * lookup succeeds. A missing child ends the method with a NullPointerException that names that
 * child's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;
import com.alderen.childparent.view.FriendsSlideRecyclerView;

public final class ActivityMyFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addSchoolIma;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final FriendsSlideRecyclerView myFriendsRey;

  @NonNull
  public final ImageView noHaveSchoolIma;

  @NonNull
  public final TextView noHaveSchoolTv;

  @NonNull
  public final TextView titltTv;

  private ActivityMyFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addSchoolIma, @NonNull ImageView backIma,
      @NonNull FriendsSlideRecyclerView myFriendsRey, @NonNull ImageView noHaveSchoolIma,
      @NonNull TextView noHaveSchoolTv, @NonNull TextView titltTv) {
    this.rootView = rootView;
    this.addSchoolIma = addSchoolIma;
    this.backIma = backIma;
    this.myFriendsRey = myFriendsRey;
    this.noHaveSchoolIma = noHaveSchoolIma;
    this.noHaveSchoolTv = noHaveSchoolTv;
    this.titltTv = titltTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters, and the explicit
    // addView is used instead. A null parent is therefore valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_my_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, and a null result breaks out of this block with that id
    // kept. So if my_friends_rey is absent, the two ids before it have passed and the message
    // names my_friends_rey.
    missingId: {
      id = R.id.add_school_ima;
      ImageView addSchoolIma = ViewBindings.findChildViewById(rootView, id);
      if (addSchoolIma == null) {
        break missingId;
      }

      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.my_friends_rey;
      // The generic lookup is cast to the assignment's type. A view with this id that is not a
      // FriendsSlideRecyclerView fails with ClassCastException, not with the missing-view
      // exception.
      FriendsSlideRecyclerView myFriendsRey = ViewBindings.findChildViewById(rootView, id);
      if (myFriendsRey == null) {
        break missingId;
      }

      id = R.id.no_have_school_ima;
      ImageView noHaveSchoolIma = ViewBindings.findChildViewById(rootView, id);
      if (noHaveSchoolIma == null) {
        break missingId;
      }

      id = R.id.no_have_school_tv;
      TextView noHaveSchoolTv = ViewBindings.findChildViewById(rootView, id);
      if (noHaveSchoolTv == null) {
        break missingId;
      }

      id = R.id.titlt_tv;
      TextView titltTv = ViewBindings.findChildViewById(rootView, id);
      if (titltTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ActivityMyFriendsBinding((ConstraintLayout) rootView, addSchoolIma, backIma,
          myFriendsRey, noHaveSchoolIma, noHaveSchoolTv, titltTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
