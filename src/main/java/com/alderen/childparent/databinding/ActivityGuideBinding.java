/*
 * Binds the activity_guide layout, whose ConstraintLayout root holds a RecyclerView named rey and
 * four plain views, view0 to view3. inflate builds the tree and defers to bind, which looks up the
 * five children in order and throws with the first missing id, so a returned instance has every
 * field set.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only this field is narrowed past View; a different class under the rey id fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final RecyclerView rey;

  /**
   * These four are typed as plain View, so any view class under view_0 to view_3 is accepted; each
   * is a separate id lookup rather than an array, so callers address each one by name.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rey,
      @NonNull View view0, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.rey = rey;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rey;
      RecyclerView rey = ViewBindings.findChildViewById(rootView, id);
      if (rey == null) {
        break missingId;
      }

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ActivityGuideBinding((ConstraintLayout) rootView, rey, view0, view1, view2, view3);
    }
    // Example: a layout missing both view_2 and view_3 reports only view_2, the first one reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
