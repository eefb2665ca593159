/*
 * Provides typed access to four required views of the activity_forget_pwd layout, one of them an
 * EditText. inflate builds the view tree and passes its root to bind, which finds forget_back_ima,
 * forget_next_bt, forget_phone_ed_tv and forgrt_title_tv in that order. A missing view stops bind
 * with a NullPointerException that carries the id's resource name, so no instance exists without
 * all four views. getRoot returns the ConstraintLayout root that bind received.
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

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after casting it to ConstraintLayout; never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView forgetBackIma;

  @NonNull
  public final Button forgetNextBt;

  @NonNull
  public final EditText forgetPhoneEdTv;

  @NonNull
  public final TextView forgrtTitleTv;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView forgetBackIma, @NonNull Button forgetNextBt,
      @NonNull EditText forgetPhoneEdTv, @NonNull TextView forgrtTitleTv) {
    this.rootView = rootView;
    this.forgetBackIma = forgetBackIma;
    this.forgetNextBt = forgetNextBt;
    this.forgetPhoneEdTv = forgetPhoneEdTv;
    this.forgrtTitleTv = forgrtTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller attaches it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params because attaching is forced to false;
    // the root is added explicitly below when requested.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.forget_back_ima;
      ImageView forgetBackIma = ViewBindings.findChildViewById(rootView, id);
      if (forgetBackIma == null) {
        break missingId;
      }

      id = R.id.forget_next_bt;
      Button forgetNextBt = ViewBindings.findChildViewById(rootView, id);
      if (forgetNextBt == null) {
        break missingId;
      }

      id = R.id.forget_phone_ed_tv;
      // Must resolve to an EditText; a view of another type under this id throws
      // ClassCastException instead of being reported as missing.
      EditText forgetPhoneEdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPhoneEdTv == null) {
        break missingId;
      }

      id = R.id.forgrt_title_tv;
      TextView forgrtTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (forgrtTitleTv == null) {
        break missingId;
      }

      // The four views are passed in the constructor's parameter order; all were confirmed
      // non-null above.
      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, forgetBackIma, forgetNextBt,
          forgetPhoneEdTv, forgrtTitleTv);
    }
    // For example, if forget_back_ima is absent, id is still R.id.forget_back_ima here and none of
    // the other three ids are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
