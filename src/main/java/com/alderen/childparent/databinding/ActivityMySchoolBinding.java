/*
 * Gives typed access to the six required views of activity_my_school, including the custom
 * SlideRecyclerView held in haveSchoolRey. Callers use inflate, which builds the tree and hands
 * the root to bind, or they call bind on an existing root. bind resolves each child in a fixed
 * order and returns a full holder, or throws at the first absent child. getRoot returns the
 * ConstraintLayout that the lookups searched.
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
import com.alderen.childparent.view.SlideRecyclerView;

public final class ActivityMySchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addSchoolIma;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final SlideRecyclerView haveSchoolRey;

  @NonNull
  public final ImageView noHaveSchoolIma;

  @NonNull
  public final TextView noHaveSchoolTv;

  @NonNull
  public final TextView titltTv;

  private ActivityMySchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addSchoolIma, @NonNull ImageView backIma,
      @NonNull SlideRecyclerView haveSchoolRey, @NonNull ImageView noHaveSchoolIma,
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
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent's layout parameters still apply, then added by
    // hand. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySchoolBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the break keeps the failing id. For instance, if
    // have_school_rey is the first view missing, the message reports that name even if later views
    // are also absent.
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
      // A view carrying this id must be a SlideRecyclerView. Any other type makes the typed
      // assignment throw ClassCastException instead of reaching the missing-id path.
      SlideRecyclerView haveSchoolRey = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityMySchoolBinding((ConstraintLayout) rootView, addSchoolIma, backIma,
          haveSchoolRey, noHaveSchoolIma, noHaveSchoolTv, titltTv);
    }
    // The integer id is converted to its resource name so the thrown NullPointerException says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
