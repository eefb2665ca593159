/*
 * Binds the item_add_friends_lay layout, a LinearLayout root containing an EditText, a TextView
 * and a ConstraintLayout, into final typed fields. The inflate overloads inflate the layout and
 * pass the result to bind. bind resolves the three ids in order and builds the binding only when
 * all are present; otherwise it throws naming the first missing id.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ItemAddFriendsLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the reference. Reading or listening to the entered text is left to the caller.
   */
  @NonNull
  public final EditText addFriendsEd;

  @NonNull
  public final TextView addFriendsRelationTv;

  @NonNull
  public final ConstraintLayout addSelectRelationLay;

  /**
   * Private, so bind is the sole source of instances, and its argument order must match this
   * signature.
   */
  private ItemAddFriendsLayBinding(@NonNull LinearLayout rootView, @NonNull EditText addFriendsEd,
      @NonNull TextView addFriendsRelationTv,
      @NonNull ConstraintLayout addSelectRelationLay) {
    this.rootView = rootView;
    this.addFriendsEd = addFriendsEd;
    this.addFriendsRelationTv = addFriendsRelationTv;
    this.addSelectRelationLay = addSelectRelationLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFriendsLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFriendsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for LayoutParams. Attaching happens through addView
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_friends_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFriendsLayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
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

      // If add_friends_ed and add_friends_relation_tv are found but this id is not, the message
      // names add_select_relation_lay.
      id = R.id.add_select_relation_lay;
      ConstraintLayout addSelectRelationLay = ViewBindings.findChildViewById(rootView, id);
      if (addSelectRelationLay == null) {
        break missingId;
      }

      // The root is cast after all lookups. A root that holds all three ids but is not a
      // LinearLayout throws ClassCastException here.
      return new ItemAddFriendsLayBinding((LinearLayout) rootView, addFriendsEd,
          addFriendsRelationTv, addSelectRelationLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
