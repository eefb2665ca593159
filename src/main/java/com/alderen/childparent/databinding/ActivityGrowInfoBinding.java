/*
 * Holds typed references to the views of the activity_grow_info layout so callers skip repeated
 * lookups and casts. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind looks up every required child by id in a fixed order and passes them all to
 * the private constructor. If any child is absent, bind throws before an instance exists, so every
 * public field of a returned instance is non-null. The root must be a ConstraintLayout, and the
 * two LineChart fields are chart views from the MPAndroidChart library placed among plain text,
 * image and layout views.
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

import com.github.mikephil.charting.charts.LineChart;
import com.alderen.childparent.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. All state is final references fixed at construction, so binding a new view tree needs a
 * new instance.
 */
public final class ActivityGrowInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow the alphabetical order of their ids, and the constructor parameters and the
   * lookups in bind use that same order; keeping the three in step matters because many adjacent
   * parameters share the type TextView, so two swapped arguments would still compile.
   */
  @NonNull
  public final TextView babyHeightNumberTv;

  @NonNull
  public final TextView babyHeightTextTv;

  @NonNull
  public final TextView babyWeightNumberTv;

  @NonNull
  public final TextView babyWeightTextTv;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView growInfoTipTv;

  @NonNull
  public final ImageView headIma;

  /**
   * Bound like any other child; the binding sets no data or styling on it, which is left to the
   * code that uses the field.
   */
  @NonNull
  public final LineChart heightChart;

  @NonNull
  public final TextView heightSelect1Tv;

  @NonNull
  public final TextView heightSelect2Tv;

  @NonNull
  public final TextView heightSelect3Tv;

  @NonNull
  public final TextView heightSelect4Tv;

  @NonNull
  public final TextView heightSelectAgeTv;

  /**
   * This container and weightSelectLay are children found by id inside the root, separate objects
   * from rootView even though all three are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout heightSelectLay;

  @NonNull
  public final LinearLayout heightSelectRangeLay;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView newTestTipTv;

  @NonNull
  public final TextView newTestTv;

  @NonNull
  public final ImageView noHaveHeightDataIma;

  @NonNull
  public final TextView noHaveHeightDataTv;

  @NonNull
  public final ImageView noHaveWeightDataIma;

  @NonNull
  public final TextView noHaveWeightDataTv;

  @NonNull
  public final TextView standardHeightNumberTv;

  @NonNull
  public final TextView standardTextTv;

  /**
   * Typed as plain View, like weightStandardView, so no narrowing cast applies and any view class
   * under standard_view is accepted.
   */
  @NonNull
  public final View standardView;

  @NonNull
  public final TextView standardWeightNumberTv;

  @NonNull
  public final LineChart weightChart;

  @NonNull
  public final TextView weightSelect1Tv;

  @NonNull
  public final TextView weightSelect2Tv;

  @NonNull
  public final TextView weightSelect3Tv;

  @NonNull
  public final TextView weightSelect4Tv;

  @NonNull
  public final TextView weightSelectAgeTv;

  @NonNull
  public final ConstraintLayout weightSelectLay;

  @NonNull
  public final LinearLayout weightSelectRangeLay;

  @NonNull
  public final TextView weightStandardTextTv;

  @NonNull
  public final View weightStandardView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references and does no lookup or validation.
   */
  private ActivityGrowInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView babyHeightNumberTv, @NonNull TextView babyHeightTextTv,
      @NonNull TextView babyWeightNumberTv, @NonNull TextView babyWeightTextTv,
      @NonNull ImageView backIma, @NonNull TextView birthdayTv, @NonNull TextView growInfoTipTv,
      @NonNull ImageView headIma, @NonNull LineChart heightChart, @NonNull TextView heightSelect1Tv,
      @NonNull TextView heightSelect2Tv, @NonNull TextView heightSelect3Tv,
      @NonNull TextView heightSelect4Tv, @NonNull TextView heightSelectAgeTv,
      @NonNull ConstraintLayout heightSelectLay, @NonNull LinearLayout heightSelectRangeLay,
      @NonNull LinearLayout nameLay, @NonNull TextView nameTv, @NonNull TextView newTestTipTv,
      @NonNull TextView newTestTv, @NonNull ImageView noHaveHeightDataIma,
      @NonNull TextView noHaveHeightDataTv, @NonNull ImageView noHaveWeightDataIma,
      @NonNull TextView noHaveWeightDataTv, @NonNull TextView standardHeightNumberTv,
      @NonNull TextView standardTextTv, @NonNull View standardView,
      @NonNull TextView standardWeightNumberTv, @NonNull LineChart weightChart,
      @NonNull TextView weightSelect1Tv, @NonNull TextView weightSelect2Tv,
      @NonNull TextView weightSelect3Tv, @NonNull TextView weightSelect4Tv,
      @NonNull TextView weightSelectAgeTv, @NonNull ConstraintLayout weightSelectLay,
      @NonNull LinearLayout weightSelectRangeLay, @NonNull TextView weightStandardTextTv,
      @NonNull View weightStandardView) {
    this.rootView = rootView;
    this.babyHeightNumberTv = babyHeightNumberTv;
    this.babyHeightTextTv = babyHeightTextTv;
    this.babyWeightNumberTv = babyWeightNumberTv;
    this.babyWeightTextTv = babyWeightTextTv;
    this.backIma = backIma;
    this.birthdayTv = birthdayTv;
    this.growInfoTipTv = growInfoTipTv;
    this.headIma = headIma;
    this.heightChart = heightChart;
    this.heightSelect1Tv = heightSelect1Tv;
    this.heightSelect2Tv = heightSelect2Tv;
    this.heightSelect3Tv = heightSelect3Tv;
    this.heightSelect4Tv = heightSelect4Tv;
    this.heightSelectAgeTv = heightSelectAgeTv;
    this.heightSelectLay = heightSelectLay;
    this.heightSelectRangeLay = heightSelectRangeLay;
    this.nameLay = nameLay;
    this.nameTv = nameTv;
    this.newTestTipTv = newTestTipTv;
    this.newTestTv = newTestTv;
    this.noHaveHeightDataIma = noHaveHeightDataIma;
    this.noHaveHeightDataTv = noHaveHeightDataTv;
    this.noHaveWeightDataIma = noHaveWeightDataIma;
    this.noHaveWeightDataTv = noHaveWeightDataTv;
    this.standardHeightNumberTv = standardHeightNumberTv;
    this.standardTextTv = standardTextTv;
    this.standardView = standardView;
    this.standardWeightNumberTv = standardWeightNumberTv;
    this.weightChart = weightChart;
    this.weightSelect1Tv = weightSelect1Tv;
    this.weightSelect2Tv = weightSelect2Tv;
    this.weightSelect3Tv = weightSelect3Tv;
    this.weightSelect4Tv = weightSelect4Tv;
    this.weightSelectAgeTv = weightSelectAgeTv;
    this.weightSelectLay = weightSelectLay;
    this.weightSelectRangeLay = weightSelectRangeLay;
    this.weightStandardTextTv = weightStandardTextTv;
    this.weightStandardView = weightStandardView;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, a covariant
   * override Java allows, so callers needing the concrete type avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached; the
   * caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityGrowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build layout params for the root, and
   * attaching happens separately through addView. The returned binding therefore wraps the same
   * view whether or not attachToParent is set. With attachToParent true the parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityGrowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards keeps root pointing at the inflated layout itself; with
    // true, LayoutInflater.inflate would return the parent instead, and bind would search from the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_grow_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view and fails fast: the search stops at the first absent id in
   * the listed order. For example, if both height_chart and weight_chart were missing, only
   * height_chart would be reported.
   */
  @NonNull
  public static ActivityGrowInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first view that is missing.
    int id;
    // The labeled block lets all 38 null checks share the single error path after it without a
    // flag variable; reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.baby_height_number_tv;
      TextView babyHeightNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (babyHeightNumberTv == null) {
        break missingId;
      }

      id = R.id.baby_height_text_tv;
      TextView babyHeightTextTv = ViewBindings.findChildViewById(rootView, id);
      if (babyHeightTextTv == null) {
        break missingId;
      }

      id = R.id.baby_weight_number_tv;
      TextView babyWeightNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (babyWeightNumberTv == null) {
        break missingId;
      }

      id = R.id.baby_weight_text_tv;
      TextView babyWeightTextTv = ViewBindings.findChildViewById(rootView, id);
      if (babyWeightTextTv == null) {
        break missingId;
      }

      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.grow_info_tip_tv;
      TextView growInfoTipTv = ViewBindings.findChildViewById(rootView, id);
      if (growInfoTipTv == null) {
        break missingId;
      }

      id = R.id.head_ima;
      ImageView headIma = ViewBindings.findChildViewById(rootView, id);
      if (headIma == null) {
        break missingId;
      }

      id = R.id.height_chart;
      // findChildViewById returns a generic type, so assigning it here inserts a cast to
      // LineChart; if the layout declared another view class under height_chart, bind would fail
      // with a ClassCastException instead of the missing-view error.
      LineChart heightChart = ViewBindings.findChildViewById(rootView, id);
      if (heightChart == null) {
        break missingId;
      }

      id = R.id.height_select_1_tv;
      TextView heightSelect1Tv = ViewBindings.findChildViewById(rootView, id);
      if (heightSelect1Tv == null) {
        break missingId;
      }

      id = R.id.height_select_2_tv;
      TextView heightSelect2Tv = ViewBindings.findChildViewById(rootView, id);
      if (heightSelect2Tv == null) {
        break missingId;
      }

      id = R.id.height_select_3_tv;
      TextView heightSelect3Tv = ViewBindings.findChildViewById(rootView, id);
      if (heightSelect3Tv == null) {
        break missingId;
      }

      id = R.id.height_select_4_tv;
      TextView heightSelect4Tv = ViewBindings.findChildViewById(rootView, id);
      if (heightSelect4Tv == null) {
        break missingId;
      }

      id = R.id.height_select_age_tv;
      TextView heightSelectAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (heightSelectAgeTv == null) {
        break missingId;
      }

      id = R.id.height_select_lay;
      ConstraintLayout heightSelectLay = ViewBindings.findChildViewById(rootView, id);
      if (heightSelectLay == null) {
        break missingId;
      }

      id = R.id.height_select_range_lay;
      LinearLayout heightSelectRangeLay = ViewBindings.findChildViewById(rootView, id);
      if (heightSelectRangeLay == null) {
        break missingId;
      }

      id = R.id.name_lay;
      LinearLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.new_test_tip_tv;
      TextView newTestTipTv = ViewBindings.findChildViewById(rootView, id);
      if (newTestTipTv == null) {
        break missingId;
      }

      id = R.id.new_test_tv;
      TextView newTestTv = ViewBindings.findChildViewById(rootView, id);
      if (newTestTv == null) {
        break missingId;
      }

      id = R.id.no_have_height_data_ima;
      ImageView noHaveHeightDataIma = ViewBindings.findChildViewById(rootView, id);
      if (noHaveHeightDataIma == null) {
        break missingId;
      }

      id = R.id.no_have_height_data_tv;
      TextView noHaveHeightDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noHaveHeightDataTv == null) {
        break missingId;
      }

      id = R.id.no_have_weight_data_ima;
      ImageView noHaveWeightDataIma = ViewBindings.findChildViewById(rootView, id);
      if (noHaveWeightDataIma == null) {
        break missingId;
      }

      id = R.id.no_have_weight_data_tv;
      TextView noHaveWeightDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noHaveWeightDataTv == null) {
        break missingId;
      }

      id = R.id.standard_height_number_tv;
      TextView standardHeightNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (standardHeightNumberTv == null) {
        break missingId;
      }

      id = R.id.standard_text_tv;
      TextView standardTextTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTextTv == null) {
        break missingId;
      }

      id = R.id.standard_view;
      View standardView = ViewBindings.findChildViewById(rootView, id);
      if (standardView == null) {
        break missingId;
      }

      id = R.id.standard_weight_number_tv;
      TextView standardWeightNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (standardWeightNumberTv == null) {
        break missingId;
      }

      id = R.id.weight_chart;
      LineChart weightChart = ViewBindings.findChildViewById(rootView, id);
      if (weightChart == null) {
        break missingId;
      }

      id = R.id.weight_select_1_tv;
      TextView weightSelect1Tv = ViewBindings.findChildViewById(rootView, id);
      if (weightSelect1Tv == null) {
        break missingId;
      }

      id = R.id.weight_select_2_tv;
      TextView weightSelect2Tv = ViewBindings.findChildViewById(rootView, id);
      if (weightSelect2Tv == null) {
        break missingId;
      }

      id = R.id.weight_select_3_tv;
      TextView weightSelect3Tv = ViewBindings.findChildViewById(rootView, id);
      if (weightSelect3Tv == null) {
        break missingId;
      }

      id = R.id.weight_select_4_tv;
      TextView weightSelect4Tv = ViewBindings.findChildViewById(rootView, id);
      if (weightSelect4Tv == null) {
        break missingId;
      }

      id = R.id.weight_select_age_tv;
      TextView weightSelectAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (weightSelectAgeTv == null) {
        break missingId;
      }

      id = R.id.weight_select_lay;
      ConstraintLayout weightSelectLay = ViewBindings.findChildViewById(rootView, id);
      if (weightSelectLay == null) {
        break missingId;
      }

      id = R.id.weight_select_range_lay;
      LinearLayout weightSelectRangeLay = ViewBindings.findChildViewById(rootView, id);
      if (weightSelectRangeLay == null) {
        break missingId;
      }

      id = R.id.weight_standard_text_tv;
      TextView weightStandardTextTv = ViewBindings.findChildViewById(rootView, id);
      if (weightStandardTextTv == null) {
        break missingId;
      }

      id = R.id.weight_standard_view;
      View weightStandardView = ViewBindings.findChildViewById(rootView, id);
      if (weightStandardView == null) {
        break missingId;
      }

      // The cast of rootView happens only at this point, so a wrong root type is reported after
      // all 38 children have been found.
      return new ActivityGrowInfoBinding((ConstraintLayout) rootView, babyHeightNumberTv,
          babyHeightTextTv, babyWeightNumberTv, babyWeightTextTv, backIma, birthdayTv,
          growInfoTipTv, headIma, heightChart, heightSelect1Tv, heightSelect2Tv, heightSelect3Tv,
          heightSelect4Tv, heightSelectAgeTv, heightSelectLay, heightSelectRangeLay, nameLay,
          nameTv, newTestTipTv, newTestTv, noHaveHeightDataIma, noHaveHeightDataTv,
          noHaveWeightDataIma, noHaveWeightDataTv, standardHeightNumberTv, standardTextTv,
          standardView, standardWeightNumberTv, weightChart, weightSelect1Tv, weightSelect2Tv,
          weightSelect3Tv, weightSelect4Tv, weightSelectAgeTv, weightSelectLay,
          weightSelectRangeLay, weightStandardTextTv, weightStandardView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/entry
    // form, for example one ending in id/height_chart, so the message names the layout id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because inflate returns bind(root), this exception also propagates out of inflate, which can
    // therefore fail even when inflating the layout itself worked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
