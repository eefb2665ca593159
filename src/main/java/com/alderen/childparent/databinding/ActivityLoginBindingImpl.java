/*
 * Concrete binding for activity_login. Its constructor has mapBindings walk the view tree once
 * into a 16-slot array: slot 0 is the root, and slots 1 to 15 hold the views listed in
 * sViewsWithIds. The slots are handed to ActivityLoginBinding in field order. No variables are
 * stored and executeBindings writes nothing to views, so the dirty-flag methods only track whether
 * a rebind is pending: invalidateAll sets a bit and requests a rebind, and executeBindings clears
 * it.
 */
package com.alderen.childparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alderen.childparent.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these numbers must agree with the
        // indexes read in the private constructor, e.g. login_bt goes to slot 10, which is cast
        // and passed as the Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_ima, 1);
        sViewsWithIds.put(R.id.login_title_tv, 2);
        sViewsWithIds.put(R.id.login_tip_tv, 3);
        sViewsWithIds.put(R.id.login_phone_ed_tv, 4);
        sViewsWithIds.put(R.id.login_pwd_ed_tv, 5);
        sViewsWithIds.put(R.id.login_get_message_tv, 6);
        sViewsWithIds.put(R.id.login_count_down_tv, 7);
        sViewsWithIds.put(R.id.login_see_pwd_ima, 8);
        sViewsWithIds.put(R.id.login_forget_tv, 9);
        sViewsWithIds.put(R.id.login_bt, 10);
        sViewsWithIds.put(R.id.login_cut_tv, 11);
        sViewsWithIds.put(R.id.third_login_tip_tv, 12);
        sViewsWithIds.put(R.id.login_weixin_bt, 13);
        sViewsWithIds.put(R.id.login_read_check, 14);
        sViewsWithIds.put(R.id.login_agreement_tv, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at slot 0 plus the 15 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root, so mboundView0 is the same view as root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups on the same view can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this instance's lock here, in hasPendingBindings
        // and in executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag set, and it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is updated, so a pending rebind has no visible effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
