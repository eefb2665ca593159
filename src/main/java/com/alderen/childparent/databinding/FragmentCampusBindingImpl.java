/*
 * Gives FragmentCampusBinding its concrete views by mapping the inflated fragment_campus tree into
 * a 51-slot array. A static table ties view ids to slot numbers. The constructor then casts each
 * slot into the superclass constructor and binds the four included layouts through their own
 * binding classes. The layout has no variables and observes no fields, so the rebind cycle only
 * tracks one dirty bit. invalidateAll sets that bit, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.alderen.childparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alderen.childparent.R;

public class FragmentCampusBindingImpl extends FragmentCampusBinding  {

    /**
     * With sIncludes null, included layouts are not mapped as includes. Their roots are found by
     * id like any other view (slots 2 to 5) and then bound in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indexes into the array that mapBindings fills.
        // Slots 0 and 1 do not appear here. They hold the root ConstraintLayout and a
        // LinearLayout, which mapBindings locates by the tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_school_journalism, 2);
        sViewsWithIds.put(R.id.include_student_care, 3);
        sViewsWithIds.put(R.id.include_all_day, 4);
        sViewsWithIds.put(R.id.include_school_info_lay, 5);
        sViewsWithIds.put(R.id.no_job_ly, 6);
        sViewsWithIds.put(R.id.no_have_school_ima, 7);
        sViewsWithIds.put(R.id.no_have_school_tv, 8);
        sViewsWithIds.put(R.id.join_school_bt, 9);
        sViewsWithIds.put(R.id.check_tip_tv, 10);
        sViewsWithIds.put(R.id.start_check_info_bt, 11);
        sViewsWithIds.put(R.id.school_badge_ima, 12);
        sViewsWithIds.put(R.id.class_name_tv, 13);
        sViewsWithIds.put(R.id.right_arrow_ima, 14);
        sViewsWithIds.put(R.id.sign_back_ima, 15);
        sViewsWithIds.put(R.id.now_job_ly, 16);
        sViewsWithIds.put(R.id.campus_banner, 17);
        sViewsWithIds.put(R.id.campus_indicator, 18);
        sViewsWithIds.put(R.id.broadcast_lay, 19);
        sViewsWithIds.put(R.id.broadcast_tv, 20);
        sViewsWithIds.put(R.id.baby_sign_in_lay, 21);
        sViewsWithIds.put(R.id.baby_sign_in_ima, 22);
        sViewsWithIds.put(R.id.baby_sign_in_number_tv, 23);
        sViewsWithIds.put(R.id.leave_lay, 24);
        sViewsWithIds.put(R.id.leave_ima, 25);
        sViewsWithIds.put(R.id.leave_number_tv, 26);
        sViewsWithIds.put(R.id.not_card_lay, 27);
        sViewsWithIds.put(R.id.not_card_ima, 28);
        sViewsWithIds.put(R.id.not_card_number_tv, 29);
        sViewsWithIds.put(R.id.parent_child_lay, 30);
        sViewsWithIds.put(R.id.parent_child_ima, 31);
        sViewsWithIds.put(R.id.parent_child_number_tv, 32);
        sViewsWithIds.put(R.id.grow_lay, 33);
        sViewsWithIds.put(R.id.grow_ima, 34);
        sViewsWithIds.put(R.id.grow_number_tv, 35);
        sViewsWithIds.put(R.id.school_boss_message_lay, 36);
        sViewsWithIds.put(R.id.school_boss_message_ima, 37);
        sViewsWithIds.put(R.id.school_boss_message_number_tv, 38);
        sViewsWithIds.put(R.id.class_message_lay, 39);
        sViewsWithIds.put(R.id.class_message_ima, 40);
        sViewsWithIds.put(R.id.class_message_number_tv, 41);
        sViewsWithIds.put(R.id.class_ima_lay, 42);
        sViewsWithIds.put(R.id.class_ima_ima, 43);
        sViewsWithIds.put(R.id.class_ima_number_tv, 44);
        sViewsWithIds.put(R.id.baby_cookbook_lay, 45);
        sViewsWithIds.put(R.id.baby_cookbook_ima, 46);
        sViewsWithIds.put(R.id.baby_cookbook_number_tv, 47);
        sViewsWithIds.put(R.id.baby_class_schedule_lay, 48);
        sViewsWithIds.put(R.id.baby_class_schedule_ima, 49);
        sViewsWithIds.put(R.id.baby_class_schedule_number_tv, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCampusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one more than the highest slot index, 50, so every index in sViewsWithIds fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are in the superclass parameter order, not slot order. For example, the first
     * argument is slot 49 (babyClassScheduleIma) and the second is slot 48 (babyClassScheduleLay).
     * A new entry needs a matching slot here as well as in sViewsWithIds.
     */
    private FragmentCampusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.youth.banner.Banner) bindings[17]
            , (com.youth.banner.indicator.CircleIndicator) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , bindings[4] != null ? IncludeAllDayLayBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? IncludeCampusSchoolInfoLayBinding.bind((android.view.View) bindings[5]) : null
            , bindings[2] != null ? IncludeSchoolJournalismLayBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? CampusStudentCareLayBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[11]
            );
        // mboundView0 and mboundView1 have no public field; the binding keeps them so it can clear
        // their tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind call on the same view
        // can find the existing binding.
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind; executeBindings then clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is tracked separately. The value
                // overwrites the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings, and false
            // afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever triggers a rebind; this
        // matches the local field count of 0 passed to the superclass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, but nothing is stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags; no view is written during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
