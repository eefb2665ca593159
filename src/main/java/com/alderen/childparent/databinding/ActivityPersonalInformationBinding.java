/*
 * Binds the activity_personal_information layout and exposes twenty-three child views as typed
 * final fields: ten ConstraintLayout fields, ten TextView fields, two ImageView fields and one
 * Button. Inflation goes through the two inflate overloads into bind, or bind is called on a root
 * built elsewhere. bind resolves each ID under the root in a fixed order and passes all views to
 * the private constructor only when none is missing. Otherwise it throws with the name of the
 * first missing ID. getRoot returns the top-level ConstraintLayout.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityPersonalInformationBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot. A root that is not a ConstraintLayout makes the cast
     * in bind throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIma;

    /**
     * Ten fields share the ConstraintLayout type with the root, but each is found by its own ID
     * beneath the root, so each is a child view rather than the root itself.
     */
    @NonNull
    public final ConstraintLayout birthdayLy;

    @NonNull
    public final TextView birthdayTv;

    @NonNull
    public final ConstraintLayout educationLy;

    @NonNull
    public final TextView educationTv;

    @NonNull
    public final ImageView headIma;

    @NonNull
    public final ConstraintLayout headPictureLy;

    @NonNull
    public final ConstraintLayout idCardLy;

    @NonNull
    public final TextView idCardTv;

    @NonNull
    public final ConstraintLayout jobTitleLy;

    @NonNull
    public final TextView jobTitleTv;

    @NonNull
    public final Button nextBt;

    @NonNull
    public final ConstraintLayout nickLy;

    @NonNull
    public final TextView nickTv;

    @NonNull
    public final ConstraintLayout parentNameLy;

    @NonNull
    public final TextView parentNameTv;

    @NonNull
    public final ConstraintLayout phoneLy;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final ConstraintLayout remarkLy;

    @NonNull
    public final TextView remarkeTv;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final ConstraintLayout workNameLy;

    @NonNull
    public final TextView workNameTv;

    /**
     * Receives the root plus twenty-three views already checked in bind. It is private, so no
     * caller can build a binding with null or unchecked views.
     */
    private ActivityPersonalInformationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIma,
            @NonNull ConstraintLayout birthdayLy, @NonNull TextView birthdayTv, @NonNull ConstraintLayout educationLy,
            @NonNull TextView educationTv, @NonNull ImageView headIma, @NonNull ConstraintLayout headPictureLy,
            @NonNull ConstraintLayout idCardLy, @NonNull TextView idCardTv, @NonNull ConstraintLayout jobTitleLy,
            @NonNull TextView jobTitleTv, @NonNull Button nextBt, @NonNull ConstraintLayout nickLy,
            @NonNull TextView nickTv, @NonNull ConstraintLayout parentNameLy, @NonNull TextView parentNameTv,
            @NonNull ConstraintLayout phoneLy, @NonNull TextView phoneTv, @NonNull ConstraintLayout remarkLy,
            @NonNull TextView remarkeTv, @NonNull TextView tipTv, @NonNull ConstraintLayout workNameLy,
            @NonNull TextView workNameTv) {
        this.rootView = rootView;
        this.backIma = backIma;
        this.birthdayLy = birthdayLy;
        this.birthdayTv = birthdayTv;
        this.educationLy = educationLy;
        this.educationTv = educationTv;
        this.headIma = headIma;
        this.headPictureLy = headPictureLy;
        this.idCardLy = idCardLy;
        this.idCardTv = idCardTv;
        this.jobTitleLy = jobTitleLy;
        this.jobTitleTv = jobTitleTv;
        this.nextBt = nextBt;
        this.nickLy = nickLy;
        this.nickTv = nickTv;
        this.parentNameLy = parentNameLy;
        this.parentNameTv = parentNameTv;
        this.phoneLy = phoneLy;
        this.phoneTv = phoneTv;
        this.remarkLy = remarkLy;
        this.remarkeTv = remarkeTv;
        this.tipTv = tipTv;
        this.workNameLy = workNameLy;
        this.workNameTv = workNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no container, the root is left detached and
        // has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned View the layout root even when
        // parent is given. With true the inflater would return parent, and bind would then search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view still throws even though the root may
        // already sit in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block replaces a chain of nested ifs. Every failed lookup breaks to the
        // shared error path after the block, and id, written just before each lookup, records
        // which one failed.
        missingId: {
            id = R.id.back_ima;
            ImageView backIma = ViewBindings.findChildViewById(rootView, id);
            if (backIma == null) {
                break missingId;
            }

            id = R.id.birthday_ly;
            // Each lookup checks only for null. The declared type is enforced by the assignment,
            // so a view of the wrong class under an ID throws ClassCastException instead of the
            // message below.
            ConstraintLayout birthdayLy = ViewBindings.findChildViewById(rootView, id);
            if (birthdayLy == null) {
                break missingId;
            }

            id = R.id.birthday_tv;
            TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
            if (birthdayTv == null) {
                break missingId;
            }

            id = R.id.education_ly;
            ConstraintLayout educationLy = ViewBindings.findChildViewById(rootView, id);
            if (educationLy == null) {
                break missingId;
            }

            id = R.id.education_tv;
            TextView educationTv = ViewBindings.findChildViewById(rootView, id);
            if (educationTv == null) {
                break missingId;
            }

            id = R.id.head_ima;
            ImageView headIma = ViewBindings.findChildViewById(rootView, id);
            if (headIma == null) {
                break missingId;
            }

            id = R.id.head_picture_ly;
            ConstraintLayout headPictureLy = ViewBindings.findChildViewById(rootView, id);
            if (headPictureLy == null) {
                break missingId;
            }

            id = R.id.id_card_ly;
            ConstraintLayout idCardLy = ViewBindings.findChildViewById(rootView, id);
            if (idCardLy == null) {
                break missingId;
            }

            id = R.id.id_card_tv;
            TextView idCardTv = ViewBindings.findChildViewById(rootView, id);
            if (idCardTv == null) {
                break missingId;
            }

            id = R.id.job_title_ly;
            ConstraintLayout jobTitleLy = ViewBindings.findChildViewById(rootView, id);
            if (jobTitleLy == null) {
                break missingId;
            }

            id = R.id.job_title_tv;
            TextView jobTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (jobTitleTv == null) {
                break missingId;
            }

            // next_bt is checked in the middle of the sequence. A layout missing both it and any
            // later ID reports next_bt.
            id = R.id.next_bt;
            Button nextBt = ViewBindings.findChildViewById(rootView, id);
            if (nextBt == null) {
                break missingId;
            }

            id = R.id.nick_ly;
            ConstraintLayout nickLy = ViewBindings.findChildViewById(rootView, id);
            if (nickLy == null) {
                break missingId;
            }

            id = R.id.nick_tv;
            TextView nickTv = ViewBindings.findChildViewById(rootView, id);
            if (nickTv == null) {
                break missingId;
            }

            id = R.id.parent_name_ly;
            ConstraintLayout parentNameLy = ViewBindings.findChildViewById(rootView, id);
            if (parentNameLy == null) {
                break missingId;
            }

            id = R.id.parent_name_tv;
            TextView parentNameTv = ViewBindings.findChildViewById(rootView, id);
            if (parentNameTv == null) {
                break missingId;
            }

            id = R.id.phone_ly;
            ConstraintLayout phoneLy = ViewBindings.findChildViewById(rootView, id);
            if (phoneLy == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.remark_ly;
            ConstraintLayout remarkLy = ViewBindings.findChildViewById(rootView, id);
            if (remarkLy == null) {
                break missingId;
            }

            id = R.id.remarke_tv;
            TextView remarkeTv = ViewBindings.findChildViewById(rootView, id);
            if (remarkeTv == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            TextView tipTv = ViewBindings.findChildViewById(rootView, id);
            if (tipTv == null) {
                break missingId;
            }

            id = R.id.work_name_ly;
            ConstraintLayout workNameLy = ViewBindings.findChildViewById(rootView, id);
            if (workNameLy == null) {
                break missingId;
            }

            id = R.id.work_name_tv;
            TextView workNameTv = ViewBindings.findChildViewById(rootView, id);
            if (workNameTv == null) {
                break missingId;
            }

            // Reached only once all twenty-three lookups return views. The argument order must
            // match the constructor's parameters, because many neighbours share ConstraintLayout
            // or TextView and a swap would still compile.
            return new ActivityPersonalInformationBinding((ConstraintLayout) rootView, backIma, birthdayLy,
                    birthdayTv, educationLy, educationTv, headIma, headPictureLy, idCardLy, idCardTv, jobTitleLy,
                    jobTitleTv, nextBt, nickLy, nickTv, parentNameLy, parentNameTv, phoneLy, phoneTv, remarkLy,
                    remarkeTv, tipTv, workNameLy, workNameTv);
        }
        // Example: if back_ima, birthday_ly and birthday_tv are found but education_ly is not, id
        // still holds R.id.education_ly. getResourceName expands it to its full resource name, and
        // the NullPointerException message is Missing required view with ID: plus that name. The
        // nineteen later IDs are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
