/*
 * Binds the include_all_day_lay layout, a LinearLayout root holding a RecyclerView and two
 * TextViews, into final typed fields. Both inflate overloads delegate to bind. bind casts the root
 * first, then looks up rey, time_tv and title_tv in that order, throwing with the name of the
 * first one absent.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class IncludeAllDayLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot. It is taken by casting because
   * findChildViewById looks only at views below the root.
   */
  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final RecyclerView rey;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private IncludeAllDayLayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lay,
      @NonNull RecyclerView rey, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.lay = lay;
    this.rey = rey;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAllDayLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAllDayLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView when
    // requested. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_all_day_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAllDayLayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before missing children are checked.
      LinearLayout lay = (LinearLayout) rootView;

      id = R.id.rey;
      RecyclerView rey = ViewBindings.findChildViewById(rootView, id);
      if (rey == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // If rey and time_tv are present but title_tv is not, id still holds R.id.title_tv when the
      // block is left, and that is the name reported.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new IncludeAllDayLayBinding((LinearLayout) rootView, lay, rey, timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
