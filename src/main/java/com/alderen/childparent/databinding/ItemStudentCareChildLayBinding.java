/*
 * Connects the item_student_care_child_lay layout to seven child views under a ConstraintLayout
 * root: a plain View, two images and four text views. inflate builds the tree and passes its root
 * to bind. bind finds all seven by id in a fixed order and, once none is missing, builds the
 * binding; the root is cast to ConstraintLayout only at that final step.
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

public final class ItemStudentCareChildLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View cutView;

  @NonNull
  public final ImageView gradeIma;

  @NonNull
  public final TextView mineChildEnglishNameTv;

  @NonNull
  public final TextView mineChildGradeTv;

  @NonNull
  public final TextView mineChildNameTv;

  @NonNull
  public final ImageView mineHeadIma;

  @NonNull
  public final TextView mineRankingTv;

  /**
   * Stores the arguments as passed; bind guarantees none is null.
   */
  private ItemStudentCareChildLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cutView, @NonNull ImageView gradeIma,
      @NonNull TextView mineChildEnglishNameTv, @NonNull TextView mineChildGradeTv,
      @NonNull TextView mineChildNameTv, @NonNull ImageView mineHeadIma,
      @NonNull TextView mineRankingTv) {
    this.rootView = rootView;
    this.cutView = cutView;
    this.gradeIma = gradeIma;
    this.mineChildEnglishNameTv = mineChildEnglishNameTv;
    this.mineChildGradeTv = mineChildGradeTv;
    this.mineChildNameTv = mineChildNameTv;
    this.mineHeadIma = mineHeadIma;
    this.mineRankingTv = mineRankingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentCareChildLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentCareChildLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated root as the value handed to bind. A true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_student_care_child_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentCareChildLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, so the first null stops the block with id naming that view. If
    // cut_view, grade_ima and mine_child_english_name_tv exist but mine_child_grade_tv does not,
    // the fourth lookup breaks and the last three are never searched.
    missingId: {
      id = R.id.cut_view;
      View cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.grade_ima;
      ImageView gradeIma = ViewBindings.findChildViewById(rootView, id);
      if (gradeIma == null) {
        break missingId;
      }

      id = R.id.mine_child_english_name_tv;
      TextView mineChildEnglishNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mineChildEnglishNameTv == null) {
        break missingId;
      }

      id = R.id.mine_child_grade_tv;
      TextView mineChildGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (mineChildGradeTv == null) {
        break missingId;
      }

      id = R.id.mine_child_name_tv;
      TextView mineChildNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mineChildNameTv == null) {
        break missingId;
      }

      id = R.id.mine_head_ima;
      ImageView mineHeadIma = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadIma == null) {
        break missingId;
      }

      id = R.id.mine_ranking_tv;
      TextView mineRankingTv = ViewBindings.findChildViewById(rootView, id);
      if (mineRankingTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after all seven lookups, so a root of another type
      // is reported as ClassCastException only when every child exists.
      return new ItemStudentCareChildLayBinding((ConstraintLayout) rootView, cutView, gradeIma,
          mineChildEnglishNameTv, mineChildGradeTv, mineChildNameTv, mineHeadIma, mineRankingTv);
    }
    // id names the missing view, such as "com.alderen.childparent:id/mine_head_ima".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
