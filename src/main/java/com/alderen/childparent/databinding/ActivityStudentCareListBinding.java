/*
 * Binds the student care list screen's layout to typed fields for its twelve named child views,
 * among them a RecyclerView, several text and image views, and a time-selection row. Both inflate
 * overloads inflate R.layout.activity_student_care_list and pass the result to bind. bind is also
 * the entry point for a view inflated elsewhere. It resolves the children in a fixed order, from
 * backIma to studentCareRey, and returns a binding only when every one is found, so callers can
 * use any field without a null check.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityStudentCareListBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so a layout with a different top-level
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ImageView gradeIma;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final ConstraintLayout mineCareLay;

  @NonNull
  public final TextView mineChildEnglishNameTv;

  @NonNull
  public final TextView mineChildNameTv;

  @NonNull
  public final ImageView mineHeadIma;

  @NonNull
  public final TextView mineRankingTv;

  @NonNull
  public final RelativeLayout reyLay;

  @NonNull
  public final LinearLayout selectTimeLay;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final RecyclerView studentCareRey;

  /**
   * Only bind calls this, and only after all twelve lookups have succeeded.
   */
  private ActivityStudentCareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull ImageView gradeIma, @NonNull TextView gradeTv,
      @NonNull ConstraintLayout mineCareLay, @NonNull TextView mineChildEnglishNameTv,
      @NonNull TextView mineChildNameTv, @NonNull ImageView mineHeadIma,
      @NonNull TextView mineRankingTv, @NonNull RelativeLayout reyLay,
      @NonNull LinearLayout selectTimeLay, @NonNull TextView selectTimeTv,
      @NonNull RecyclerView studentCareRey) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.gradeIma = gradeIma;
    this.gradeTv = gradeTv;
    this.mineCareLay = mineCareLay;
    this.mineChildEnglishNameTv = mineChildEnglishNameTv;
    this.mineChildNameTv = mineChildNameTv;
    this.mineHeadIma = mineHeadIma;
    this.mineRankingTv = mineRankingTv;
    this.reyLay = reyLay;
    this.selectTimeLay = selectTimeLay;
    this.selectTimeTv = selectTimeTv;
    this.studentCareRey = studentCareRey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentCareListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentCareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so it returns the layout root itself for bind.
    // Attachment happens by hand on the next lines, which require a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_care_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentCareListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is declared outside the labeled block, so it still holds the last ID tried when a break
    // lands after the block. For example, if grade_tv is absent, the lookups for back_ima and
    // grade_ima succeed, id is left as R.id.grade_tv, and the exception names that resource.
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.grade_ima;
      ImageView gradeIma = ViewBindings.findChildViewById(rootView, id);
      if (gradeIma == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.mine_care_lay;
      ConstraintLayout mineCareLay = ViewBindings.findChildViewById(rootView, id);
      if (mineCareLay == null) {
        break missingId;
      }

      id = R.id.mine_child_english_name_tv;
      TextView mineChildEnglishNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mineChildEnglishNameTv == null) {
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

      id = R.id.rey_lay;
      RelativeLayout reyLay = ViewBindings.findChildViewById(rootView, id);
      if (reyLay == null) {
        break missingId;
      }

      id = R.id.select_time_lay;
      LinearLayout selectTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeLay == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      TextView selectTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTv == null) {
        break missingId;
      }

      id = R.id.student_care_rey;
      RecyclerView studentCareRey = ViewBindings.findChildViewById(rootView, id);
      if (studentCareRey == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views. The arguments must follow the
      // constructor's parameter order: several share a type, so a swap would still compile.
      return new ActivityStudentCareListBinding((ConstraintLayout) rootView, backIma, gradeIma,
          gradeTv, mineCareLay, mineChildEnglishNameTv, mineChildNameTv, mineHeadIma, mineRankingTv,
          reyLay, selectTimeLay, selectTimeTv, studentCareRey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
