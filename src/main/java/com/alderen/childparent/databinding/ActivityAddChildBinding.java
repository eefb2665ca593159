/*
 * Binds the add-child form. bind looks up forty required views under the root in alphabetical
 * order of their ids, stops at the first absent one and reports it by resource name. If all are
 * found, it passes them in the same order to the private constructor, which stores them in final
 * fields. inflate only produces the root for bind, and getRoot returns it. Most fields come in
 * pairs: a row container named ...Ly and the TextView named ...Tv that belongs to it.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

/**
 * Binding for activity_add_child: the child form (one row and one value text per field, as in
 * activity_child_info) under a ConstraintLayout root, all required.
 */
public final class ActivityAddChildBinding implements ViewBinding {
  /**
   * The layout's top view; the activity sets it as its content through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The form's only Button; it is not part of any row pair.
   */
  @NonNull
  public final Button addBt;

  /**
   * Seventeen fields are pairs of this kind: a ConstraintLayout row followed, in name order, by
   * the TextView that holds that field's value. Here the pair is allergy_drug_ly and
   * allergy_drug_tv.
   */
  @NonNull
  public final ConstraintLayout allergyDrugLy;

  @NonNull
  public final TextView allergyDrugTv;

  @NonNull
  public final ConstraintLayout allergyFoodLy;

  @NonNull
  public final TextView allergyFoodTv;

  /**
   * Like add_bt, the back icon has no paired value text.
   */
  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ConstraintLayout birthdayLy;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final ConstraintLayout bloodTypeLy;

  @NonNull
  public final TextView bloodTypeTv;

  @NonNull
  public final ConstraintLayout childIdCardLy;

  @NonNull
  public final TextView childIdCardTv;

  @NonNull
  public final ConstraintLayout countriesLy;

  @NonNull
  public final TextView countriesTv;

  @NonNull
  public final ConstraintLayout englishNameLy;

  @NonNull
  public final TextView englishNameTv;

  /**
   * The avatar image has its own row, headPictureLy, but no value text, so this is the one pair
   * made of an ImageView and a row.
   */
  @NonNull
  public final ImageView headIma;

  @NonNull
  public final ConstraintLayout headPictureLy;

  @NonNull
  public final ConstraintLayout healthInfoLy;

  @NonNull
  public final TextView healthInfoTv;

  @NonNull
  public final ConstraintLayout healthRemarkLy;

  @NonNull
  public final TextView healthRemarkTv;

  @NonNull
  public final ConstraintLayout illnessHistroyLy;

  @NonNull
  public final TextView illnessHistroyTv;

  /**
   * A TextView with no matching row container.
   */
  @NonNull
  public final TextView joinSchoolBishopTv;

  @NonNull
  public final ConstraintLayout nationLy;

  @NonNull
  public final TextView nationTv;

  @NonNull
  public final ConstraintLayout nativePlaceLy;

  @NonNull
  public final TextView nativePlaceTv;

  @NonNull
  public final ConstraintLayout nickLy;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ConstraintLayout nowAdressLy;

  @NonNull
  public final TextView nowAdressTv;

  @NonNull
  public final ConstraintLayout registeredPermanentLy;

  @NonNull
  public final TextView registeredPermanentTv;

  /**
   * A row container with no matching value text; its name ends in Lay, not Ly.
   */
  @NonNull
  public final ConstraintLayout selectTitleLay;

  @NonNull
  public final ConstraintLayout sexLy;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final ConstraintLayout vaccineLy;

  @NonNull
  public final TextView vaccineTv;

  /**
   * All 41 parameters are required and arrive in bind's lookup order. Many neighbouring parameters
   * share a type, so two swapped arguments still compile and would store each view in the other's
   * field.
   */
  private ActivityAddChildBinding(@NonNull ConstraintLayout rootView, @NonNull Button addBt,
      @NonNull ConstraintLayout allergyDrugLy, @NonNull TextView allergyDrugTv,
      @NonNull ConstraintLayout allergyFoodLy, @NonNull TextView allergyFoodTv,
      @NonNull ImageView backIma, @NonNull ConstraintLayout birthdayLy,
      @NonNull TextView birthdayTv, @NonNull ConstraintLayout bloodTypeLy,
      @NonNull TextView bloodTypeTv, @NonNull ConstraintLayout childIdCardLy,
      @NonNull TextView childIdCardTv, @NonNull ConstraintLayout countriesLy,
      @NonNull TextView countriesTv, @NonNull ConstraintLayout englishNameLy,
      @NonNull TextView englishNameTv, @NonNull ImageView headIma,
      @NonNull ConstraintLayout headPictureLy, @NonNull ConstraintLayout healthInfoLy,
      @NonNull TextView healthInfoTv, @NonNull ConstraintLayout healthRemarkLy,
      @NonNull TextView healthRemarkTv, @NonNull ConstraintLayout illnessHistroyLy,
      @NonNull TextView illnessHistroyTv, @NonNull TextView joinSchoolBishopTv,
      @NonNull ConstraintLayout nationLy, @NonNull TextView nationTv,
      @NonNull ConstraintLayout nativePlaceLy, @NonNull TextView nativePlaceTv,
      @NonNull ConstraintLayout nickLy, @NonNull TextView nickTv,
      @NonNull ConstraintLayout nowAdressLy, @NonNull TextView nowAdressTv,
      @NonNull ConstraintLayout registeredPermanentLy, @NonNull TextView registeredPermanentTv,
      @NonNull ConstraintLayout selectTitleLay, @NonNull ConstraintLayout sexLy,
      @NonNull TextView sexTv, @NonNull ConstraintLayout vaccineLy, @NonNull TextView vaccineTv) {
    // These are plain copies into final fields, so a binding never points at a different view
    // after it is built.
    this.rootView = rootView;
    this.addBt = addBt;
    this.allergyDrugLy = allergyDrugLy;
    this.allergyDrugTv = allergyDrugTv;
    this.allergyFoodLy = allergyFoodLy;
    this.allergyFoodTv = allergyFoodTv;
    this.backIma = backIma;
    this.birthdayLy = birthdayLy;
    this.birthdayTv = birthdayTv;
    this.bloodTypeLy = bloodTypeLy;
    this.bloodTypeTv = bloodTypeTv;
    this.childIdCardLy = childIdCardLy;
    this.childIdCardTv = childIdCardTv;
    this.countriesLy = countriesLy;
    this.countriesTv = countriesTv;
    this.englishNameLy = englishNameLy;
    this.englishNameTv = englishNameTv;
    this.headIma = headIma;
    this.headPictureLy = headPictureLy;
    this.healthInfoLy = healthInfoLy;
    this.healthInfoTv = healthInfoTv;
    this.healthRemarkLy = healthRemarkLy;
    this.healthRemarkTv = healthRemarkTv;
    this.illnessHistroyLy = illnessHistroyLy;
    this.illnessHistroyTv = illnessHistroyTv;
    this.joinSchoolBishopTv = joinSchoolBishopTv;
    this.nationLy = nationLy;
    this.nationTv = nationTv;
    this.nativePlaceLy = nativePlaceLy;
    this.nativePlaceTv = nativePlaceTv;
    this.nickLy = nickLy;
    this.nickTv = nickTv;
    this.nowAdressLy = nowAdressLy;
    this.nowAdressTv = nowAdressTv;
    this.registeredPermanentLy = registeredPermanentLy;
    this.registeredPermanentTv = registeredPermanentTv;
    this.selectTitleLay = selectTitleLay;
    this.sexLy = sexLy;
    this.sexTv = sexTv;
    this.vaccineLy = vaccineLy;
    this.vaccineTv = vaccineTv;
  }

  /**
   * Returns the view that was passed to bind, never null.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which is the usual call from an activity's
    // getBinding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root even when a parent is given; the
    // parent only lends its layout params.
    View root = inflater.inflate(R.layout.activity_add_child, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id and then breaks out if the view is absent, so when the
    // block is left early, id always names the view that failed.
    missingId: {
      id = R.id.add_bt;
      // Searches the root's descendants through ViewBindings.findChildViewById; the root view
      // itself is never matched.
      Button addBt = ViewBindings.findChildViewById(rootView, id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.allergy_drug_ly;
      ConstraintLayout allergyDrugLy = ViewBindings.findChildViewById(rootView, id);
      if (allergyDrugLy == null) {
        break missingId;
      }

      id = R.id.allergy_drug_tv;
      TextView allergyDrugTv = ViewBindings.findChildViewById(rootView, id);
      if (allergyDrugTv == null) {
        break missingId;
      }

      id = R.id.allergy_food_ly;
      ConstraintLayout allergyFoodLy = ViewBindings.findChildViewById(rootView, id);
      if (allergyFoodLy == null) {
        break missingId;
      }

      id = R.id.allergy_food_tv;
      TextView allergyFoodTv = ViewBindings.findChildViewById(rootView, id);
      if (allergyFoodTv == null) {
        break missingId;
      }

      // If back_ima were the first absent view, the five views before it would already have been
      // found and the thirty-four after it would never be searched.
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.birthday_ly;
      ConstraintLayout birthdayLy = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLy == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.blood_type_ly;
      ConstraintLayout bloodTypeLy = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeLy == null) {
        break missingId;
      }

      id = R.id.blood_type_tv;
      TextView bloodTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeTv == null) {
        break missingId;
      }

      id = R.id.child_id_card_ly;
      ConstraintLayout childIdCardLy = ViewBindings.findChildViewById(rootView, id);
      if (childIdCardLy == null) {
        break missingId;
      }

      id = R.id.child_id_card_tv;
      TextView childIdCardTv = ViewBindings.findChildViewById(rootView, id);
      if (childIdCardTv == null) {
        break missingId;
      }

      id = R.id.countries_ly;
      ConstraintLayout countriesLy = ViewBindings.findChildViewById(rootView, id);
      if (countriesLy == null) {
        break missingId;
      }

      id = R.id.countries_tv;
      TextView countriesTv = ViewBindings.findChildViewById(rootView, id);
      if (countriesTv == null) {
        break missingId;
      }

      id = R.id.english_name_ly;
      ConstraintLayout englishNameLy = ViewBindings.findChildViewById(rootView, id);
      if (englishNameLy == null) {
        break missingId;
      }

      id = R.id.english_name_tv;
      TextView englishNameTv = ViewBindings.findChildViewById(rootView, id);
      if (englishNameTv == null) {
        break missingId;
      }

      // head_ima is checked before head_picture_ly because the lookups follow the ids'
      // alphabetical order.
      id = R.id.head_ima;
      ImageView headIma = ViewBindings.findChildViewById(rootView, id);
      if (headIma == null) {
        break missingId;
      }

      id = R.id.head_picture_ly;
      ConstraintLayout headPictureLy = ViewBindings.findChildViewById(rootView, id);
      if (headPictureLy == null) {
        break missingId;
      }

      id = R.id.health_info_ly;
      ConstraintLayout healthInfoLy = ViewBindings.findChildViewById(rootView, id);
      if (healthInfoLy == null) {
        break missingId;
      }

      id = R.id.health_info_tv;
      TextView healthInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (healthInfoTv == null) {
        break missingId;
      }

      id = R.id.health_remark_ly;
      ConstraintLayout healthRemarkLy = ViewBindings.findChildViewById(rootView, id);
      if (healthRemarkLy == null) {
        break missingId;
      }

      id = R.id.health_remark_tv;
      TextView healthRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (healthRemarkTv == null) {
        break missingId;
      }

      id = R.id.illness_histroy_ly;
      ConstraintLayout illnessHistroyLy = ViewBindings.findChildViewById(rootView, id);
      if (illnessHistroyLy == null) {
        break missingId;
      }

      id = R.id.illness_histroy_tv;
      TextView illnessHistroyTv = ViewBindings.findChildViewById(rootView, id);
      if (illnessHistroyTv == null) {
        break missingId;
      }

      // The unpaired text is looked up between illness_histroy_tv and nation_ly, at its place in
      // name order.
      id = R.id.join_school_bishop_tv;
      TextView joinSchoolBishopTv = ViewBindings.findChildViewById(rootView, id);
      if (joinSchoolBishopTv == null) {
        break missingId;
      }

      id = R.id.nation_ly;
      ConstraintLayout nationLy = ViewBindings.findChildViewById(rootView, id);
      if (nationLy == null) {
        break missingId;
      }

      id = R.id.nation_tv;
      TextView nationTv = ViewBindings.findChildViewById(rootView, id);
      if (nationTv == null) {
        break missingId;
      }

      id = R.id.native_place_ly;
      ConstraintLayout nativePlaceLy = ViewBindings.findChildViewById(rootView, id);
      if (nativePlaceLy == null) {
        break missingId;
      }

      id = R.id.native_place_tv;
      TextView nativePlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (nativePlaceTv == null) {
        break missingId;
      }

      // nick_ly and nick_tv show the pair pattern: the row comes first and then its value text,
      // because "ly" sorts before "tv".
      id = R.id.nick_ly;
      ConstraintLayout nickLy = ViewBindings.findChildViewById(rootView, id);
      if (nickLy == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.now_adress_ly;
      ConstraintLayout nowAdressLy = ViewBindings.findChildViewById(rootView, id);
      if (nowAdressLy == null) {
        break missingId;
      }

      id = R.id.now_adress_tv;
      TextView nowAdressTv = ViewBindings.findChildViewById(rootView, id);
      if (nowAdressTv == null) {
        break missingId;
      }

      id = R.id.registered_permanent_ly;
      ConstraintLayout registeredPermanentLy = ViewBindings.findChildViewById(rootView, id);
      if (registeredPermanentLy == null) {
        break missingId;
      }

      id = R.id.registered_permanent_tv;
      TextView registeredPermanentTv = ViewBindings.findChildViewById(rootView, id);
      if (registeredPermanentTv == null) {
        break missingId;
      }

      // select_title_lay sorts between registered_permanent_tv and sex_ly. If it is missing, bind
      // ends with its name even when later views such as vaccine_tv are also absent.
      id = R.id.select_title_lay;
      ConstraintLayout selectTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleLay == null) {
        break missingId;
      }

      id = R.id.sex_ly;
      ConstraintLayout sexLy = ViewBindings.findChildViewById(rootView, id);
      if (sexLy == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.vaccine_ly;
      ConstraintLayout vaccineLy = ViewBindings.findChildViewById(rootView, id);
      if (vaccineLy == null) {
        break missingId;
      }

      // This is the fortieth and last lookup; getting past it means every required view is
      // present.
      id = R.id.vaccine_tv;
      TextView vaccineTv = ViewBindings.findChildViewById(rootView, id);
      if (vaccineTv == null) {
        break missingId;
      }

      // The cast of rootView needs the layout's top element to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ActivityAddChildBinding((ConstraintLayout) rootView, addBt, allergyDrugLy,
          allergyDrugTv, allergyFoodLy, allergyFoodTv, backIma, birthdayLy, birthdayTv, bloodTypeLy,
          bloodTypeTv, childIdCardLy, childIdCardTv, countriesLy, countriesTv, englishNameLy,
          englishNameTv, headIma, headPictureLy, healthInfoLy, healthInfoTv, healthRemarkLy,
          healthRemarkTv, illnessHistroyLy, illnessHistroyTv, joinSchoolBishopTv, nationLy,
          nationTv, nativePlaceLy, nativePlaceTv, nickLy, nickTv, nowAdressLy, nowAdressTv,
          registeredPermanentLy, registeredPermanentTv, selectTitleLay, sexLy, sexTv, vaccineLy,
          vaccineTv);
    }
    // The message carries the full resource name, for example one ending in "id/sex_tv", and is
    // thrown as a NullPointerException, so bind never returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
