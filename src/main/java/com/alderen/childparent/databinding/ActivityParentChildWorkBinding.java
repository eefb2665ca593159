/*
 * Wraps the activity_parent_child_work layout so callers reach its eleven child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a root inflated elsewhere. bind resolves every required ID under the
 * root, and it calls the private constructor only when all of them are found, so a returned object
 * never holds a null view. getRoot hands back the ConstraintLayout root for the caller to place in
 * the view hierarchy.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alderen.childparent.R;

public final class ActivityParentChildWorkBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so
     * binding a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addIma;

    @NonNull
    public final ImageView backIma;

    @NonNull
    public final ScrollView haveDataLay;

    @NonNull
    public final ImageView noHaveSchoolIma;

    @NonNull
    public final TextView noHaveSchoolTv;

    @NonNull
    public final SmartRefreshLayout refreshLay;

    @NonNull
    public final TextView titltTv;

    @NonNull
    public final RecyclerView workEndRey;

    @NonNull
    public final TextView workEndTv;

    @NonNull
    public final RecyclerView workingRey;

    @NonNull
    public final TextView workingTv;

    /**
     * Private, so bind is the only way to build an instance. It stores views that bind has already
     * checked, and each final field stays fixed for the binding's lifetime.
     */
    private ActivityParentChildWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIma,
            @NonNull ImageView backIma, @NonNull ScrollView haveDataLay, @NonNull ImageView noHaveSchoolIma,
            @NonNull TextView noHaveSchoolTv, @NonNull SmartRefreshLayout refreshLay, @NonNull TextView titltTv,
            @NonNull RecyclerView workEndRey, @NonNull TextView workEndTv, @NonNull RecyclerView workingRey,
            @NonNull TextView workingTv) {
        this.rootView = rootView;
        this.addIma = addIma;
        this.backIma = backIma;
        this.haveDataLay = haveDataLay;
        this.noHaveSchoolIma = noHaveSchoolIma;
        this.noHaveSchoolTv = noHaveSchoolTv;
        this.refreshLay = refreshLay;
        this.titltTv = titltTv;
        this.workEndRey = workEndRey;
        this.workEndTv = workEndTv;
        this.workingRey = workingRey;
        this.workingTv = workingTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParentChildWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParentChildWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching is requested. The parent only supplies
        // layout params, and the addView below does the attaching. With true the inflater would
        // return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_parent_child_work, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParentChildWorkBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path below. id is
        // written before every lookup, so after a break it still names the view that was not
        // found.
        missingId: {
            id = R.id.add_ima;
            // findChildViewById searches beneath the root and returns null when no view carries
            // the ID. That null is the only failure checked here.
            ImageView addIma = ViewBindings.findChildViewById(rootView, id);
            if (addIma == null) {
                break missingId;
            }

            id = R.id.back_ima;
            ImageView backIma = ViewBindings.findChildViewById(rootView, id);
            if (backIma == null) {
                break missingId;
            }

            id = R.id.have_data_lay;
            ScrollView haveDataLay = ViewBindings.findChildViewById(rootView, id);
            if (haveDataLay == null) {
                break missingId;
            }

            id = R.id.no_have_school_ima;
            ImageView noHaveSchoolIma = ViewBindings.findChildViewById(rootView, id);
            if (noHaveSchoolIma == null) {
                break missingId;
            }

            id = R.id.no_have_school_tv;
            TextView noHaveSchoolTv = ViewBindings.findChildViewById(rootView, id);
            if (noHaveSchoolTv == null) {
                break missingId;
            }

            id = R.id.refresh_lay;
            SmartRefreshLayout refreshLay = ViewBindings.findChildViewById(rootView, id);
            if (refreshLay == null) {
                break missingId;
            }

            id = R.id.titlt_tv;
            TextView titltTv = ViewBindings.findChildViewById(rootView, id);
            if (titltTv == null) {
                break missingId;
            }

            id = R.id.work_end_rey;
            RecyclerView workEndRey = ViewBindings.findChildViewById(rootView, id);
            if (workEndRey == null) {
                break missingId;
            }

            id = R.id.work_end_tv;
            TextView workEndTv = ViewBindings.findChildViewById(rootView, id);
            if (workEndTv == null) {
                break missingId;
            }

            id = R.id.working_rey;
            RecyclerView workingRey = ViewBindings.findChildViewById(rootView, id);
            if (workingRey == null) {
                break missingId;
            }

            id = R.id.working_tv;
            TextView workingTv = ViewBindings.findChildViewById(rootView, id);
            if (workingTv == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The argument order must match the
            // constructor's parameters, because several neighbours share a type and a swap would
            // still compile.
            return new ActivityParentChildWorkBinding((ConstraintLayout) rootView, addIma, backIma, haveDataLay,
                    noHaveSchoolIma, noHaveSchoolTv, refreshLay, titltTv, workEndRey, workEndTv, workingRey,
                    workingTv);
        }
        // Example: if add_ima is found but back_ima is not, id still equals R.id.back_ima.
        // getResourceName expands it to its full resource name, and the message reads Missing
        // required view with ID: followed by that name. Only the first missing ID in lookup order
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
