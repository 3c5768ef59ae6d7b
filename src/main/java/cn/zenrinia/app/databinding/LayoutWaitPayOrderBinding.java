/*
 * Wraps the pending payment order layout: a LinearLayout root, two ImageViews, a pay TextView, a
 * BoldTextView price and a time TextView. One field, payOrderLayout, is the root itself. bind
 * resolves the children in a fixed order and sets payOrderLayout partway through; it either
 * returns a complete binding or throws naming the first absent ID. Both inflate overloads delegate
 * to bind.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class LayoutWaitPayOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final ImageView img;

    /**
     * Refers to the same object as rootView; it is not a separate child.
     */
    @NonNull
    public final LinearLayout payOrderLayout;

    @NonNull
    public final BoldTextView payPrice;

    @NonNull
    public final TextView payTime;

    private LayoutWaitPayOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull TextView btnPay, @NonNull ImageView img, @NonNull LinearLayout payOrderLayout,
            @NonNull BoldTextView payPrice, @NonNull TextView payTime) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnPay = btnPay;
        this.img = img;
        this.payOrderLayout = payOrderLayout;
        this.payPrice = payPrice;
        this.payTime = payTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, addView attaches the
        // root, and parent must not be null.
        View root = inflater.inflate(R.layout.layout_wait_pay_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWaitPayOrderBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            TextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.img;
            // The img ID is looked up only under this root, so other layouts using an ID with the
            // same name do not clash.
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The root view itself is the pay_order_layout.
            LinearLayout payOrderLayout = (LinearLayout) rootView;

            // payOrderLayout has already been taken from the root at this point, so a
            // non-LinearLayout root fails only after btn_close, btn_pay and img were found.
            id = R.id.pay_price;
            BoldTextView payPrice = ViewBindings.findChildViewById(rootView, id);
            if (payPrice == null) {
                break missingId;
            }

            id = R.id.pay_time;
            TextView payTime = ViewBindings.findChildViewById(rootView, id);
            if (payTime == null) {
                break missingId;
            }

            // rootView appears twice in the call, once as the root and once as payOrderLayout,
            // both cast to LinearLayout.
            return new LayoutWaitPayOrderBinding((LinearLayout) rootView, btnClose, btnPay, img,
                    payOrderLayout, payPrice, payTime);
        }
        // id still holds the ID of the failed lookup. pay_order_layout can never be reported here,
        // because it is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
