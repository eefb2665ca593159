/*
 * Binds the include_campus_school_info_lay layout into final typed fields: a RecyclerView, an
 * ImageView and three TextViews under a LinearLayout root. Instances come only from bind, which
 * the inflate overloads call after inflating. bind casts the root, then resolves the five child
 * ids in field order. It returns a binding only when all five exist; otherwise it throws naming
 * the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class IncludeCampusSchoolInfoLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as getRoot(), taken by casting the root rather than by lookup, because
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final LinearLayout lay;

  /**
   * Only the reference is held here. The caller must give the RecyclerView a layout manager and
   * adapter before it shows any items.
   */
  @NonNull
  public final RecyclerView mineImaRey;

  @NonNull
  public final ImageView schoolInfoLocationIma;

  @NonNull
  public final TextView schoolInfoLocationTv;

  @NonNull
  public final TextView schoolInfoNameTv;

  @NonNull
  public final TextView schoolInfoTv;

  /**
   * The three TextView parameters sit next to each other, so swapping them would compile but bind
   * each field to the wrong text view. bind is the only caller and must keep this order.
   */
  private IncludeCampusSchoolInfoLayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lay, @NonNull RecyclerView mineImaRey,
      @NonNull ImageView schoolInfoLocationIma, @NonNull TextView schoolInfoLocationTv,
      @NonNull TextView schoolInfoNameTv, @NonNull TextView schoolInfoTv) {
    this.rootView = rootView;
    this.lay = lay;
    this.mineImaRey = mineImaRey;
    this.schoolInfoLocationIma = schoolInfoLocationIma;
    this.schoolInfoLocationTv = schoolInfoLocationTv;
    this.schoolInfoNameTv = schoolInfoNameTv;
    this.schoolInfoTv = schoolInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCampusSchoolInfoLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCampusSchoolInfoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching
    // happens through addView when requested, which fails with a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.include_campus_school_info_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCampusSchoolInfoLayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child is checked.
      LinearLayout lay = (LinearLayout) rootView;

      id = R.id.mine_ima_rey;
      RecyclerView mineImaRey = ViewBindings.findChildViewById(rootView, id);
      if (mineImaRey == null) {
        break missingId;
      }

      id = R.id.school_info_location_ima;
      ImageView schoolInfoLocationIma = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoLocationIma == null) {
        break missingId;
      }

      // Example: with mine_ima_rey and school_info_location_ima found but school_info_location_tv
      // absent, the block exits holding that id. school_info_name_tv and school_info_tv are then
      // never looked up.
      id = R.id.school_info_location_tv;
      TextView schoolInfoLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoLocationTv == null) {
        break missingId;
      }

      id = R.id.school_info_name_tv;
      TextView schoolInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoNameTv == null) {
        break missingId;
      }

      id = R.id.school_info_tv;
      TextView schoolInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoTv == null) {
        break missingId;
      }

      return new IncludeCampusSchoolInfoLayBinding((LinearLayout) rootView, lay, mineImaRey,
          schoolInfoLocationIma, schoolInfoLocationTv, schoolInfoNameTv, schoolInfoTv);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
