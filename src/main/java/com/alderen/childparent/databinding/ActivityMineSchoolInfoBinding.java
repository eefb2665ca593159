/*
 * Wraps the activity_mine_school_info layout in an object whose fields point at its eight required
 * children: three ImageViews, four TextViews and a RecyclerView. inflate creates the view tree and
 * passes its root to bind. bind resolves every child by id and returns a filled holder only when
 * all eight exist, and otherwise throws naming the first one missing. getRoot gives back the
 * ConstraintLayout the lookups started from.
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

import com.alderen.childparent.R;

public final class ActivityMineSchoolInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final RecyclerView mineImaRey;

  @NonNull
  public final ImageView schoolInfoIma;

  @NonNull
  public final ImageView schoolInfoLocationIma;

  @NonNull
  public final TextView schoolInfoLocationTv;

  @NonNull
  public final TextView schoolInfoNameTv;

  @NonNull
  public final TextView schoolInfoNumberTv;

  @NonNull
  public final TextView schoolInfoTv;

  /**
   * The constructor is reached only from bind after every lookup has succeeded, so no field of a
   * constructed holder is null.
   */
  private ActivityMineSchoolInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull RecyclerView mineImaRey,
      @NonNull ImageView schoolInfoIma, @NonNull ImageView schoolInfoLocationIma,
      @NonNull TextView schoolInfoLocationTv, @NonNull TextView schoolInfoNameTv,
      @NonNull TextView schoolInfoNumberTv, @NonNull TextView schoolInfoTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.mineImaRey = mineImaRey;
    this.schoolInfoIma = schoolInfoIma;
    this.schoolInfoLocationIma = schoolInfoLocationIma;
    this.schoolInfoLocationTv = schoolInfoLocationTv;
    this.schoolInfoNameTv = schoolInfoNameTv;
    this.schoolInfoNumberTv = schoolInfoNumberTv;
    this.schoolInfoTv = schoolInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent's layout parameters are applied, and it is
    // attached by hand only on request. That path dereferences parent, so a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_mine_school_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSchoolInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so at a break it still holds the failing id. For example,
    // if the first four lookups succeed and school_info_location_tv is absent, id equals
    // R.id.school_info_location_tv and the message names that view.
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.mine_ima_rey;
      RecyclerView mineImaRey = ViewBindings.findChildViewById(rootView, id);
      if (mineImaRey == null) {
        break missingId;
      }

      id = R.id.school_info_ima;
      ImageView schoolInfoIma = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoIma == null) {
        break missingId;
      }

      id = R.id.school_info_location_ima;
      ImageView schoolInfoLocationIma = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoLocationIma == null) {
        break missingId;
      }

      id = R.id.school_info_location_tv;
      TextView schoolInfoLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoLocationTv == null) {
        break missingId;
      }

      id = R.id.school_info_name_tv;
      TextView schoolInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoNameTv == null) {
        break missingId;
      }

      id = R.id.school_info_number_tv;
      TextView schoolInfoNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoNumberTv == null) {
        break missingId;
      }

      id = R.id.school_info_tv;
      TextView schoolInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoTv == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityMineSchoolInfoBinding((ConstraintLayout) rootView, backIma, mineImaRey,
          schoolInfoIma, schoolInfoLocationIma, schoolInfoLocationTv, schoolInfoNameTv,
          schoolInfoNumberTv, schoolInfoTv);
    }
    // The resource name makes the failure message readable in place of a bare integer, and the
    // method ends by throwing rather than returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
