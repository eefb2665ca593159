/*
 * Connects the item_rey_guide_lay layout to its Button and its ConstraintLayout root. inflate
 * builds the tree and hands the root to bind, which finds the button by id and reuses the root as
 * lay.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ItemReyGuideLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button goExperienceBt;

  /**
   * Same object as rootView; bind does not search for it.
   */
  @NonNull
  public final ConstraintLayout lay;

  private ItemReyGuideLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button goExperienceBt, @NonNull ConstraintLayout lay) {
    this.rootView = rootView;
    this.goExperienceBt = goExperienceBt;
    this.lay = lay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReyGuideLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReyGuideLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rey_guide_lay, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReyGuideLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one lookup can fail here, so a break always leaves id at R.id.go_experience_bt. The
    // cast of the root to ConstraintLayout comes after that lookup, so a missing button is
    // reported before a wrong root type.
    missingId: {
      id = R.id.go_experience_bt;
      Button goExperienceBt = ViewBindings.findChildViewById(rootView, id);
      if (goExperienceBt == null) {
        break missingId;
      }

      ConstraintLayout lay = (ConstraintLayout) rootView;

      return new ItemReyGuideLayBinding((ConstraintLayout) rootView, goExperienceBt, lay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
