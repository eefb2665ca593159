/*
 * Holds typed references to the four child views of the fragment_dynamic layout, using view
 * binding. inflate builds the tree and passes its root to bind. bind looks up each required view
 * by id and returns a binding only if all four are found. If any lookup fails, bind throws a
 * NullPointerException that names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout dunamicRefreshLay;

  @NonNull
  public final RecyclerView dynamicRey;

  @NonNull
  public final ImageView noHaveDynamicIma;

  @NonNull
  public final TextView noHaveDynamicTv;

  private FragmentDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout dunamicRefreshLay, @NonNull RecyclerView dynamicRey,
      @NonNull ImageView noHaveDynamicIma, @NonNull TextView noHaveDynamicTv) {
    this.rootView = rootView;
    this.dunamicRefreshLay = dunamicRefreshLay;
    this.dynamicRey = dynamicRey;
    this.noHaveDynamicIma = noHaveDynamicIma;
    this.noHaveDynamicTv = noHaveDynamicTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and the view is added below instead. When a parent is
    // given it still supplies layout params. When attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view it was
    // looking for. Control then skips the constructor and reaches the throw.
    missingId: {
      id = R.id.dunamic_refresh_lay;
      SwipeRefreshLayout dunamicRefreshLay = ViewBindings.findChildViewById(rootView, id);
      if (dunamicRefreshLay == null) {
        break missingId;
      }

      id = R.id.dynamic_rey;
      RecyclerView dynamicRey = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRey == null) {
        break missingId;
      }

      id = R.id.no_have_dynamic_ima;
      ImageView noHaveDynamicIma = ViewBindings.findChildViewById(rootView, id);
      if (noHaveDynamicIma == null) {
        break missingId;
      }

      id = R.id.no_have_dynamic_tv;
      TextView noHaveDynamicTv = ViewBindings.findChildViewById(rootView, id);
      if (noHaveDynamicTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root of
      // fragment_dynamic to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FragmentDynamicBinding((ConstraintLayout) rootView, dunamicRefreshLay, dynamicRey,
          noHaveDynamicIma, noHaveDynamicTv);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
