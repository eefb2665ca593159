/*
 * Connects the item_rey_class_resource_info_lay layout to an ImageView and a JzvdStd player view
 * under a LinearLayout root. inflate builds the tree and passes the root to bind, which finds both
 * children by id and only then builds the binding.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.alderen.childparent.R;

/**
 * 课堂资料
 */
public final class ItemReyClassResourceInfoLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemClassResourceIma;

  /**
   * Typed as JzvdStd, so the layout element with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final JzvdStd itemResourceVideo;

  private ItemReyClassResourceInfoLayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemClassResourceIma, @NonNull JzvdStd itemResourceVideo) {
    this.rootView = rootView;
    this.itemClassResourceIma = itemClassResourceIma;
    this.itemResourceVideo = itemResourceVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReyClassResourceInfoLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReyClassResourceInfoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rey_class_resource_info_lay, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReyClassResourceInfoLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. With the image present and the video missing, the break leaves
    // id at R.id.item_resource_video. The LinearLayout cast of the root happens only in the
    // constructor call, after both lookups pass.
    missingId: {
      id = R.id.item_class_resource_ima;
      ImageView itemClassResourceIma = ViewBindings.findChildViewById(rootView, id);
      if (itemClassResourceIma == null) {
        break missingId;
      }

      id = R.id.item_resource_video;
      JzvdStd itemResourceVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemResourceVideo == null) {
        break missingId;
      }

      return new ItemReyClassResourceInfoLayBinding((LinearLayout) rootView, itemClassResourceIma,
          itemResourceVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
