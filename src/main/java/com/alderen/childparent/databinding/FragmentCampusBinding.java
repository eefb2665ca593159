/*
 * Holds typed references to the views of the fragment_campus layout, so callers can read widgets
 * as fields instead of looking them up by id. The class is abstract: FragmentCampusBindingImpl
 * finds each view in the inflated tree and passes it into the protected constructor, which stores
 * every reference in a final field. The static inflate and bind methods are the entry points. Each
 * one names R.layout.fragment_campus and hands the work to ViewDataBinding, using either the
 * default binding component or one the caller supplies.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alderen.childparent.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Callers get an instance through inflate or bind rather than a constructor, and the fields are
 * fixed for the life of the binding. Most entries come as three fields sharing a prefix: an Ima
 * image, a Lay ConstraintLayout and a NumberTv text view, for example babySignInIma, babySignInLay
 * and babySignInNumberTv.
 */
public abstract class FragmentCampusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView babyClassScheduleIma;

  @NonNull
  public final ConstraintLayout babyClassScheduleLay;

  @NonNull
  public final TextView babyClassScheduleNumberTv;

  @NonNull
  public final ImageView babyCookbookIma;

  @NonNull
  public final ConstraintLayout babyCookbookLay;

  @NonNull
  public final TextView babyCookbookNumberTv;

  @NonNull
  public final ImageView babySignInIma;

  @NonNull
  public final ConstraintLayout babySignInLay;

  @NonNull
  public final TextView babySignInNumberTv;

  /**
   * broadcastLay is the LinearLayout container and broadcastTv is a text view kept as a separate
   * field.
   */
  @NonNull
  public final LinearLayout broadcastLay;

  @NonNull
  public final TextView broadcastTv;

  /**
   * campusBanner and campusIndicator are the Banner and CircleIndicator widgets from the
   * com.youth.banner library.
   */
  @NonNull
  public final Banner campusBanner;

  @NonNull
  public final CircleIndicator campusIndicator;

  @NonNull
  public final TextView checkTipTv;

  @NonNull
  public final ImageView classImaIma;

  @NonNull
  public final ConstraintLayout classImaLay;

  @NonNull
  public final TextView classImaNumberTv;

  @NonNull
  public final ImageView classMessageIma;

  @NonNull
  public final ConstraintLayout classMessageLay;

  @NonNull
  public final TextView classMessageNumberTv;

  @NonNull
  public final TextView classNameTv;

  @NonNull
  public final ImageView growIma;

  @NonNull
  public final ConstraintLayout growLay;

  @NonNull
  public final TextView growNumberTv;

  /**
   * The four include fields hold child bindings for included layouts rather than plain views, so
   * their own widgets are reached through them, e.g. includeAllDay's fields.
   * FragmentCampusBindingImpl passes null for any of them whose included root is not present in
   * the mapped tree.
   */
  @NonNull
  public final IncludeAllDayLayBinding includeAllDay;

  @NonNull
  public final IncludeCampusSchoolInfoLayBinding includeSchoolInfoLay;

  @NonNull
  public final IncludeSchoolJournalismLayBinding includeSchoolJournalism;

  @NonNull
  public final CampusStudentCareLayBinding includeStudentCare;

  @NonNull
  public final Button joinSchoolBt;

  @NonNull
  public final ImageView leaveIma;

  @NonNull
  public final ConstraintLayout leaveLay;

  @NonNull
  public final TextView leaveNumberTv;

  @NonNull
  public final ImageView noHaveSchoolIma;

  @NonNull
  public final TextView noHaveSchoolTv;

  /**
   * noJobLy is a ConstraintLayout and nowJobLy is a ScrollView; both are held so callers can work
   * on either container independently.
   */
  @NonNull
  public final ConstraintLayout noJobLy;

  @NonNull
  public final ImageView notCardIma;

  @NonNull
  public final ConstraintLayout notCardLay;

  @NonNull
  public final TextView notCardNumberTv;

  @NonNull
  public final ScrollView nowJobLy;

  @NonNull
  public final ImageView parentChildIma;

  @NonNull
  public final ConstraintLayout parentChildLay;

  @NonNull
  public final TextView parentChildNumberTv;

  @NonNull
  public final ImageView rightArrowIma;

  @NonNull
  public final ImageView schoolBadgeIma;

  @NonNull
  public final ImageView schoolBossMessageIma;

  @NonNull
  public final ConstraintLayout schoolBossMessageLay;

  @NonNull
  public final TextView schoolBossMessageNumberTv;

  @NonNull
  public final ImageView signBackIma;

  @NonNull
  public final Button startCheckInfoBt;

  /**
   * Parameters follow the field order, which is alphabetical by field name. A subclass must pass
   * them in exactly this order, because several share a type and swapping two would go unnoticed
   * until run time.
   */
  protected FragmentCampusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView babyClassScheduleIma, ConstraintLayout babyClassScheduleLay,
      TextView babyClassScheduleNumberTv, ImageView babyCookbookIma,
      ConstraintLayout babyCookbookLay, TextView babyCookbookNumberTv, ImageView babySignInIma,
      ConstraintLayout babySignInLay, TextView babySignInNumberTv, LinearLayout broadcastLay,
      TextView broadcastTv, Banner campusBanner, CircleIndicator campusIndicator,
      TextView checkTipTv, ImageView classImaIma, ConstraintLayout classImaLay,
      TextView classImaNumberTv, ImageView classMessageIma, ConstraintLayout classMessageLay,
      TextView classMessageNumberTv, TextView classNameTv, ImageView growIma,
      ConstraintLayout growLay, TextView growNumberTv, IncludeAllDayLayBinding includeAllDay,
      IncludeCampusSchoolInfoLayBinding includeSchoolInfoLay,
      IncludeSchoolJournalismLayBinding includeSchoolJournalism,
      CampusStudentCareLayBinding includeStudentCare, Button joinSchoolBt, ImageView leaveIma,
      ConstraintLayout leaveLay, TextView leaveNumberTv, ImageView noHaveSchoolIma,
      TextView noHaveSchoolTv, ConstraintLayout noJobLy, ImageView notCardIma,
      ConstraintLayout notCardLay, TextView notCardNumberTv, ScrollView nowJobLy,
      ImageView parentChildIma, ConstraintLayout parentChildLay, TextView parentChildNumberTv,
      ImageView rightArrowIma, ImageView schoolBadgeIma, ImageView schoolBossMessageIma,
      ConstraintLayout schoolBossMessageLay, TextView schoolBossMessageNumberTv,
      ImageView signBackIma, Button startCheckInfoBt) {
    // The super call must come first; it records the binding component, the root view and the
    // number of observed local fields, which FragmentCampusBindingImpl gives as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.babyClassScheduleIma = babyClassScheduleIma;
    this.babyClassScheduleLay = babyClassScheduleLay;
    this.babyClassScheduleNumberTv = babyClassScheduleNumberTv;
    this.babyCookbookIma = babyCookbookIma;
    this.babyCookbookLay = babyCookbookLay;
    this.babyCookbookNumberTv = babyCookbookNumberTv;
    this.babySignInIma = babySignInIma;
    this.babySignInLay = babySignInLay;
    this.babySignInNumberTv = babySignInNumberTv;
    this.broadcastLay = broadcastLay;
    this.broadcastTv = broadcastTv;
    this.campusBanner = campusBanner;
    this.campusIndicator = campusIndicator;
    this.checkTipTv = checkTipTv;
    this.classImaIma = classImaIma;
    this.classImaLay = classImaLay;
    this.classImaNumberTv = classImaNumberTv;
    this.classMessageIma = classMessageIma;
    this.classMessageLay = classMessageLay;
    this.classMessageNumberTv = classMessageNumberTv;
    this.classNameTv = classNameTv;
    this.growIma = growIma;
    this.growLay = growLay;
    this.growNumberTv = growNumberTv;
    this.includeAllDay = includeAllDay;
    this.includeSchoolInfoLay = includeSchoolInfoLay;
    this.includeSchoolJournalism = includeSchoolJournalism;
    this.includeStudentCare = includeStudentCare;
    this.joinSchoolBt = joinSchoolBt;
    this.leaveIma = leaveIma;
    this.leaveLay = leaveLay;
    this.leaveNumberTv = leaveNumberTv;
    this.noHaveSchoolIma = noHaveSchoolIma;
    this.noHaveSchoolTv = noHaveSchoolTv;
    this.noJobLy = noJobLy;
    this.notCardIma = notCardIma;
    this.notCardLay = notCardLay;
    this.notCardNumberTv = notCardNumberTv;
    this.nowJobLy = nowJobLy;
    this.parentChildIma = parentChildIma;
    this.parentChildLay = parentChildLay;
    this.parentChildNumberTv = parentChildNumberTv;
    this.rightArrowIma = rightArrowIma;
    this.schoolBadgeIma = schoolBadgeIma;
    this.schoolBossMessageIma = schoolBossMessageIma;
    this.schoolBossMessageLay = schoolBossMessageLay;
    this.schoolBossMessageNumberTv = schoolBossMessageNumberTv;
    this.signBackIma = signBackIma;
    this.startCheckInfoBt = startCheckInfoBt;
  }

  /**
   * Uses DataBindingUtil's default component, so this is the usual entry point when no custom
   * component is installed.
   */
  @NonNull
  public static FragmentCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_campus into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentCampusBinding>inflateInternal(inflater, R.layout.fragment_campus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampusBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplying no parent means the inflated root is not attached anywhere and gets no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give the same detached result as the single-argument
    // overload, but with a caller-chosen component.
    return ViewDataBinding.<FragmentCampusBinding>inflateInternal(inflater, R.layout.fragment_campus, null, false, component);
  }

  /**
   * Binds a view tree that has already been inflated from fragment_campus instead of inflating a
   * new one.
   */
  public static FragmentCampusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type for
    // the given layout id.
    return (FragmentCampusBinding)bind(component, view, R.layout.fragment_campus);
  }
}
