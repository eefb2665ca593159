/*
 * Binds the activity_input_child layout: a ConstraintLayout root with three EditText inputs, four
 * TextViews and one ImageView. Either inflate overload builds the tree without attaching it during
 * inflation and passes it to bind. bind looks up the eight children in alphabetical order of their
 * ids, stops at the first absent one and throws a NullPointerException carrying its resource name.
 * Instances hold only final references, so a fresh inflate or bind is needed for a new view tree.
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

public final class ActivityInputChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView bigEditNumTv;

  /**
   * This field, nickEdTv and normalEdTv are EditText, not TextView; because of the stricter type,
   * a plain TextView under those ids makes bind fail with a ClassCastException.
   */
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

  /**
   * Nine parameters, several of the same type, are taken by position, and bind passes them in
   * field order; swapping two EditText arguments would compile yet wire fields to the wrong views.
   */
  private ActivityInputChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIma,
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
  public static ActivityInputChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whether attached or not, the binding always wraps the inflated root and never the parent;
   * attachToParent true with a null parent throws from addView.
   */
  @NonNull
  public static ActivityInputChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_ima;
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

      return new ActivityInputChildBinding((ConstraintLayout) rootView, backIma, bigEditNumTv,
          bigNormalEdTv, finishTv, inputNickTipTv, nickEdTv, normalEdTv, titleTv);
    }
    // Example: if title_tv is the only absent view, the seven earlier lookups all succeed and the
    // message ends with id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
