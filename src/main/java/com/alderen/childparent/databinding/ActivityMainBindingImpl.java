/*
 * Binds the main activity layout by reading views from a ten-slot array. A static table gives each
 * of nine view ids a slot, the public constructor fills the array from the root view, and the
 * private constructor passes slots 1 to 9 to the superclass while keeping slot 0 as the root
 * layout. One dirty flag drives rebinding: invalidateAll sets it, hasPendingBindings reports it
 * and executeBindings clears it. There are no variables or observed fields, so a binding pass only
 * resets the flag.
 */
package com.alderen.childparent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alderen.childparent.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each slot number here must match a cast in the private constructor. Slot 0 is kept for
        // the root, which is why mapBindings is asked for 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_frame, 1);
        sViewsWithIds.put(R.id.main_radio_group, 2);
        sViewsWithIds.put(R.id.main_campus_ly, 3);
        sViewsWithIds.put(R.id.main_campus_ima, 4);
        sViewsWithIds.put(R.id.campus_number_tv, 5);
        sViewsWithIds.put(R.id.main_dynamic_ly, 6);
        sViewsWithIds.put(R.id.main_dynamic_ima, 7);
        sViewsWithIds.put(R.id.dynamic_number_tv, 8);
        sViewsWithIds.put(R.id.main_mine_ly, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting
        // to a change.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared once the views are mapped, and setRootTag then marks the
        // root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the whole layout dirty, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
