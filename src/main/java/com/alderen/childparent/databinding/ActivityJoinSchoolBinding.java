/*
 * Gives typed, non-null references to the nine child views of the activity_join_school layout: an
 * image view, six text views, a button and a nested ConstraintLayout. The inflate overloads create
 * the tree, and bind finds each child by id and builds the binding through the private
 * constructor, so every field is set exactly once. bind stops at the first absent id and throws,
 * so a partly filled binding is never returned.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityJoinSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final TextView joinSchoolBirthdayTv;

  @NonNull
  public final TextView joinSchoolBishopTv;

  @NonNull
  public final TextView joinSchoolNameTv;

  @NonNull
  public final TextView joinSchoolNickTv;

  @NonNull
  public final TextView joinSchoolPhoneTv;

  @NonNull
  public final TextView joinSchoolSexTv;

  @NonNull
  public final Button nextBt;

  /**
   * A ConstraintLayout nested under the root; it is a different view from rootView, which is also
   * a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout selectTitleLay;

  private ActivityJoinSchoolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIma,
      @NonNull TextView joinSchoolBirthdayTv, @NonNull TextView joinSchoolBishopTv,
      @NonNull TextView joinSchoolNameTv, @NonNull TextView joinSchoolNickTv,
      @NonNull TextView joinSchoolPhoneTv, @NonNull TextView joinSchoolSexTv,
      @NonNull Button nextBt, @NonNull ConstraintLayout selectTitleLay) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.joinSchoolBirthdayTv = joinSchoolBirthdayTv;
    this.joinSchoolBishopTv = joinSchoolBishopTv;
    this.joinSchoolNameTv = joinSchoolNameTv;
    this.joinSchoolNickTv = joinSchoolNickTv;
    this.joinSchoolPhoneTv = joinSchoolPhoneTv;
    this.joinSchoolSexTv = joinSchoolSexTv;
    this.nextBt = nextBt;
    this.selectTitleLay = selectTitleLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attach, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs; with true it would return parent instead. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_join_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinSchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, if join_school_name_tv
    // is missing, id equals R.id.join_school_name_tv at the break, the nick, phone, sex, next and
    // title-layout lookups never run, and control reaches the code after the block.
    missingId: {
      id = R.id.back_ima;
      // The generic result is cast to ImageView at this assignment, so a view of another type at
      // this id throws ClassCastException rather than giving null.
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.join_school_birthday_tv;
      TextView joinSchoolBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (joinSchoolBirthdayTv == null) {
        break missingId;
      }

      id = R.id.join_school_bishop_tv;
      TextView joinSchoolBishopTv = ViewBindings.findChildViewById(rootView, id);
      if (joinSchoolBishopTv == null) {
        break missingId;
      }

      id = R.id.join_school_name_tv;
      TextView joinSchoolNameTv = ViewBindings.findChildViewById(rootView, id);
      if (joinSchoolNameTv == null) {
        break missingId;
      }

      id = R.id.join_school_nick_tv;
      TextView joinSchoolNickTv = ViewBindings.findChildViewById(rootView, id);
      if (joinSchoolNickTv == null) {
        break missingId;
      }

      id = R.id.join_school_phone_tv;
      TextView joinSchoolPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (joinSchoolPhoneTv == null) {
        break missingId;
      }

      id = R.id.join_school_sex_tv;
      TextView joinSchoolSexTv = ViewBindings.findChildViewById(rootView, id);
      if (joinSchoolSexTv == null) {
        break missingId;
      }

      id = R.id.next_bt;
      Button nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.select_title_lay;
      ConstraintLayout selectTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleLay == null) {
        break missingId;
      }

      // Only reached when every one of the nine lookups returned a view.
      return new ActivityJoinSchoolBinding((ConstraintLayout) rootView, backIma,
          joinSchoolBirthdayTv, joinSchoolBishopTv, joinSchoolNameTv, joinSchoolNickTv,
          joinSchoolPhoneTv, joinSchoolSexTv, nextBt, selectTitleLay);
    }
    // For example, a missing next_bt produces "Missing required view with ID:
    // com.alderen.childparent:id/next_bt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
