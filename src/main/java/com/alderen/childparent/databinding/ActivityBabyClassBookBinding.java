/*
 * Binds the eleven views of the activity_baby_class_book layout to typed, final fields, one of
 * them a WebView. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each id in order, throws on the first absent one, and otherwise builds the binding through
 * the private constructor.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.childparent.R;

public final class ActivityBabyClassBookBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. It is typed ConstraintLayout because bind casts the
     * incoming root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIma;

    @NonNull
    public final ImageView backgroundIma;

    @NonNull
    public final ImageView carrotIma;

    @NonNull
    public final ImageView foodBookIma;

    /**
     * The only WebView bound here. The view under food_book_web must be a WebView or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final WebView foodBookWeb;

    @NonNull
    public final ImageView noHaveFoodIma;

    @NonNull
    public final TextView noHaveFoodTv;

    @NonNull
    public final ImageView selectDateIma;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView webBackIma;

    @NonNull
    public final ImageView webCarIma;

    /**
     * Called only by bind, once all eleven lookups have returned non-null views, so no field of an
     * instance is ever null.
     */
    private ActivityBabyClassBookBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backIma, @NonNull ImageView backgroundIma,
            @NonNull ImageView carrotIma, @NonNull ImageView foodBookIma,
            @NonNull WebView foodBookWeb, @NonNull ImageView noHaveFoodIma,
            @NonNull TextView noHaveFoodTv, @NonNull ImageView selectDateIma,
            @NonNull TextView titleTv, @NonNull ImageView webBackIma,
            @NonNull ImageView webCarIma) {
        this.rootView = rootView;
        this.backIma = backIma;
        this.backgroundIma = backgroundIma;
        this.carrotIma = carrotIma;
        this.foodBookIma = foodBookIma;
        this.foodBookWeb = foodBookWeb;
        this.noHaveFoodIma = noHaveFoodIma;
        this.noHaveFoodTv = noHaveFoodTv;
        this.selectDateIma = selectDateIma;
        this.titleTv = titleTv;
        this.webBackIma = webBackIma;
        this.webCarIma = webCarIma;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBabyClassBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root's layout_ attributes are not turned into layout params, and the
        // root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBabyClassBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Attach is forced false so that inflate returns the layout root rather than the parent.
        // Adding to the parent is done by the next step, which needs a non-null parent when
        // attachToRoot is true.
        View root = inflater.inflate(R.layout.activity_baby_class_book, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBabyClassBookBinding bind(@NonNull View rootView) {
        // Each missing view leaves the block with its id for the error below.
        int id;
        // Reaching the return at the end of this block means every lookup succeeded. The first
        // null result breaks out with id still naming the view that was not found.
        missingId: {
            id = R.id.back_ima;
            ImageView backIma = ViewBindings.findChildViewById(rootView, id);
            if (backIma == null) {
                break missingId;
            }

            id = R.id.background_ima;
            ImageView backgroundIma = ViewBindings.findChildViewById(rootView, id);
            if (backgroundIma == null) {
                break missingId;
            }

            id = R.id.carrot_ima;
            ImageView carrotIma = ViewBindings.findChildViewById(rootView, id);
            if (carrotIma == null) {
                break missingId;
            }

            id = R.id.food_book_ima;
            ImageView foodBookIma = ViewBindings.findChildViewById(rootView, id);
            if (foodBookIma == null) {
                break missingId;
            }

            id = R.id.food_book_web;
            // A view of another class under food_book_web fails the WebView cast here with
            // ClassCastException, before the null check is reached.
            WebView foodBookWeb = ViewBindings.findChildViewById(rootView, id);
            if (foodBookWeb == null) {
                break missingId;
            }

            id = R.id.no_have_food_ima;
            ImageView noHaveFoodIma = ViewBindings.findChildViewById(rootView, id);
            if (noHaveFoodIma == null) {
                break missingId;
            }

            id = R.id.no_have_food_tv;
            TextView noHaveFoodTv = ViewBindings.findChildViewById(rootView, id);
            if (noHaveFoodTv == null) {
                break missingId;
            }

            id = R.id.select_date_ima;
            ImageView selectDateIma = ViewBindings.findChildViewById(rootView, id);
            if (selectDateIma == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.web_back_ima;
            ImageView webBackIma = ViewBindings.findChildViewById(rootView, id);
            if (webBackIma == null) {
                break missingId;
            }

            id = R.id.web_car_ima;
            ImageView webCarIma = ViewBindings.findChildViewById(rootView, id);
            if (webCarIma == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all child lookups. A root of another
            // class fails here with ClassCastException.
            return new ActivityBabyClassBookBinding((ConstraintLayout) rootView, backIma,
                    backgroundIma, carrotIma, foodBookIma, foodBookWeb, noHaveFoodIma, noHaveFoodTv,
                    selectDateIma, titleTv, webBackIma, webCarIma);
        }
        // Example: if the views from back_ima through select_date_ima resolve but title_tv is
        // missing, the message ends with the full resource name of R.id.title_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
