/*
 * Wraps the warranty card layout: a ConstraintLayout root with seven required children, including
 * two BoldTextView fields and two ImageViews. Creation follows one path: inflate builds the views,
 * and bind resolves each child by ID in a fixed order. bind then passes them to the private
 * constructor. If any child is absent, nothing is built, and the error names the first missing ID
 * in that order. After construction the fields are final, so each binding refers to one inflated
 * view tree for its whole life.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemWarrtanyCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnExtend;

    @NonNull
    public final BoldTextView imei;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgOverdue;

    @NonNull
    public final TextView modelTitle;

    @NonNull
    public final BoldTextView remainingDays;

    @NonNull
    public final TextView validity;

    /**
     * Argument order matches the field order and the lookup order in bind.
     */
    private ItemWarrtanyCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnExtend,
            @NonNull BoldTextView imei, @NonNull ImageView imgBg, @NonNull ImageView imgOverdue,
            @NonNull TextView modelTitle, @NonNull BoldTextView remainingDays,
            @NonNull TextView validity) {
        this.rootView = rootView;
        this.btnExtend = btnExtend;
        this.imei = imei;
        this.imgBg = imgBg;
        this.imgOverdue = imgOverdue;
        this.modelTitle = modelTitle;
        this.remainingDays = remainingDays;
        this.validity = validity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarrtanyCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach; the caller adds getRoot() to a
        // container if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarrtanyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. It is honoured by addView below, and
        // then only with a non-null parent.
        View root = inflater.inflate(R.layout.item_warrtany_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarrtanyCardBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.btn_extend;
            // findChildViewById is generic and its result type comes from this assignment. If a
            // view with this ID exists but is not a TextView, a ClassCastException is thrown
            // instead of the missing-view message.
            TextView btnExtend = ViewBindings.findChildViewById(rootView, id);
            if (btnExtend == null) {
                break missingId;
            }

            id = R.id.imei;
            // imei must be a BoldTextView in the layout, not merely a TextView, or the assignment
            // cast fails.
            BoldTextView imei = ViewBindings.findChildViewById(rootView, id);
            if (imei == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_overdue;
            ImageView imgOverdue = ViewBindings.findChildViewById(rootView, id);
            if (imgOverdue == null) {
                break missingId;
            }

            id = R.id.model_title;
            TextView modelTitle = ViewBindings.findChildViewById(rootView, id);
            if (modelTitle == null) {
                break missingId;
            }

            id = R.id.remaining_days;
            // remainingDays is the second required BoldTextView child, alongside imei.
            BoldTextView remainingDays = ViewBindings.findChildViewById(rootView, id);
            if (remainingDays == null) {
                break missingId;
            }

            id = R.id.validity;
            TextView validity = ViewBindings.findChildViewById(rootView, id);
            if (validity == null) {
                break missingId;
            }

            // All seven children are found at this point. The root itself is cast to
            // ConstraintLayout, so a layout with another root type fails here.
            return new ItemWarrtanyCardBinding((ConstraintLayout) rootView, btnExtend, imei, imgBg,
                    imgOverdue, modelTitle, remainingDays, validity);
        }
        // The lookups run in the order btn_extend, imei, img_bg, img_overdue, model_title,
        // remaining_days, validity. If both img_bg and validity were absent, only img_bg would be
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
