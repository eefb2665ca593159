/*
 * Wraps the views of the updata_gradle_lay layout: a ConstraintLayout root with four TextViews,
 * gradle_number_tv, later_bt, now_update_bt and update_info_tv, each exposed as a field. inflate
 * builds the layout and passes its root to bind, which finds the four children in that order and
 * stops at the first one missing, so a caller gets either a binding with every field non-null or
 * an exception.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class UpdataGradleLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gradleNumberTv;

  @NonNull
  public final TextView laterBt;

  @NonNull
  public final TextView nowUpdateBt;

  @NonNull
  public final TextView updateInfoTv;

  private UpdataGradleLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gradleNumberTv, @NonNull TextView laterBt, @NonNull TextView nowUpdateBt,
      @NonNull TextView updateInfoTv) {
    this.rootView = rootView;
    this.gradleNumberTv = gradleNumberTv;
    this.laterBt = laterBt;
    this.nowUpdateBt = nowUpdateBt;
    this.updateInfoTv = updateInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdataGradleLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdataGradleLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done afterwards with addView, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.updata_gradle_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdataGradleLayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read which id was
    // being searched when the break happened.
    int id;
    missingId: {
      id = R.id.gradle_number_tv;
      TextView gradleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (gradleNumberTv == null) {
        break missingId;
      }

      id = R.id.later_bt;
      TextView laterBt = ViewBindings.findChildViewById(rootView, id);
      if (laterBt == null) {
        break missingId;
      }

      id = R.id.now_update_bt;
      TextView nowUpdateBt = ViewBindings.findChildViewById(rootView, id);
      if (nowUpdateBt == null) {
        break missingId;
      }

      id = R.id.update_info_tv;
      TextView updateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoTv == null) {
        break missingId;
      }

      return new UpdataGradleLayBinding((ConstraintLayout) rootView, gradleNumberTv, laterBt,
          nowUpdateBt, updateInfoTv);
    }
    // getResourceName turns the numeric id into its resource name, so the message carries a
    // readable name such as the one for later_bt rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
