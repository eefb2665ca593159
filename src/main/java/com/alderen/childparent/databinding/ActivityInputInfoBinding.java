/*
 * Gives typed, non-null references to the eight child views of the activity_input_info layout,
 * whose root must be a ConstraintLayout. Both inflate overloads build the view tree and pass it to
 * bind, which looks up each child by id and hands them to the private constructor. bind also
 * accepts a tree inflated elsewhere. The fields are final, so one binding stays tied to one view
 * tree.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityInputInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView bigEditNumTv;

  @NonNull
  public final EditText bigNormalEdTv;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final TextView inputNickTipTv;

  @NonNull
  public final EditText nickEdTv;

  @NonNull
  public final EditText normalEdTv;

  @NonNull
  public final TextView titleTv;

  private ActivityInputInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIma,
      @NonNull TextView bigEditNumTv, @NonNull EditText bigNormalEdTv, @NonNull TextView finishTv,
      @NonNull TextView inputNickTipTv, @NonNull EditText nickEdTv, @NonNull EditText normalEdTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.bigEditNumTv = bigEditNumTv;
    this.bigNormalEdTv = bigNormalEdTv;
    this.finishTv = finishTv;
    this.inputNickTipTv = inputNickTipTv;
    this.nickEdTv = nickEdTv;
    this.normalEdTv = normalEdTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params generated by that
    // parent without attaching it. The next line attaches only on request, and on that path parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_input_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first absent
    // view. For example, if back_ima is found but big_edit_num_tv is not, id holds
    // R.id.big_edit_num_tv and the remaining six views are never searched.
    missingId: {
      id = R.id.back_ima;
      // Searches the root's descendants but not the root itself, and yields null instead of
      // throwing when no view has the id.
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.big_edit_num_tv;
      TextView bigEditNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bigEditNumTv == null) {
        break missingId;
      }

      id = R.id.big_normal_ed_tv;
      EditText bigNormalEdTv = ViewBindings.findChildViewById(rootView, id);
      if (bigNormalEdTv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.input_nick_tip_tv;
      TextView inputNickTipTv = ViewBindings.findChildViewById(rootView, id);
      if (inputNickTipTv == null) {
        break missingId;
      }

      id = R.id.nick_ed_tv;
      EditText nickEdTv = ViewBindings.findChildViewById(rootView, id);
      if (nickEdTv == null) {
        break missingId;
      }

      id = R.id.normal_ed_tv;
      EditText normalEdTv = ViewBindings.findChildViewById(rootView, id);
      if (normalEdTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ActivityInputInfoBinding((ConstraintLayout) rootView, backIma, bigEditNumTv,
          bigNormalEdTv, finishTv, inputNickTipTv, nickEdTv, normalEdTv, titleTv);
    }
    // The name is in the form "package:type/entry", for example "com.alderen.childparent:id/title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
