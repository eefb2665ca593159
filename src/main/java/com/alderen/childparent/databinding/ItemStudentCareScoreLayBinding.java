/*
 * Connects the item_student_care_score_lay layout to a plain View and three text views under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind, which finds the four
 * children by id and creates the binding only if all are present.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ItemStudentCareScoreLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View cutView;

  @NonNull
  public final TextView scorpTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  private ItemStudentCareScoreLayBinding(@NonNull ConstraintLayout rootView, @NonNull View cutView,
      @NonNull TextView scorpTv, @NonNull TextView timeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.cutView = cutView;
    this.scorpTv = scorpTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentCareScoreLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentCareScoreLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but the view is added to it only by the
    // addView below; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_student_care_score_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentCareScoreLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With cut_view and scorp_tv found and time_tv absent, the third lookup breaks while id equals
    // R.id.time_tv. The message then names time_tv, and type_tv is not checked.
    missingId: {
      id = R.id.cut_view;
      View cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.scorp_tv;
      TextView scorpTv = ViewBindings.findChildViewById(rootView, id);
      if (scorpTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a non-ConstraintLayout root shows
      // up as ClassCastException once every child is found.
      return new ItemStudentCareScoreLayBinding((ConstraintLayout) rootView, cutView, scorpTv,
          timeTv, typeTv);
    }
    // The name has the form "com.alderen.childparent:id/time_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
