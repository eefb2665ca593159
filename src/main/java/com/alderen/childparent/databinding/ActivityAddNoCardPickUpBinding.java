/*
 * Gives typed, ready-made references to the nineteen views of the activity_add_no_card_pick_up
 * layout. Either inflate overload inflates that layout and passes its root to bind. bind resolves
 * every id in a fixed sequence and then either builds the binding or throws, naming the first id
 * it could not find. The constructor is private and bind is its only caller, so every public field
 * of a returned binding is set. Three of the bound views are EditText inputs; the rest are text,
 * image, button, plain view and ConstraintLayout containers.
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

public final class ActivityAddNoCardPickUpBinding implements ViewBinding {
    /**
     * Private root reached through getRoot. It must really be a ConstraintLayout, because bind
     * casts it before construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIma;

    @NonNull
    public final TextView childClassTv;

    @NonNull
    public final ConstraintLayout childLay;

    @NonNull
    public final TextView childNameTv;

    /**
     * Typed as plain View, so the layout may use any view class under disease_cut_off_view without
     * breaking bind.
     */
    @NonNull
    public final View diseaseCutOffView;

    @NonNull
    public final ConstraintLayout endTimeLy;

    @NonNull
    public final ImageView headIma;

    /**
     * One of three EditText fields, with peopleEdTv and phoneEdTv. The view under idcard_ed_tv
     * must be an EditText or a subclass, or bind fails on the cast.
     */
    @NonNull
    public final EditText idcardEdTv;

    @NonNull
    public final ConstraintLayout leaveTimeLy;

    @NonNull
    public final EditText peopleEdTv;

    @NonNull
    public final EditText phoneEdTv;

    @NonNull
    public final ConstraintLayout pickUpPeopleLay;

    @NonNull
    public final ConstraintLayout pickUpTimeLy;

    @NonNull
    public final TextView pickUpTimeTv;

    @NonNull
    public final ConstraintLayout relationLay;

    @NonNull
    public final TextView relationTv;

    @NonNull
    public final ConstraintLayout sexLay;

    @NonNull
    public final TextView sexTv;

    @NonNull
    public final Button submitBt;

    private ActivityAddNoCardPickUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backIma, @NonNull TextView childClassTv,
            @NonNull ConstraintLayout childLay, @NonNull TextView childNameTv,
            @NonNull View diseaseCutOffView, @NonNull ConstraintLayout endTimeLy,
            @NonNull ImageView headIma, @NonNull EditText idcardEdTv,
            @NonNull ConstraintLayout leaveTimeLy, @NonNull EditText peopleEdTv,
            @NonNull EditText phoneEdTv, @NonNull ConstraintLayout pickUpPeopleLay,
            @NonNull ConstraintLayout pickUpTimeLy, @NonNull TextView pickUpTimeTv,
            @NonNull ConstraintLayout relationLay, @NonNull TextView relationTv,
            @NonNull ConstraintLayout sexLay, @NonNull TextView sexTv, @NonNull Button submitBt) {
        this.rootView = rootView;
        this.backIma = backIma;
        this.childClassTv = childClassTv;
        this.childLay = childLay;
        this.childNameTv = childNameTv;
        this.diseaseCutOffView = diseaseCutOffView;
        this.endTimeLy = endTimeLy;
        this.headIma = headIma;
        this.idcardEdTv = idcardEdTv;
        this.leaveTimeLy = leaveTimeLy;
        this.peopleEdTv = peopleEdTv;
        this.phoneEdTv = phoneEdTv;
        this.pickUpPeopleLay = pickUpPeopleLay;
        this.pickUpTimeLy = pickUpTimeLy;
        this.pickUpTimeTv = pickUpTimeTv;
        this.relationLay = relationLay;
        this.relationTv = relationTv;
        this.sexLay = sexLay;
        this.sexTv = sexTv;
        this.submitBt = submitBt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, unchanged. Any view inserted into a hierarchy must be
        // this root, not one of the fields.
        return rootView;
    }

    @NonNull
    public static ActivityAddNoCardPickUpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and its layout_
        // attributes in the XML go unused until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNoCardPickUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent is passed only for layout params, with attach forced false. This way inflate
        // returns the layout root itself, which is what bind must search, rather than the parent.
        View root = inflater.inflate(R.layout.activity_add_no_card_pick_up, parent, false);
        if (attachToRoot) {
            // Manual attach step. It needs a non-null parent whenever attachToRoot is true;
            // otherwise a NullPointerException follows the completed inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNoCardPickUpBinding bind(@NonNull View rootView) {
        // Each missing view leaves the block with its id for the error below.
        int id;
        // Any break here jumps past the return to the exception below. The order of the lookups
        // decides which id is reported when more than one view is absent.
        missingId: {
            id = R.id.back_ima;
            // Returns null when no descendant of rootView carries the id. A view of another class
            // under the id fails with ClassCastException at this assignment, before the null
            // check.
            ImageView backIma = ViewBindings.findChildViewById(rootView, id);
            if (backIma == null) {
                break missingId;
            }

            id = R.id.child_class_tv;
            TextView childClassTv = ViewBindings.findChildViewById(rootView, id);
            if (childClassTv == null) {
                break missingId;
            }

            id = R.id.child_lay;
            ConstraintLayout childLay = ViewBindings.findChildViewById(rootView, id);
            if (childLay == null) {
                break missingId;
            }

            id = R.id.child_name_tv;
            TextView childNameTv = ViewBindings.findChildViewById(rootView, id);
            if (childNameTv == null) {
                break missingId;
            }

            id = R.id.disease_cut_off_view;
            View diseaseCutOffView = ViewBindings.findChildViewById(rootView, id);
            if (diseaseCutOffView == null) {
                break missingId;
            }

            id = R.id.end_time_ly;
            ConstraintLayout endTimeLy = ViewBindings.findChildViewById(rootView, id);
            if (endTimeLy == null) {
                break missingId;
            }

            id = R.id.head_ima;
            ImageView headIma = ViewBindings.findChildViewById(rootView, id);
            if (headIma == null) {
                break missingId;
            }

            id = R.id.idcard_ed_tv;
            EditText idcardEdTv = ViewBindings.findChildViewById(rootView, id);
            if (idcardEdTv == null) {
                break missingId;
            }

            id = R.id.leave_time_ly;
            ConstraintLayout leaveTimeLy = ViewBindings.findChildViewById(rootView, id);
            if (leaveTimeLy == null) {
                break missingId;
            }

            id = R.id.people_ed_tv;
            EditText peopleEdTv = ViewBindings.findChildViewById(rootView, id);
            if (peopleEdTv == null) {
                break missingId;
            }

            id = R.id.phone_ed_tv;
            EditText phoneEdTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdTv == null) {
                break missingId;
            }

            id = R.id.pick_up_people_lay;
            ConstraintLayout pickUpPeopleLay = ViewBindings.findChildViewById(rootView, id);
            if (pickUpPeopleLay == null) {
                break missingId;
            }

            id = R.id.pick_up_time_ly;
            ConstraintLayout pickUpTimeLy = ViewBindings.findChildViewById(rootView, id);
            if (pickUpTimeLy == null) {
                break missingId;
            }

            id = R.id.pick_up_time_tv;
            TextView pickUpTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (pickUpTimeTv == null) {
                break missingId;
            }

            id = R.id.relation_lay;
            ConstraintLayout relationLay = ViewBindings.findChildViewById(rootView, id);
            if (relationLay == null) {
                break missingId;
            }

            id = R.id.relation_tv;
            TextView relationTv = ViewBindings.findChildViewById(rootView, id);
            if (relationTv == null) {
                break missingId;
            }

            id = R.id.sex_lay;
            ConstraintLayout sexLay = ViewBindings.findChildViewById(rootView, id);
            if (sexLay == null) {
                break missingId;
            }

            id = R.id.sex_tv;
            TextView sexTv = ViewBindings.findChildViewById(rootView, id);
            if (sexTv == null) {
                break missingId;
            }

            id = R.id.submit_bt;
            Button submitBt = ViewBindings.findChildViewById(rootView, id);
            if (submitBt == null) {
                break missingId;
            }

            // The root's own class is checked only here. A root that is not a ConstraintLayout
            // gets through every child lookup and then throws ClassCastException.
            return new ActivityAddNoCardPickUpBinding((ConstraintLayout) rootView, backIma,
                    childClassTv, childLay, childNameTv, diseaseCutOffView, endTimeLy, headIma,
                    idcardEdTv, leaveTimeLy, peopleEdTv, phoneEdTv, pickUpPeopleLay, pickUpTimeLy,
                    pickUpTimeTv, relationLay, relationTv, sexLay, sexTv, submitBt);
        }
        // Example: if the first seven views resolve but idcard_ed_tv is missing, id was last set
        // to R.id.idcard_ed_tv. Its full package:type/entry name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
