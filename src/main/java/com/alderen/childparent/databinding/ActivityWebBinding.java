/*
 * Binds the web screen's layout to a back ImageView, a title TextView and a WebView. Both inflate
 * overloads inflate R.layout.activity_web and pass the result to bind, which looks up the three
 * children in order and throws on the first one missing.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of another type throws a ClassCastException
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView userWeb;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIma,
      @NonNull TextView titleTv, @NonNull WebView userWeb) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.titleTv = titleTv;
    this.userWeb = userWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the layout root, then adds it to parent by hand.
    // This requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_web;
      WebView userWeb = ViewBindings.findChildViewById(rootView, id);
      if (userWeb == null) {
        break missingId;
      }

      // Reached only when all three lookups have returned views.
      return new ActivityWebBinding((ConstraintLayout) rootView, backIma, titleTv, userWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
