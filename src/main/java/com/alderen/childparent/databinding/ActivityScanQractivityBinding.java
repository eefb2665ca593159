/*
 * Pairs the root of a screen layout with typed references to four of its views, found once by ID
 * so callers need no lookups of their own. An instance comes only from bind, which the inflate
 * overloads also call, and only after every required view has been found. The fields are final, so
 * the references stay fixed.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityScanQractivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final ImageView scanIma;

  @NonNull
  public final EditText schoolCodeEdTv;

  private ActivityScanQractivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull Button nextBt, @NonNull ImageView scanIma,
      @NonNull EditText schoolCodeEdTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.nextBt = nextBt;
    this.scanIma = scanIma;
    this.schoolCodeEdTv = schoolCodeEdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, typed more narrowly than ViewBinding declares so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityScanQractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but, with false, returns the new root itself;
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_scan_qractivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQractivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.back_ima;
      // findChildViewById returns null when no descendant of rootView has this ID, which sends
      // control to the error below.
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.next_bt;
      Button nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.scan_ima;
      ImageView scanIma = ViewBindings.findChildViewById(rootView, id);
      if (scanIma == null) {
        break missingId;
      }

      id = R.id.school_code_ed_tv;
      EditText schoolCodeEdTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolCodeEdTv == null) {
        break missingId;
      }

      return new ActivityScanQractivityBinding((ConstraintLayout) rootView, backIma, nextBt,
          scanIma, schoolCodeEdTv);
    }
    // getResourceName turns the failed ID into its package:id/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
