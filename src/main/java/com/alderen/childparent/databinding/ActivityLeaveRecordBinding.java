/*
 * Holds direct references to the six id'd views of the activity_leave_record layout. inflate
 * builds the layout and passes its root to bind. bind looks each view up by id, throws with the
 * resource name of the first one missing, and only then calls the private constructor; getRoot
 * returns the ConstraintLayout root.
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

public final class ActivityLeaveRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIma;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final RecyclerView leaveRecordRey;

  /**
   * Bound like every other field; nothing in this class shows, hides or fills it, so that is left
   * to the caller.
   */
  @NonNull
  public final ImageView noHaveRecordIma;

  @NonNull
  public final TextView noHaveRecordTv;

  /**
   * Bound as its own field; the binding keeps no link between it and leaveRecordRey.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLay;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private ActivityLeaveRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIma,
      @NonNull ImageView backIma, @NonNull RecyclerView leaveRecordRey,
      @NonNull ImageView noHaveRecordIma, @NonNull TextView noHaveRecordTv,
      @NonNull SwipeRefreshLayout refreshLay) {
    this.rootView = rootView;
    this.addIma = addIma;
    this.backIma = backIma;
    this.leaveRecordRey = leaveRecordRey;
    this.noHaveRecordIma = noHaveRecordIma;
    this.noHaveRecordTv = noHaveRecordTv;
    this.refreshLay = refreshLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // casts, not parent.
    View root = inflater.inflate(R.layout.activity_leave_record, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means that after a break it names the view that was not
      // found, e.g. R.id.refresh_lay when only that last lookup fails.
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

      id = R.id.leave_record_rey;
      RecyclerView leaveRecordRey = ViewBindings.findChildViewById(rootView, id);
      if (leaveRecordRey == null) {
        break missingId;
      }

      id = R.id.no_have_record_ima;
      ImageView noHaveRecordIma = ViewBindings.findChildViewById(rootView, id);
      if (noHaveRecordIma == null) {
        break missingId;
      }

      id = R.id.no_have_record_tv;
      TextView noHaveRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (noHaveRecordTv == null) {
        break missingId;
      }

      id = R.id.refresh_lay;
      SwipeRefreshLayout refreshLay = ViewBindings.findChildViewById(rootView, id);
      if (refreshLay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityLeaveRecordBinding((ConstraintLayout) rootView, addIma, backIma,
          leaveRecordRey, noHaveRecordIma, noHaveRecordTv, refreshLay);
    }
    // Converts the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
