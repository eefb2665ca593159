/*
 * Binds the activity_input_auth_code layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, and exposes its four children as typed fields. inflate passes the inflated
 * root to bind, which resolves the children in declaration order and throws a NullPointerException
 * naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;
import com.alderen.childparent.view.CodeEditText;

public final class ActivityInputAuthCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIma;

  /**
   * The type is the app's own CodeEditText, so the layout must declare that class or a subclass
   * under code_input_ed_tv; any other class makes bind fail with a ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final CodeEditText codeInputEdTv;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final TextView phoneTipTv;

  private ActivityInputAuthCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIma,
      @NonNull CodeEditText codeInputEdTv, @NonNull TextView getCodeTv,
      @NonNull TextView phoneTipTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.codeInputEdTv = codeInputEdTv;
    this.getCodeTv = getCodeTv;
    this.phoneTipTv = phoneTipTv;
  }

  /**
   * Returns LinearLayout to match the cast in bind, so code that needs the root's concrete type
   * can use it without another cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView call below attaches the root when
    // requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_auth_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputAuthCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.code_input_ed_tv;
      CodeEditText codeInputEdTv = ViewBindings.findChildViewById(rootView, id);
      if (codeInputEdTv == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.phone_tip_tv;
      TextView phoneTipTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTipTv == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only here, after all four lookups, so a wrong root
      // type is reported only once the children have resolved.
      return new ActivityInputAuthCodeBinding((LinearLayout) rootView, backIma, codeInputEdTv,
          getCodeTv, phoneTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
