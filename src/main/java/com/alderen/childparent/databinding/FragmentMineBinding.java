/*
 * Holds typed references to the twenty child views of the fragment_mine layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads end in bind. Because the
 * constructor is private, bind is the only way to get an instance. bind resolves each id in a
 * fixed order beneath the given root. It either returns a binding that holds every view or throws,
 * naming the first id it could not find. The root must be a ConstraintLayout, and because the
 * fields are final, a binding keeps pointing at the views it was built from.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Exposed through getRoot. This is the view that bind received, cast to ConstraintLayout once
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout careInfoLay;

  @NonNull
  public final ConstraintLayout careLay;

  @NonNull
  public final ConstraintLayout classRankingLay;

  @NonNull
  public final ConstraintLayout mineAboutLay;

  @NonNull
  public final TextView mineCareScop;

  @NonNull
  public final ImageView mineChildIma;

  @NonNull
  public final ConstraintLayout mineChildLay;

  @NonNull
  public final TextView mineChildNameTv;

  @NonNull
  public final TextView mineClassRankingTv;

  @NonNull
  public final ImageView mineHeadIma;

  @NonNull
  public final ConstraintLayout mineInfoLay;

  @NonNull
  public final LinearLayout mineMyBabyLay;

  @NonNull
  public final ConstraintLayout mineMyFamilyLay;

  @NonNull
  public final LinearLayout mineMyLay;

  @NonNull
  public final ConstraintLayout mineMySchoolLay;

  @NonNull
  public final TextView mineNickName;

  @NonNull
  public final ImageView mineRightArrowIma;

  @NonNull
  public final ConstraintLayout mineSettingLay;

  @NonNull
  public final LinearLayout mineThreedLay;

  @NonNull
  public final ConstraintLayout reportLay;

  /**
   * Called only from bind, with arguments in exactly this order. Several neighbouring parameters
   * share a type, such as the ConstraintLayouts, so swapping two of them would still compile but
   * would wire the wrong views to the fields.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout careInfoLay, @NonNull ConstraintLayout careLay,
      @NonNull ConstraintLayout classRankingLay, @NonNull ConstraintLayout mineAboutLay,
      @NonNull TextView mineCareScop, @NonNull ImageView mineChildIma,
      @NonNull ConstraintLayout mineChildLay, @NonNull TextView mineChildNameTv,
      @NonNull TextView mineClassRankingTv, @NonNull ImageView mineHeadIma,
      @NonNull ConstraintLayout mineInfoLay, @NonNull LinearLayout mineMyBabyLay,
      @NonNull ConstraintLayout mineMyFamilyLay, @NonNull LinearLayout mineMyLay,
      @NonNull ConstraintLayout mineMySchoolLay, @NonNull TextView mineNickName,
      @NonNull ImageView mineRightArrowIma, @NonNull ConstraintLayout mineSettingLay,
      @NonNull LinearLayout mineThreedLay, @NonNull ConstraintLayout reportLay) {
    this.rootView = rootView;
    this.careInfoLay = careInfoLay;
    this.careLay = careLay;
    this.classRankingLay = classRankingLay;
    this.mineAboutLay = mineAboutLay;
    this.mineCareScop = mineCareScop;
    this.mineChildIma = mineChildIma;
    this.mineChildLay = mineChildLay;
    this.mineChildNameTv = mineChildNameTv;
    this.mineClassRankingTv = mineClassRankingTv;
    this.mineHeadIma = mineHeadIma;
    this.mineInfoLay = mineInfoLay;
    this.mineMyBabyLay = mineMyBabyLay;
    this.mineMyFamilyLay = mineMyFamilyLay;
    this.mineMyLay = mineMyLay;
    this.mineMySchoolLay = mineMySchoolLay;
    this.mineNickName = mineNickName;
    this.mineRightArrowIma = mineRightArrowIma;
    this.mineSettingLay = mineSettingLay;
    this.mineThreedLay = mineThreedLay;
    this.reportLay = reportLay;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's real
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is built without layout params from any container and
   * is not attached, so the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only so it can give the root matching LayoutParams. Attaching
   * is left to addView, so bind runs the same way in both cases. Passing true with a null parent
   * fails with a NullPointerException at addView, before bind is reached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if care_info_lay is
    // found but care_lay is not, id holds R.id.care_lay when the block is left. The later ids are
    // then never checked, so the message names only care_lay even if others are absent too.
    missingId: {
      id = R.id.care_info_lay;
      // findChildViewById searches below rootView and yields null when nothing matches. If the id
      // belongs to a view of another class, the assignment throws ClassCastException instead of
      // returning null.
      LinearLayout careInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (careInfoLay == null) {
        break missingId;
      }

      id = R.id.care_lay;
      ConstraintLayout careLay = ViewBindings.findChildViewById(rootView, id);
      if (careLay == null) {
        break missingId;
      }

      id = R.id.class_ranking_lay;
      ConstraintLayout classRankingLay = ViewBindings.findChildViewById(rootView, id);
      if (classRankingLay == null) {
        break missingId;
      }

      id = R.id.mine_about_lay;
      ConstraintLayout mineAboutLay = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutLay == null) {
        break missingId;
      }

      id = R.id.mine_care_scop;
      TextView mineCareScop = ViewBindings.findChildViewById(rootView, id);
      if (mineCareScop == null) {
        break missingId;
      }

      id = R.id.mine_child_ima;
      ImageView mineChildIma = ViewBindings.findChildViewById(rootView, id);
      if (mineChildIma == null) {
        break missingId;
      }

      id = R.id.mine_child_lay;
      ConstraintLayout mineChildLay = ViewBindings.findChildViewById(rootView, id);
      if (mineChildLay == null) {
        break missingId;
      }

      id = R.id.mine_child_name_tv;
      TextView mineChildNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mineChildNameTv == null) {
        break missingId;
      }

      id = R.id.mine_class_ranking_tv;
      TextView mineClassRankingTv = ViewBindings.findChildViewById(rootView, id);
      if (mineClassRankingTv == null) {
        break missingId;
      }

      id = R.id.mine_head_ima;
      ImageView mineHeadIma = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadIma == null) {
        break missingId;
      }

      id = R.id.mine_info_lay;
      ConstraintLayout mineInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoLay == null) {
        break missingId;
      }

      id = R.id.mine_my_baby_lay;
      LinearLayout mineMyBabyLay = ViewBindings.findChildViewById(rootView, id);
      if (mineMyBabyLay == null) {
        break missingId;
      }

      id = R.id.mine_my_family_lay;
      ConstraintLayout mineMyFamilyLay = ViewBindings.findChildViewById(rootView, id);
      if (mineMyFamilyLay == null) {
        break missingId;
      }

      id = R.id.mine_my_lay;
      LinearLayout mineMyLay = ViewBindings.findChildViewById(rootView, id);
      if (mineMyLay == null) {
        break missingId;
      }

      id = R.id.mine_my_school_lay;
      ConstraintLayout mineMySchoolLay = ViewBindings.findChildViewById(rootView, id);
      if (mineMySchoolLay == null) {
        break missingId;
      }

      id = R.id.mine_nick_name;
      TextView mineNickName = ViewBindings.findChildViewById(rootView, id);
      if (mineNickName == null) {
        break missingId;
      }

      id = R.id.mine_right_arrow_ima;
      ImageView mineRightArrowIma = ViewBindings.findChildViewById(rootView, id);
      if (mineRightArrowIma == null) {
        break missingId;
      }

      id = R.id.mine_setting_lay;
      ConstraintLayout mineSettingLay = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingLay == null) {
        break missingId;
      }

      id = R.id.mine_threed_lay;
      LinearLayout mineThreedLay = ViewBindings.findChildViewById(rootView, id);
      if (mineThreedLay == null) {
        break missingId;
      }

      id = R.id.report_lay;
      ConstraintLayout reportLay = ViewBindings.findChildViewById(rootView, id);
      if (reportLay == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups. A root that holds every id but is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentMineBinding((ConstraintLayout) rootView, careInfoLay, careLay,
          classRankingLay, mineAboutLay, mineCareScop, mineChildIma, mineChildLay, mineChildNameTv,
          mineClassRankingTv, mineHeadIma, mineInfoLay, mineMyBabyLay, mineMyFamilyLay, mineMyLay,
          mineMySchoolLay, mineNickName, mineRightArrowIma, mineSettingLay, mineThreedLay,
          reportLay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, such as a name ending in id/care_lay, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a missing view at bind time rather than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
