/*
 * Gives typed access to the six required views of activity_mine_school, including a RecyclerView
 * and an image and text pair. Callers either use inflate, which hands the new root to bind, or
 * call bind directly on a root that is already inflated. bind resolves each child in turn and
 * returns a complete holder, or throws at the first child that is absent.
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

public final class ActivityMineSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addSchoolIma;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final RecyclerView haveSchoolRey;

  @NonNull
  public final ImageView noHaveSchoolIma;

  @NonNull
  public final TextView noHaveSchoolTv;

  @NonNull
  public final TextView titltTv;

  private ActivityMineSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addSchoolIma, @NonNull ImageView backIma,
      @NonNull RecyclerView haveSchoolRey, @NonNull ImageView noHaveSchoolIma,
      @NonNull TextView noHaveSchoolTv, @NonNull TextView titltTv) {
    this.rootView = rootView;
    this.addSchoolIma = addSchoolIma;
    this.backIma = backIma;
    this.haveSchoolRey = haveSchoolRey;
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
  public static ActivityMineSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that parent's layout parameters apply, and it is added
    // explicitly afterwards. This needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSchoolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are absent
    // only the first is reported. id always holds the id of the lookup made last.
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

      id = R.id.have_school_rey;
      RecyclerView haveSchoolRey = ViewBindings.findChildViewById(rootView, id);
      if (haveSchoolRey == null) {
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

      // rootView must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // even after all six children were found.
      return new ActivityMineSchoolBinding((ConstraintLayout) rootView, addSchoolIma, backIma,
          haveSchoolRey, noHaveSchoolIma, noHaveSchoolTv, titltTv);
    }
    // getResourceName turns the integer id into its package:type/name form for the message. A
    // missing view ends in a thrown NullPointerException, never in a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
