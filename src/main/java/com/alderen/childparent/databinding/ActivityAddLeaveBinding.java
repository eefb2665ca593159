/*
 * Holds typed references to the views of the activity_add_leave layout, so callers can reach them
 * without their own id lookups. Both inflate overloads inflate that layout and hand its root to
 * bind, which can also be called directly on a view that is already inflated. bind resolves
 * twenty-four child views by id in a fixed order and stops at the first one that is absent. Only
 * when every view is present does it pass them with the root to the private constructor. A
 * returned binding is immutable, and getRoot gives back the same root view that bind received.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityAddLeaveBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
     * casts the root to that class before constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIma;

    @NonNull
    public final TextView childClassTv;

    @NonNull
    public final TextView childNameTv;

    @NonNull
    public final ImageView deletePicture1Ima;

    @NonNull
    public final ImageView deletePicture2Ima;

    @NonNull
    public final ImageView deletePicture3Ima;

    /**
     * Declared as plain View, so the lookup for disease_cut_off_view accepts any view class. Every
     * other field requires its exact class or a subclass.
     */
    @NonNull
    public final View diseaseCutOffView;

    @NonNull
    public final ConstraintLayout diseaseLy;

    @NonNull
    public final TextView diseaseTv;

    @NonNull
    public final TextView editNumTv;

    @NonNull
    public final ConstraintLayout endTimeLy;

    @NonNull
    public final TextView endTimeTv;

    @NonNull
    public final ImageView headIma;

    @NonNull
    public final ConstraintLayout leaveTimeLy;

    @NonNull
    public final TextView leaveTimeTv;

    @NonNull
    public final ConstraintLayout leaveTypeLy;

    @NonNull
    public final TextView leaveTypeTv;

    @NonNull
    public final ImageView picture1Ima;

    @NonNull
    public final ImageView picture2Ima;

    @NonNull
    public final ImageView picture3Ima;

    /**
     * The one EditText in this binding, so presentation_edit_tv must be an EditText or a subclass
     * of it in the layout.
     */
    @NonNull
    public final EditText presentationEditTv;

    @NonNull
    public final ConstraintLayout startTimeLy;

    @NonNull
    public final TextView startTimeTv;

    @NonNull
    public final Button submitBt;

    private ActivityAddLeaveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIma,
            @NonNull TextView childClassTv, @NonNull TextView childNameTv,
            @NonNull ImageView deletePicture1Ima, @NonNull ImageView deletePicture2Ima,
            @NonNull ImageView deletePicture3Ima, @NonNull View diseaseCutOffView,
            @NonNull ConstraintLayout diseaseLy, @NonNull TextView diseaseTv,
            @NonNull TextView editNumTv, @NonNull ConstraintLayout endTimeLy,
            @NonNull TextView endTimeTv, @NonNull ImageView headIma,
            @NonNull ConstraintLayout leaveTimeLy, @NonNull TextView leaveTimeTv,
            @NonNull ConstraintLayout leaveTypeLy, @NonNull TextView leaveTypeTv,
            @NonNull ImageView picture1Ima, @NonNull ImageView picture2Ima,
            @NonNull ImageView picture3Ima, @NonNull EditText presentationEditTv,
            @NonNull ConstraintLayout startTimeLy, @NonNull TextView startTimeTv,
            @NonNull Button submitBt) {
        this.rootView = rootView;
        this.backIma = backIma;
        this.childClassTv = childClassTv;
        this.childNameTv = childNameTv;
        this.deletePicture1Ima = deletePicture1Ima;
        this.deletePicture2Ima = deletePicture2Ima;
        this.deletePicture3Ima = deletePicture3Ima;
        this.diseaseCutOffView = diseaseCutOffView;
        this.diseaseLy = diseaseLy;
        this.diseaseTv = diseaseTv;
        this.editNumTv = editNumTv;
        this.endTimeLy = endTimeLy;
        this.endTimeTv = endTimeTv;
        this.headIma = headIma;
        this.leaveTimeLy = leaveTimeLy;
        this.leaveTimeTv = leaveTimeTv;
        this.leaveTypeLy = leaveTypeLy;
        this.leaveTypeTv = leaveTypeTv;
        this.picture1Ima = picture1Ima;
        this.picture2Ima = picture2Ima;
        this.picture3Ima = picture3Ima;
        this.presentationEditTv = presentationEditTv;
        this.startTimeLy = startTimeLy;
        this.startTimeTv = startTimeTv;
        this.submitBt = submitBt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view passed to bind, not a copy. Changes made through it, or through
        // any field, act on the live view tree.
        return rootView;
    }

    @NonNull
    public static ActivityAddLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are built for the root, so the layout_ attributes
        // on the root element are not applied. Use the three-argument form when the future parent
        // is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddLeaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates with attachToRoot false even when the caller asks to attach. The parent only
        // supplies layout params for the root, and adding is done below by hand. With attach true,
        // LayoutInflater would return the parent instead of the layout root, and bind would search
        // the wrong view.
        View root = inflater.inflate(R.layout.activity_add_leave, parent, false);
        if (attachToRoot) {
            // attachToRoot true requires a non-null parent. A null parent throws
            // NullPointerException here, after inflation has already run.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddLeaveBinding bind(@NonNull View rootView) {
        // Each missing view leaves the block with its id for the error below.
        int id;
        // A break out of this block skips the return and falls through to the exception, so
        // reaching the return means all twenty-four lookups succeeded. Because lookups stop at the
        // first absent id, only that one id is reported even when several are missing.
        missingId: {
            id = R.id.back_ima;
            // findChildViewById searches below rootView for the id and returns null when nothing
            // matches. The result is cast to the local's type, so a view of the wrong class under
            // this id fails with ClassCastException instead of reaching the null check.
            ImageView backIma = ViewBindings.findChildViewById(rootView, id);
            if (backIma == null) {
                break missingId;
            }

            id = R.id.child_class_tv;
            TextView childClassTv = ViewBindings.findChildViewById(rootView, id);
            if (childClassTv == null) {
                break missingId;
            }

            id = R.id.child_name_tv;
            TextView childNameTv = ViewBindings.findChildViewById(rootView, id);
            if (childNameTv == null) {
                break missingId;
            }

            id = R.id.delete_picture_1_ima;
            ImageView deletePicture1Ima = ViewBindings.findChildViewById(rootView, id);
            if (deletePicture1Ima == null) {
                break missingId;
            }

            id = R.id.delete_picture_2_ima;
            ImageView deletePicture2Ima = ViewBindings.findChildViewById(rootView, id);
            if (deletePicture2Ima == null) {
                break missingId;
            }

            id = R.id.delete_picture_3_ima;
            ImageView deletePicture3Ima = ViewBindings.findChildViewById(rootView, id);
            if (deletePicture3Ima == null) {
                break missingId;
            }

            id = R.id.disease_cut_off_view;
            View diseaseCutOffView = ViewBindings.findChildViewById(rootView, id);
            if (diseaseCutOffView == null) {
                break missingId;
            }

            id = R.id.disease_ly;
            ConstraintLayout diseaseLy = ViewBindings.findChildViewById(rootView, id);
            if (diseaseLy == null) {
                break missingId;
            }

            id = R.id.disease_tv;
            TextView diseaseTv = ViewBindings.findChildViewById(rootView, id);
            if (diseaseTv == null) {
                break missingId;
            }

            id = R.id.edit_num_tv;
            TextView editNumTv = ViewBindings.findChildViewById(rootView, id);
            if (editNumTv == null) {
                break missingId;
            }

            id = R.id.end_time_ly;
            ConstraintLayout endTimeLy = ViewBindings.findChildViewById(rootView, id);
            if (endTimeLy == null) {
                break missingId;
            }

            id = R.id.end_time_tv;
            TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTv == null) {
                break missingId;
            }

            id = R.id.head_ima;
            ImageView headIma = ViewBindings.findChildViewById(rootView, id);
            if (headIma == null) {
                break missingId;
            }

            id = R.id.leave_time_ly;
            ConstraintLayout leaveTimeLy = ViewBindings.findChildViewById(rootView, id);
            if (leaveTimeLy == null) {
                break missingId;
            }

            id = R.id.leave_time_tv;
            TextView leaveTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (leaveTimeTv == null) {
                break missingId;
            }

            id = R.id.leave_type_ly;
            ConstraintLayout leaveTypeLy = ViewBindings.findChildViewById(rootView, id);
            if (leaveTypeLy == null) {
                break missingId;
            }

            id = R.id.leave_type_tv;
            TextView leaveTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (leaveTypeTv == null) {
                break missingId;
            }

            id = R.id.picture_1_ima;
            ImageView picture1Ima = ViewBindings.findChildViewById(rootView, id);
            if (picture1Ima == null) {
                break missingId;
            }

            id = R.id.picture_2_ima;
            ImageView picture2Ima = ViewBindings.findChildViewById(rootView, id);
            if (picture2Ima == null) {
                break missingId;
            }

            id = R.id.picture_3_ima;
            ImageView picture3Ima = ViewBindings.findChildViewById(rootView, id);
            if (picture3Ima == null) {
                break missingId;
            }

            id = R.id.presentation_edit_tv;
            // Must resolve to an EditText. A plain TextView under presentation_edit_tv would pass
            // the search but fail the cast to this local.
            EditText presentationEditTv = ViewBindings.findChildViewById(rootView, id);
            if (presentationEditTv == null) {
                break missingId;
            }

            id = R.id.start_time_ly;
            ConstraintLayout startTimeLy = ViewBindings.findChildViewById(rootView, id);
            if (startTimeLy == null) {
                break missingId;
            }

            id = R.id.start_time_tv;
            TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTv == null) {
                break missingId;
            }

            id = R.id.submit_bt;
            Button submitBt = ViewBindings.findChildViewById(rootView, id);
            if (submitBt == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup. A root that is not a
            // ConstraintLayout therefore passes all lookups and then fails with
            // ClassCastException.
            return new ActivityAddLeaveBinding((ConstraintLayout) rootView, backIma, childClassTv,
                    childNameTv, deletePicture1Ima, deletePicture2Ima, deletePicture3Ima,
                    diseaseCutOffView, diseaseLy, diseaseTv, editNumTv, endTimeLy, endTimeTv,
                    headIma, leaveTimeLy, leaveTimeTv, leaveTypeLy, leaveTypeTv, picture1Ima,
                    picture2Ima, picture3Ima, presentationEditTv, startTimeLy, startTimeTv,
                    submitBt);
        }
        // Example: if back_ima and child_class_tv resolve but child_name_tv is absent, id still
        // holds R.id.child_name_tv. The message then ends with that id's full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
