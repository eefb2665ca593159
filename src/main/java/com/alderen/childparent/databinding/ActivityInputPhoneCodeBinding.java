/*
 * Gives typed, non-null references to the six child views of the activity_input_phone_code layout:
 * an image view, three text views, a button and an edit text. inflate creates the tree, and bind
 * resolves each child by id in the order the fields are declared before the private constructor
 * stores them. The binding holds no other state.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityInputPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView getMessageTv;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final EditText phoneCodeEdTv;

  @NonNull
  public final TextView titleTv;

  private ActivityInputPhoneCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull TextView countDownTv, @NonNull TextView getMessageTv,
      @NonNull Button nextBt, @NonNull EditText phoneCodeEdTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.countDownTv = countDownTv;
    this.getMessageTv = getMessageTv;
    this.nextBt = nextBt;
    this.phoneCodeEdTv = phoneCodeEdTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, typed as ConstraintLayout rather than
    // plain View.
    return rootView;
  }

  @NonNull
  public static ActivityInputPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The returned root is unattached and carries no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPhoneCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id still set to that view's id, so only the first absent view
    // is reported. For example, with count_down_tv absent, the break after its lookup fires,
    // get_message_tv and the rest are skipped, and the error names count_down_tv.
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.count_down_tv;
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.get_message_tv;
      TextView getMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (getMessageTv == null) {
        break missingId;
      }

      id = R.id.next_bt;
      Button nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.phone_code_ed_tv;
      EditText phoneCodeEdTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeEdTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All six views exist by this point; the cast fails with ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ActivityInputPhoneCodeBinding((ConstraintLayout) rootView, backIma, countDownTv,
          getMessageTv, nextBt, phoneCodeEdTv, titleTv);
    }
    // The message gives the full resource name, such as "com.alderen.childparent:id/next_bt", rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
