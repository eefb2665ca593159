/*
 * Gives typed access to the fourteen child views of the activity_parent_work_info layout, which
 * include three RecyclerView lists, a JzvdStd video player and a submit Button. Both inflate
 * overloads end in bind, and bind can also run on a root built elsewhere. bind looks up each
 * required ID in a fixed order and builds the object through the private constructor only after
 * every lookup returns a view, so no public field is ever null. getRoot returns the
 * ConstraintLayout at the top of the layout.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.alderen.childparent.R;

public final class ActivityParentWorkInfoBinding implements ViewBinding {
    /**
     * Root of the inflated layout: the same view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIma;

    @NonNull
    public final TextView classTv;

    @NonNull
    public final TextView deadlineTv;

    @NonNull
    public final RecyclerView finishRey;

    @NonNull
    public final TextView finishTv;

    @NonNull
    public final RecyclerView imaRey;

    @NonNull
    public final TextView messageTv;

    /**
     * Typed as JzvdStd, so the view under publish_video must be that class or a subclass for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final JzvdStd publishVideo;

    @NonNull
    public final ImageView seeAllIma;

    @NonNull
    public final LinearLayout seeAllLay;

    @NonNull
    public final TextView seeAllTv;

    @NonNull
    public final Button submitBt;

    @NonNull
    public final RecyclerView submitRey;

    @NonNull
    public final TextView titleTv;

    /**
     * Only bind calls this, after checking each argument. The fields are final, so a binding
     * always refers to the views it was built with.
     */
    private ActivityParentWorkInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIma,
            @NonNull TextView classTv, @NonNull TextView deadlineTv, @NonNull RecyclerView finishRey,
            @NonNull TextView finishTv, @NonNull RecyclerView imaRey, @NonNull TextView messageTv,
            @NonNull JzvdStd publishVideo, @NonNull ImageView seeAllIma, @NonNull LinearLayout seeAllLay,
            @NonNull TextView seeAllTv, @NonNull Button submitBt, @NonNull RecyclerView submitRey,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backIma = backIma;
        this.classTv = classTv;
        this.deadlineTv = deadlineTv;
        this.finishRey = finishRey;
        this.finishTv = finishTv;
        this.imaRey = imaRey;
        this.messageTv = messageTv;
        this.publishVideo = publishVideo;
        this.seeAllIma = seeAllIma;
        this.seeAllLay = seeAllLay;
        this.seeAllTv = seeAllTv;
        this.submitBt = submitBt;
        this.submitRey = submitRey;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParentWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container: nothing is attached and no parent layout
        // params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParentWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root from the parent's
        // layout params while still returning the layout root itself, which bind needs. Attaching
        // is left to the addView below.
        View root = inflater.inflate(R.layout.activity_parent_work_info, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParentWorkInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so a break out of this labelled block leaves id
        // holding the first ID that was not found.
        missingId: {
            id = R.id.back_ima;
            ImageView backIma = ViewBindings.findChildViewById(rootView, id);
            if (backIma == null) {
                break missingId;
            }

            id = R.id.class_tv;
            TextView classTv = ViewBindings.findChildViewById(rootView, id);
            if (classTv == null) {
                break missingId;
            }

            id = R.id.deadline_tv;
            TextView deadlineTv = ViewBindings.findChildViewById(rootView, id);
            if (deadlineTv == null) {
                break missingId;
            }

            id = R.id.finish_rey;
            RecyclerView finishRey = ViewBindings.findChildViewById(rootView, id);
            if (finishRey == null) {
                break missingId;
            }

            id = R.id.finish_tv;
            TextView finishTv = ViewBindings.findChildViewById(rootView, id);
            if (finishTv == null) {
                break missingId;
            }

            id = R.id.ima_rey;
            RecyclerView imaRey = ViewBindings.findChildViewById(rootView, id);
            if (imaRey == null) {
                break missingId;
            }

            id = R.id.message_tv;
            TextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.publish_video;
            // Only null is checked here. The result is cast to the declared type on assignment, so
            // a view of another class under this ID fails with ClassCastException rather than the
            // missing-view error below.
            JzvdStd publishVideo = ViewBindings.findChildViewById(rootView, id);
            if (publishVideo == null) {
                break missingId;
            }

            id = R.id.see_all_ima;
            ImageView seeAllIma = ViewBindings.findChildViewById(rootView, id);
            if (seeAllIma == null) {
                break missingId;
            }

            id = R.id.see_all_lay;
            LinearLayout seeAllLay = ViewBindings.findChildViewById(rootView, id);
            if (seeAllLay == null) {
                break missingId;
            }

            id = R.id.see_all_tv;
            TextView seeAllTv = ViewBindings.findChildViewById(rootView, id);
            if (seeAllTv == null) {
                break missingId;
            }

            id = R.id.submit_bt;
            Button submitBt = ViewBindings.findChildViewById(rootView, id);
            if (submitBt == null) {
                break missingId;
            }

            id = R.id.submit_rey;
            RecyclerView submitRey = ViewBindings.findChildViewById(rootView, id);
            if (submitRey == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned views.
            return new ActivityParentWorkInfoBinding((ConstraintLayout) rootView, backIma, classTv, deadlineTv,
                    finishRey, finishTv, imaRey, messageTv, publishVideo, seeAllIma, seeAllLay, seeAllTv, submitBt,
                    submitRey, titleTv);
        }
        // Example: with back_ima through message_tv present and publish_video absent, the break
        // leaves id at R.id.publish_video, and the thrown NullPointerException names that
        // resource. Later IDs such as see_all_ima are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
