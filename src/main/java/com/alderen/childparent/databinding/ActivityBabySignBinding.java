/*
 * Wraps the activity_baby_sign layout in an object whose 37 public final fields point at its
 * required child views, so callers avoid repeated findViewById calls and casts. Either inflate
 * method builds the tree from that layout and passes its root to bind. bind searches for every ID
 * in a fixed alphabetical order and returns a fully populated instance only when all are found;
 * otherwise it throws, naming the first absent ID. Nothing is reassigned after construction, so
 * the fields stay tied to the one tree returned by getRoot for the holder's whole life.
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
import com.alderen.childparent.view.NewCalendar;

/**
 * Implements ViewBinding only through getRoot; every other view is reached through the public
 * fields.
 */
public final class ActivityBabySignBinding implements ViewBinding {
  /**
   * Kept private and exposed only by getRoot, as the ViewBinding interface requires; it is the
   * same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allLeaveLay;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView childNameTv;

  @NonNull
  public final LinearLayout collectLay;

  /**
   * Typed as NewCalendar from the app's own view package, so the layout must place that class or a
   * subclass under date_view.
   */
  @NonNull
  public final NewCalendar dateView;

  @NonNull
  public final LinearLayout leave2Lay;

  @NonNull
  public final TextView leave2SignPeopleTv;

  @NonNull
  public final LinearLayout leave2SignTimeLay;

  @NonNull
  public final TextView leave2SignTimeTv;

  @NonNull
  public final LinearLayout leaveInfoLay;

  /**
   * Bound to leave_info_lay2, which is a different ID from leave_2_lay behind leave2Lay; the
   * similar field names refer to separate views.
   */
  @NonNull
  public final LinearLayout leaveInfoLay2;

  @NonNull
  public final TextView leavePeopleNumberTv;

  @NonNull
  public final LinearLayout leaveSignPeopleLay;

  @NonNull
  public final TextView leaveSignPeopleTv;

  @NonNull
  public final LinearLayout leaveSignTimeLay;

  @NonNull
  public final TextView leaveSignTimeTv;

  @NonNull
  public final LinearLayout leaveStateLay;

  @NonNull
  public final TextView leaveStateTv;

  /**
   * Declared as plain View, so the layout may use any view class under leave_state_view;
   * normalStateView below is handled the same way.
   */
  @NonNull
  public final View leaveStateView;

  @NonNull
  public final LinearLayout noNumberLay;

  @NonNull
  public final LinearLayout normalLay;

  @NonNull
  public final LinearLayout normalSignPeopleLay;

  @NonNull
  public final TextView normalSignPeopleTv;

  @NonNull
  public final LinearLayout normalSignTimeLay;

  @NonNull
  public final TextView normalSignTimeTv;

  @NonNull
  public final LinearLayout normalStateLay;

  @NonNull
  public final TextView normalStateTv;

  @NonNull
  public final View normalStateView;

  @NonNull
  public final TextView ratePeopleNumberTv;

  @NonNull
  public final LinearLayout selectTimeLay;

  @NonNull
  public final TextView signNumberTv;

  @NonNull
  public final LinearLayout signOutLay;

  @NonNull
  public final TextView signOutPeopleTv;

  @NonNull
  public final TextView signOutTimeTv;

  @NonNull
  public final TextView signRuleTipTv;

  @NonNull
  public final TextView signUnitTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, with one parameter per field plus the root, in the same order bind passes them.
   * Adding a view means keeping the field list, this signature, the assignments and the call in
   * bind in step.
   */
  private ActivityBabySignBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allLeaveLay, @NonNull ImageView backIma, @NonNull TextView childNameTv,
      @NonNull LinearLayout collectLay, @NonNull NewCalendar dateView,
      @NonNull LinearLayout leave2Lay, @NonNull TextView leave2SignPeopleTv,
      @NonNull LinearLayout leave2SignTimeLay, @NonNull TextView leave2SignTimeTv,
      @NonNull LinearLayout leaveInfoLay, @NonNull LinearLayout leaveInfoLay2,
      @NonNull TextView leavePeopleNumberTv, @NonNull LinearLayout leaveSignPeopleLay,
      @NonNull TextView leaveSignPeopleTv, @NonNull LinearLayout leaveSignTimeLay,
      @NonNull TextView leaveSignTimeTv, @NonNull LinearLayout leaveStateLay,
      @NonNull TextView leaveStateTv, @NonNull View leaveStateView,
      @NonNull LinearLayout noNumberLay, @NonNull LinearLayout normalLay,
      @NonNull LinearLayout normalSignPeopleLay, @NonNull TextView normalSignPeopleTv,
      @NonNull LinearLayout normalSignTimeLay, @NonNull TextView normalSignTimeTv,
      @NonNull LinearLayout normalStateLay, @NonNull TextView normalStateTv,
      @NonNull View normalStateView, @NonNull TextView ratePeopleNumberTv,
      @NonNull LinearLayout selectTimeLay, @NonNull TextView signNumberTv,
      @NonNull LinearLayout signOutLay, @NonNull TextView signOutPeopleTv,
      @NonNull TextView signOutTimeTv, @NonNull TextView signRuleTipTv, @NonNull TextView signUnitTv,
      @NonNull TextView timeTv) {
    // Each field is assigned exactly once from an argument bind has already null-checked, which is
    // what makes the @NonNull annotations on the fields hold.
    this.rootView = rootView;
    this.allLeaveLay = allLeaveLay;
    this.backIma = backIma;
    this.childNameTv = childNameTv;
    this.collectLay = collectLay;
    this.dateView = dateView;
    this.leave2Lay = leave2Lay;
    this.leave2SignPeopleTv = leave2SignPeopleTv;
    this.leave2SignTimeLay = leave2SignTimeLay;
    this.leave2SignTimeTv = leave2SignTimeTv;
    this.leaveInfoLay = leaveInfoLay;
    this.leaveInfoLay2 = leaveInfoLay2;
    this.leavePeopleNumberTv = leavePeopleNumberTv;
    this.leaveSignPeopleLay = leaveSignPeopleLay;
    this.leaveSignPeopleTv = leaveSignPeopleTv;
    this.leaveSignTimeLay = leaveSignTimeLay;
    this.leaveSignTimeTv = leaveSignTimeTv;
    this.leaveStateLay = leaveStateLay;
    this.leaveStateTv = leaveStateTv;
    this.leaveStateView = leaveStateView;
    this.noNumberLay = noNumberLay;
    this.normalLay = normalLay;
    this.normalSignPeopleLay = normalSignPeopleLay;
    this.normalSignPeopleTv = normalSignPeopleTv;
    this.normalSignTimeLay = normalSignTimeLay;
    this.normalSignTimeTv = normalSignTimeTv;
    this.normalStateLay = normalStateLay;
    this.normalStateTv = normalStateTv;
    this.normalStateView = normalStateView;
    this.ratePeopleNumberTv = ratePeopleNumberTv;
    this.selectTimeLay = selectTimeLay;
    this.signNumberTv = signNumberTv;
    this.signOutLay = signOutLay;
    this.signOutPeopleTv = signOutPeopleTv;
    this.signOutTimeTv = signOutTimeTv;
    this.signRuleTipTv = signRuleTipTv;
    this.signUnitTv = signUnitTv;
    this.timeTv = timeTv;
  }

  /**
   * Returns the narrower ConstraintLayout type, which covariant overriding allows, so callers need
   * no cast to use constraint-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabySignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated with no container layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. Attaching is done by the addView below instead, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_baby_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an ID is missing the exception is thrown even though
    // the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, but the view must be the layout's root, because
   * its descendants are searched and it is cast to ConstraintLayout.
   */
  @NonNull
  public static ActivityBabySignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id and breaks out of this labeled block on null, so code
    // after the block always sees the ID that failed. With 37 checks, the earliest missing ID in
    // alphabetical order is reported; for example, leave_info_lay2 is reported when only it and
    // time_tv are absent.
    missingId: {
      id = R.id.all_leave_lay;
      LinearLayout allLeaveLay = ViewBindings.findChildViewById(rootView, id);
      if (allLeaveLay == null) {
        break missingId;
      }

      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.child_name_tv;
      TextView childNameTv = ViewBindings.findChildViewById(rootView, id);
      if (childNameTv == null) {
        break missingId;
      }

      id = R.id.collect_lay;
      LinearLayout collectLay = ViewBindings.findChildViewById(rootView, id);
      if (collectLay == null) {
        break missingId;
      }

      id = R.id.date_view;
      // The generic lookup's result is cast to NewCalendar on assignment, so a view of the wrong
      // class under date_view throws ClassCastException instead of breaking to the missing-ID
      // path.
      NewCalendar dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // In this order the '2' of leave_2_lay sorts before the 'i' of leave_info_lay, so if both
      // were missing, leave_2_lay would be the one named.
      id = R.id.leave_2_lay;
      LinearLayout leave2Lay = ViewBindings.findChildViewById(rootView, id);
      if (leave2Lay == null) {
        break missingId;
      }

      id = R.id.leave_2_sign_people_tv;
      TextView leave2SignPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (leave2SignPeopleTv == null) {
        break missingId;
      }

      id = R.id.leave_2_sign_time_lay;
      LinearLayout leave2SignTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (leave2SignTimeLay == null) {
        break missingId;
      }

      id = R.id.leave_2_sign_time_tv;
      TextView leave2SignTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leave2SignTimeTv == null) {
        break missingId;
      }

      id = R.id.leave_info_lay;
      LinearLayout leaveInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (leaveInfoLay == null) {
        break missingId;
      }

      // leave_info_lay2 comes directly after leave_info_lay because the shorter name is its
      // prefix.
      id = R.id.leave_info_lay2;
      LinearLayout leaveInfoLay2 = ViewBindings.findChildViewById(rootView, id);
      if (leaveInfoLay2 == null) {
        break missingId;
      }

      id = R.id.leave_people_number_tv;
      TextView leavePeopleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (leavePeopleNumberTv == null) {
        break missingId;
      }

      id = R.id.leave_sign_people_lay;
      LinearLayout leaveSignPeopleLay = ViewBindings.findChildViewById(rootView, id);
      if (leaveSignPeopleLay == null) {
        break missingId;
      }

      id = R.id.leave_sign_people_tv;
      TextView leaveSignPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveSignPeopleTv == null) {
        break missingId;
      }

      id = R.id.leave_sign_time_lay;
      LinearLayout leaveSignTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (leaveSignTimeLay == null) {
        break missingId;
      }

      id = R.id.leave_sign_time_tv;
      TextView leaveSignTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveSignTimeTv == null) {
        break missingId;
      }

      id = R.id.leave_state_lay;
      LinearLayout leaveStateLay = ViewBindings.findChildViewById(rootView, id);
      if (leaveStateLay == null) {
        break missingId;
      }

      id = R.id.leave_state_tv;
      TextView leaveStateTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveStateTv == null) {
        break missingId;
      }

      id = R.id.leave_state_view;
      // A null result is the only failure this check can hit; since the target type is View, no
      // class mismatch is possible for this ID.
      View leaveStateView = ViewBindings.findChildViewById(rootView, id);
      if (leaveStateView == null) {
        break missingId;
      }

      id = R.id.no_number_lay;
      LinearLayout noNumberLay = ViewBindings.findChildViewById(rootView, id);
      if (noNumberLay == null) {
        break missingId;
      }

      id = R.id.normal_lay;
      LinearLayout normalLay = ViewBindings.findChildViewById(rootView, id);
      if (normalLay == null) {
        break missingId;
      }

      id = R.id.normal_sign_people_lay;
      LinearLayout normalSignPeopleLay = ViewBindings.findChildViewById(rootView, id);
      if (normalSignPeopleLay == null) {
        break missingId;
      }

      id = R.id.normal_sign_people_tv;
      TextView normalSignPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (normalSignPeopleTv == null) {
        break missingId;
      }

      id = R.id.normal_sign_time_lay;
      LinearLayout normalSignTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (normalSignTimeLay == null) {
        break missingId;
      }

      id = R.id.normal_sign_time_tv;
      TextView normalSignTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (normalSignTimeTv == null) {
        break missingId;
      }

      id = R.id.normal_state_lay;
      LinearLayout normalStateLay = ViewBindings.findChildViewById(rootView, id);
      if (normalStateLay == null) {
        break missingId;
      }

      id = R.id.normal_state_tv;
      TextView normalStateTv = ViewBindings.findChildViewById(rootView, id);
      if (normalStateTv == null) {
        break missingId;
      }

      id = R.id.normal_state_view;
      View normalStateView = ViewBindings.findChildViewById(rootView, id);
      if (normalStateView == null) {
        break missingId;
      }

      id = R.id.rate_people_number_tv;
      TextView ratePeopleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (ratePeopleNumberTv == null) {
        break missingId;
      }

      id = R.id.select_time_lay;
      LinearLayout selectTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeLay == null) {
        break missingId;
      }

      id = R.id.sign_number_tv;
      TextView signNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (signNumberTv == null) {
        break missingId;
      }

      id = R.id.sign_out_lay;
      LinearLayout signOutLay = ViewBindings.findChildViewById(rootView, id);
      if (signOutLay == null) {
        break missingId;
      }

      id = R.id.sign_out_people_tv;
      TextView signOutPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (signOutPeopleTv == null) {
        break missingId;
      }

      id = R.id.sign_out_time_tv;
      TextView signOutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (signOutTimeTv == null) {
        break missingId;
      }

      id = R.id.sign_rule_tip_tv;
      TextView signRuleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (signRuleTipTv == null) {
        break missingId;
      }

      id = R.id.sign_unit_tv;
      TextView signUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (signUnitTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      // This is the last check; if only this view is missing, all 36 earlier lookups still run
      // before the block is left with id set to R.id.time_tv.
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after all 37 lookups succeed. The cast of rootView is checked only here, so a
      // root that is not a ConstraintLayout throws ClassCastException after every child was found.
      return new ActivityBabySignBinding((ConstraintLayout) rootView, allLeaveLay, backIma,
          childNameTv, collectLay, dateView, leave2Lay, leave2SignPeopleTv, leave2SignTimeLay,
          leave2SignTimeTv, leaveInfoLay, leaveInfoLay2, leavePeopleNumberTv, leaveSignPeopleLay,
          leaveSignPeopleTv, leaveSignTimeLay, leaveSignTimeTv, leaveStateLay, leaveStateTv,
          leaveStateView, noNumberLay, normalLay, normalSignPeopleLay, normalSignPeopleTv,
          normalSignTimeLay, normalSignTimeTv, normalStateLay, normalStateTv, normalStateView,
          ratePeopleNumberTv, selectTimeLay, signNumberTv, signOutLay, signOutPeopleTv,
          signOutTimeTv, signRuleTipTv, signUnitTv, timeTv);
    }
    // getResourceName yields the full package:type/entry form, for example
    // "com.alderen.childparent:id/time_tv" for a missing time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name goes into the NullPointerException so the crash log shows which view the
    // layout lacks; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
