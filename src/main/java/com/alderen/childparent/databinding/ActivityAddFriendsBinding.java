package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

/**
 * Binding for activity_add_friends: phone input, relation picker row and the add button under a
 * ConstraintLayout root, all required.
 */
public final class ActivityAddFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addFriendsEd;

  @NonNull
  public final TextView addFriendsRelationTv;

  @NonNull
  public final ConstraintLayout addSelectRelationLay;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final Button nowAddBt;

  private ActivityAddFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addFriendsEd, @NonNull TextView addFriendsRelationTv,
      @NonNull ConstraintLayout addSelectRelationLay, @NonNull ImageView backIma,
      @NonNull Button nowAddBt) {
    this.rootView = rootView;
    this.addFriendsEd = addFriendsEd;
    this.addFriendsRelationTv = addFriendsRelationTv;
    this.addSelectRelationLay = addSelectRelationLay;
    this.backIma = backIma;
    this.nowAddBt = nowAddBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_friends_ed;
      EditText addFriendsEd = ViewBindings.findChildViewById(rootView, id);
      if (addFriendsEd == null) {
        break missingId;
      }

      id = R.id.add_friends_relation_tv;
      TextView addFriendsRelationTv = ViewBindings.findChildViewById(rootView, id);
      if (addFriendsRelationTv == null) {
        break missingId;
      }

      id = R.id.add_select_relation_lay;
      ConstraintLayout addSelectRelationLay = ViewBindings.findChildViewById(rootView, id);
      if (addSelectRelationLay == null) {
        break missingId;
      }

      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.now_add_bt;
      Button nowAddBt = ViewBindings.findChildViewById(rootView, id);
      if (nowAddBt == null) {
        break missingId;
      }

      return new ActivityAddFriendsBinding((ConstraintLayout) rootView, addFriendsEd,
          addFriendsRelationTv, addSelectRelationLay, backIma, nowAddBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
