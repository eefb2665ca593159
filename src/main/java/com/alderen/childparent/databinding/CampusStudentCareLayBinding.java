/*
 * Holds typed references to the views of the campus_student_care_lay layout so callers never look
 * them up by hand. Both inflate overloads build the view tree and then call bind, and bind can
 * also be called directly on an existing root. bind resolves every required child by id and hands
 * them to the private constructor, so an instance exists only when all nine view fields are set. A
 * missing child stops binding with an exception naming its id. The field lay is the root itself,
 * the same object getRoot returns.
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

public final class CampusStudentCareLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstHeadIma;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final ConstraintLayout lay;

  @NonNull
  public final ImageView secondHeadIma;

  @NonNull
  public final TextView secondNameTv;

  @NonNull
  public final LinearLayout seeMoreLay;

  @NonNull
  public final ImageView thirdHeadIma;

  @NonNull
  public final TextView thirdNameTv;

  @NonNull
  public final TextView timeTv;

  private CampusStudentCareLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstHeadIma, @NonNull TextView firstNameTv,
      @NonNull ConstraintLayout lay, @NonNull ImageView secondHeadIma,
      @NonNull TextView secondNameTv, @NonNull LinearLayout seeMoreLay,
      @NonNull ImageView thirdHeadIma, @NonNull TextView thirdNameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.firstHeadIma = firstHeadIma;
    this.firstNameTv = firstNameTv;
    this.lay = lay;
    this.secondHeadIma = secondHeadIma;
    this.secondNameTv = secondNameTv;
    this.seeMoreLay = seeMoreLay;
    this.thirdHeadIma = thirdHeadIma;
    this.thirdNameTv = thirdNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusStudentCareLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusStudentCareLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards, so root stays the
    // inflated layout; inflating with attach set to true would return the parent instead. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.campus_student_care_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusStudentCareLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so the first failed lookup breaks out with id
    // naming exactly that view. For example, if first_head_ima is found but first_name_tv is not,
    // id is R.id.first_name_tv when control reaches the throw, and the later views are never
    // searched.
    missingId: {
      id = R.id.first_head_ima;
      ImageView firstHeadIma = ViewBindings.findChildViewById(rootView, id);
      if (firstHeadIma == null) {
        break missingId;
      }

      id = R.id.first_name_tv;
      TextView firstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the lookup helper searches beneath the
      // root. A root that is not a ConstraintLayout fails here with ClassCastException rather than
      // the missing-view exception.
      ConstraintLayout lay = (ConstraintLayout) rootView;

      id = R.id.second_head_ima;
      ImageView secondHeadIma = ViewBindings.findChildViewById(rootView, id);
      if (secondHeadIma == null) {
        break missingId;
      }

      id = R.id.second_name_tv;
      TextView secondNameTv = ViewBindings.findChildViewById(rootView, id);
      if (secondNameTv == null) {
        break missingId;
      }

      id = R.id.see_more_lay;
      LinearLayout seeMoreLay = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreLay == null) {
        break missingId;
      }

      id = R.id.third_head_ima;
      ImageView thirdHeadIma = ViewBindings.findChildViewById(rootView, id);
      if (thirdHeadIma == null) {
        break missingId;
      }

      id = R.id.third_name_tv;
      TextView thirdNameTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new CampusStudentCareLayBinding((ConstraintLayout) rootView, firstHeadIma,
          firstNameTv, lay, secondHeadIma, secondNameTv, seeMoreLay, thirdHeadIma, thirdNameTv,
          timeTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
