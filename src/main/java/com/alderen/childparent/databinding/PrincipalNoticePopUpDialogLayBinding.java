/*
 * Wraps an inflated principal_notice_pop_up_dialog_lay tree, exposing two TextViews and a WebView
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind, which resolves the
 * three children in order and throws NullPointerException naming the first missing id. getRoot
 * returns the root view for the caller to place.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class PrincipalNoticePopUpDialogLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  private PrincipalNoticePopUpDialogLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmTv, @NonNull TextView titleTv, @NonNull WebView webView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrincipalNoticePopUpDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrincipalNoticePopUpDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does any attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.principal_notice_pop_up_dialog_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrincipalNoticePopUpDialogLayBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The id is set before each lookup, so a break leaves id pointing at the missing view.
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The WebView is checked last, so a missing confirm_tv or title_tv is reported ahead of it.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new PrincipalNoticePopUpDialogLayBinding((ConstraintLayout) rootView, confirmTv,
          titleTv, webView);
    }
    // The resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
