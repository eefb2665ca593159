/*
 * Binds the activity_qrscan layout, which exposes no child views by id, so the binding holds only
 * its ConstraintLayout root. inflate inflates the layout and hands the root to bind, which
 * performs no lookups and just wraps the root.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderen.childparent.R;

public final class ActivityQrscanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityQrscanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscanBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is what catches a bad argument: a null root throws a
    // NullPointerException with the message rootView, and a root that is not a ConstraintLayout
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityQrscanBinding((ConstraintLayout) rootView);
  }
}
