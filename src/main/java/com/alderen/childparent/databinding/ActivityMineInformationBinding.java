/*
 * Holds typed references to the required children of activity_mine_information. inflate creates
 * the layout and passes its root to bind, which looks up each child and builds the holder only if
 * all of them are found, or throws otherwise. getRoot returns the ConstraintLayout the holder
 * wraps.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityMineInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView titltTv;

  private ActivityMineInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull TextView titltTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.titltTv = titltTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent still supplies layout parameters, and
    // the view is then added by hand. parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_mine_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if back_ima is found but titlt_tv is not, the message carries titlt_tv's resource
    // name.
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.titlt_tv;
      TextView titltTv = ViewBindings.findChildViewById(rootView, id);
      if (titltTv == null) {
        break missingId;
      }

      return new ActivityMineInformationBinding((ConstraintLayout) rootView, backIma, titltTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
