/*
 * Builds a typed holder for the views of the activity_child_info layout, so screen code can use
 * named fields instead of repeated id lookups. Both inflate overloads create the view tree and
 * pass its root to bind. bind resolves every child view by id in a fixed order and stops at the
 * first id it cannot find. When all lookups succeed, bind hands the views to the private
 * constructor, so each public field of a finished instance holds a view that was found. Nothing in
 * the class changes after construction, and each call to bind or inflate returns a separate
 * instance.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

/**
 * Every instance comes from bind, because the constructor is private, and every field is final. A
 * binding therefore never holds a null view and never points at views from another inflated tree.
 */
public final class ActivityChildInfoBinding implements ViewBinding {
  /**
   * Kept private and only reachable through getRoot, so the root cannot be swapped or read as a
   * plain field the way the child views can.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBt;

  @NonNull
  public final ImageView addMore;

  /**
   * Most child views come as a ConstraintLayout ending in Ly next to a TextView ending in Tv with
   * the same prefix. Each of the two kinds is looked up separately, so a layout that drops either
   * one makes bind fail.
   */
  @NonNull
  public final ConstraintLayout allergyDrugLy;

  @NonNull
  public final TextView allergyDrugTv;

  @NonNull
  public final ConstraintLayout allergyFoodLy;

  @NonNull
  public final TextView allergyFoodTv;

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
  public final TextView classNameTv;

  @NonNull
  public final ConstraintLayout countriesLy;

  @NonNull
  public final TextView countriesTv;

  @NonNull
  public final ConstraintLayout englishNameLy;

  @NonNull
  public final TextView englishNameTv;

  @NonNull
  public final TextView firstParentTv;

  /**
   * Unlike most fields here, this holds an ImageView. A view with this id whose class is not an
   * ImageView fails at its lookup in bind instead of producing a binding.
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
   * The only LinearLayout field. If its view in the layout is changed to another container type,
   * this field type must change with it, or the lookup in bind will fail with a class cast error.
   */
  @NonNull
  public final LinearLayout schoolInfoLay;

  @NonNull
  public final TextView schoolNameTv;

  @NonNull
  public final ConstraintLayout selectTitleLay;

  @NonNull
  public final ConstraintLayout sexLy;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ConstraintLayout vaccineLy;

  @NonNull
  public final TextView vaccineTv;

  /**
   * Takes one argument per field, in the same order as the field declarations. Any view added to
   * the layout needs a matching parameter here, an assignment, and a lookup in bind, all kept in
   * that order.
   */
  private ActivityChildInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button addBt,
      @NonNull ImageView addMore, @NonNull ConstraintLayout allergyDrugLy,
      @NonNull TextView allergyDrugTv, @NonNull ConstraintLayout allergyFoodLy,
      @NonNull TextView allergyFoodTv, @NonNull ImageView backIma,
      @NonNull ConstraintLayout birthdayLy, @NonNull TextView birthdayTv,
      @NonNull ConstraintLayout bloodTypeLy, @NonNull TextView bloodTypeTv,
      @NonNull ConstraintLayout childIdCardLy, @NonNull TextView childIdCardTv,
      @NonNull TextView classNameTv, @NonNull ConstraintLayout countriesLy,
      @NonNull TextView countriesTv, @NonNull ConstraintLayout englishNameLy,
      @NonNull TextView englishNameTv, @NonNull TextView firstParentTv, @NonNull ImageView headIma,
      @NonNull ConstraintLayout headPictureLy, @NonNull ConstraintLayout healthInfoLy,
      @NonNull TextView healthInfoTv, @NonNull ConstraintLayout healthRemarkLy,
      @NonNull TextView healthRemarkTv, @NonNull ConstraintLayout illnessHistroyLy,
      @NonNull TextView illnessHistroyTv, @NonNull TextView joinSchoolBishopTv,
      @NonNull ConstraintLayout nationLy, @NonNull TextView nationTv,
      @NonNull ConstraintLayout nativePlaceLy, @NonNull TextView nativePlaceTv,
      @NonNull ConstraintLayout nickLy, @NonNull TextView nickTv,
      @NonNull ConstraintLayout nowAdressLy, @NonNull TextView nowAdressTv,
      @NonNull ConstraintLayout registeredPermanentLy,
      @NonNull TextView registeredPermanentTv, @NonNull LinearLayout schoolInfoLay,
      @NonNull TextView schoolNameTv, @NonNull ConstraintLayout selectTitleLay,
      @NonNull ConstraintLayout sexLy, @NonNull TextView sexTv, @NonNull TextView statusTv,
      @NonNull ConstraintLayout vaccineLy, @NonNull TextView vaccineTv) {
    this.rootView = rootView;
    this.addBt = addBt;
    this.addMore = addMore;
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
    this.classNameTv = classNameTv;
    this.countriesLy = countriesLy;
    this.countriesTv = countriesTv;
    this.englishNameLy = englishNameLy;
    this.englishNameTv = englishNameTv;
    this.firstParentTv = firstParentTv;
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
    this.schoolInfoLay = schoolInfoLay;
    this.schoolNameTv = schoolNameTv;
    this.selectTitleLay = selectTitleLay;
    this.sexLy = sexLy;
    this.sexTv = sexTv;
    this.statusTv = statusTv;
    this.vaccineLy = vaccineLy;
    this.vaccineTv = vaccineTv;
  }

  /**
   * Returns the same object bind received as its root, typed as a ConstraintLayout. Repeated calls
   * give back that one view and build nothing new.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params that match that parent's
    // type. Passing false keeps the inflater from attaching the view, so attaching is controlled
    // solely by the check below.
    View root = inflater.inflate(R.layout.activity_child_info, parent, false);
    // Attaches only on request, after inflation. bind then runs on the root whether or not it has
    // been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id surfaces here as the exception from bind, before the caller receives a
    // binding.
    return bind(root);
  }

  /**
   * Works on any view that claims to be this layout's root, whether it came from inflate or from
   * elsewhere. The result holds either all the views or nothing: the method returns a complete
   * binding or throws.
   */
  @NonNull
  public static ActivityChildInfoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // A labelled block lets each failed lookup jump straight to the error report with a single
    // break. Because id is assigned right before each lookup, it still names the view that failed
    // when control reaches the code after the block.
    missingId: {
      // The lookups follow the alphabetical order of the field names. Only the first missing id is
      // reported, and the lookups after it are never run.
      id = R.id.add_bt;
      // The generic lookup searches the views under rootView and returns null if none has this id.
      // Assigning the result to a Button means a view with this id of an unrelated class throws
      // ClassCastException here instead of leading to the missing-view path.
      Button addBt = ViewBindings.findChildViewById(rootView, id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.add_more;
      ImageView addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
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

      id = R.id.class_name_tv;
      TextView classNameTv = ViewBindings.findChildViewById(rootView, id);
      if (classNameTv == null) {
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

      id = R.id.first_parent_tv;
      TextView firstParentTv = ViewBindings.findChildViewById(rootView, id);
      if (firstParentTv == null) {
        break missingId;
      }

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

      id = R.id.school_info_lay;
      LinearLayout schoolInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoLay == null) {
        break missingId;
      }

      id = R.id.school_name_tv;
      TextView schoolNameTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameTv == null) {
        break missingId;
      }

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

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.vaccine_ly;
      ConstraintLayout vaccineLy = ViewBindings.findChildViewById(rootView, id);
      if (vaccineLy == null) {
        break missingId;
      }

      id = R.id.vaccine_tv;
      TextView vaccineTv = ViewBindings.findChildViewById(rootView, id);
      if (vaccineTv == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast assumes the layout's top
      // element is a ConstraintLayout; any other root type throws ClassCastException here, even
      // though all children were found.
      return new ActivityChildInfoBinding((ConstraintLayout) rootView, addBt, addMore,
          allergyDrugLy, allergyDrugTv, allergyFoodLy, allergyFoodTv, backIma, birthdayLy,
          birthdayTv, bloodTypeLy, bloodTypeTv, childIdCardLy, childIdCardTv, classNameTv,
          countriesLy, countriesTv, englishNameLy, englishNameTv, firstParentTv, headIma,
          headPictureLy, healthInfoLy, healthInfoTv, healthRemarkLy, healthRemarkTv, illnessHistroyLy,
          illnessHistroyTv, joinSchoolBishopTv, nationLy, nationTv, nativePlaceLy, nativePlaceTv,
          nickLy, nickTv, nowAdressLy, nowAdressTv, registeredPermanentLy, registeredPermanentTv,
          schoolInfoLay, schoolNameTv, selectTitleLay, sexLy, sexTv, statusTv, vaccineLy, vaccineTv);
    }
    // Turns the numeric id into its full resource name for the message. For example, if add_more
    // is absent, id still holds R.id.add_more, and the message ends with the package name followed
    // by ":id/add_more".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view rather than returning null, which keeps the
    // NonNull promise of this method and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
