/*
 * Wraps an inflated picture_code_dialog_layout tree and holds typed references to its six required
 * children: four TextViews, an EditText and an ImageView. inflate builds the tree and delegates to
 * bind. bind resolves the children in a fixed order, from picture_code_cancel_tv to
 * picture_code_title_tv, and throws NullPointerException naming the first id it cannot find.
 * getRoot returns the ConstraintLayout root for the caller to place.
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

public final class PictureCodeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pictureCodeCancelTv;

  @NonNull
  public final TextView pictureCodeConfirmTv;

  @NonNull
  public final EditText pictureCodeEdit;

  @NonNull
  public final ImageView pictureCodeIma;

  @NonNull
  public final TextView pictureCodeSeeNoTv;

  @NonNull
  public final TextView pictureCodeTitleTv;

  private PictureCodeDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pictureCodeCancelTv, @NonNull TextView pictureCodeConfirmTv,
      @NonNull EditText pictureCodeEdit, @NonNull ImageView pictureCodeIma,
      @NonNull TextView pictureCodeSeeNoTv, @NonNull TextView pictureCodeTitleTv) {
    this.rootView = rootView;
    this.pictureCodeCancelTv = pictureCodeCancelTv;
    this.pictureCodeConfirmTv = pictureCodeConfirmTv;
    this.pictureCodeEdit = pictureCodeEdit;
    this.pictureCodeIma = pictureCodeIma;
    this.pictureCodeSeeNoTv = pictureCodeSeeNoTv;
    this.pictureCodeTitleTv = pictureCodeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below does any attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_code_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureCodeDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names the missing view. If
      // picture_code_edit and picture_code_ima are both absent, only picture_code_edit is
      // reported.
      id = R.id.picture_code_cancel_tv;
      TextView pictureCodeCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (pictureCodeCancelTv == null) {
        break missingId;
      }

      id = R.id.picture_code_confirm_tv;
      TextView pictureCodeConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (pictureCodeConfirmTv == null) {
        break missingId;
      }

      id = R.id.picture_code_edit;
      // The assignment casts the lookup result to EditText, so a view with this id but another
      // class throws ClassCastException here instead of being reported as missing.
      EditText pictureCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (pictureCodeEdit == null) {
        break missingId;
      }

      id = R.id.picture_code_ima;
      ImageView pictureCodeIma = ViewBindings.findChildViewById(rootView, id);
      if (pictureCodeIma == null) {
        break missingId;
      }

      id = R.id.picture_code_see_no_tv;
      TextView pictureCodeSeeNoTv = ViewBindings.findChildViewById(rootView, id);
      if (pictureCodeSeeNoTv == null) {
        break missingId;
      }

      id = R.id.picture_code_title_tv;
      TextView pictureCodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pictureCodeTitleTv == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed; the cast assumes a ConstraintLayout
      // root.
      return new PictureCodeDialogLayoutBinding((ConstraintLayout) rootView, pictureCodeCancelTv,
          pictureCodeConfirmTv, pictureCodeEdit, pictureCodeIma, pictureCodeSeeNoTv,
          pictureCodeTitleTv);
    }
    // The id is converted to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
