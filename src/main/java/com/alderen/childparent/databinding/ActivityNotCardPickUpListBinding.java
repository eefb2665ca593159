/*
 * Gives typed access to the seven required views of activity_not_card_pick_up_list, among them a
 * RecyclerView and a SwipeRefreshLayout. inflate creates the tree and passes its root to bind.
 * bind looks up each child in order and constructs the holder only when all seven are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first child it
 * could not find. getRoot returns the ConstraintLayout that was searched.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityNotCardPickUpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIma;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ImageView noHaveSchoolIma;

  @NonNull
  public final TextView noHaveSchoolTv;

  @NonNull
  public final RecyclerView notCardRey;

  @NonNull
  public final SwipeRefreshLayout refreshLay;

  @NonNull
  public final TextView titltTv;

  private ActivityNotCardPickUpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIma, @NonNull ImageView backIma, @NonNull ImageView noHaveSchoolIma,
      @NonNull TextView noHaveSchoolTv, @NonNull RecyclerView notCardRey,
      @NonNull SwipeRefreshLayout refreshLay, @NonNull TextView titltTv) {
    this.rootView = rootView;
    this.addIma = addIma;
    this.backIma = backIma;
    this.noHaveSchoolIma = noHaveSchoolIma;
    this.noHaveSchoolTv = noHaveSchoolTv;
    this.notCardRey = notCardRey;
    this.refreshLay = refreshLay;
    this.titltTv = titltTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotCardPickUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotCardPickUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent's layout parameters are applied, and it is
    // attached explicitly afterwards. That path requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_not_card_pick_up_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotCardPickUpListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the failing view. If
    // add_ima and back_ima are found but no_have_school_ima is not, the exception names
    // no_have_school_ima and the later four are never checked.
    missingId: {
      id = R.id.add_ima;
      ImageView addIma = ViewBindings.findChildViewById(rootView, id);
      if (addIma == null) {
        break missingId;
      }

      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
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

      id = R.id.not_card_rey;
      RecyclerView notCardRey = ViewBindings.findChildViewById(rootView, id);
      if (notCardRey == null) {
        break missingId;
      }

      id = R.id.refresh_lay;
      // The typed assignment requires the view with this id to be a SwipeRefreshLayout. A view of
      // another type throws ClassCastException rather than the missing-view exception.
      SwipeRefreshLayout refreshLay = ViewBindings.findChildViewById(rootView, id);
      if (refreshLay == null) {
        break missingId;
      }

      id = R.id.titlt_tv;
      TextView titltTv = ViewBindings.findChildViewById(rootView, id);
      if (titltTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ActivityNotCardPickUpListBinding((ConstraintLayout) rootView, addIma, backIma,
          noHaveSchoolIma, noHaveSchoolTv, notCardRey, refreshLay, titltTv);
    }
    // The integer id is turned into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
