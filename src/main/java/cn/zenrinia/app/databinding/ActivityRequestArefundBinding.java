/*
 * Binds the views of the activity_request_arefund layout to typed fields, so callers reach its
 * twenty-six views without their own lookups. Either inflate method builds the view tree and
 * passes its root to bind. bind finds every required child by id, in field order, and hands them
 * with the root to the private constructor. If a child is absent, bind stops at the first such
 * view and throws a NullPointerException that names it, so a returned binding never holds a null
 * view. The root must be a LinearLayout, because bind casts it to that type.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.TitleBar;

public final class ActivityRequestArefundBinding implements ViewBinding {
    /**
     * Root of the layout. It is private and reached only through getRoot; bind receives it as a
     * plain View and casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView balanceDue;

    /**
     * BoldTextView from cn.zenrinia.view.custom. Whatever view sits under btn_commit must be
     * assignable to this type, or bind fails with a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final BoldTextView btnCommit;

    @NonNull
    public final TextView btnDetail;

    @NonNull
    public final TextView deposit;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etSupplement;

    @NonNull
    public final TextView goodsTitle;

    @NonNull
    public final ImageView imgGoods;

    @NonNull
    public final LinearLayout llRefundReason;

    @NonNull
    public final LinearLayout llServiceType;

    @NonNull
    public final TextView orderPayment;

    @NonNull
    public final TextView reason;

    @NonNull
    public final TextView refundDesc;

    @NonNull
    public final RecyclerView rlvImg;

    @NonNull
    public final TextView serviceType;

    /**
     * Declared as a plain View, so any view type under service_type_line satisfies bind, but
     * callers get only View members without a cast.
     */
    @NonNull
    public final View serviceTypeLine;

    @NonNull
    public final TextView subPrice;

    @NonNull
    public final TextView supplementSize;

    /**
     * TitleBar from cn.zenrinia.app.view. Like every field here, it is assigned once in the
     * constructor and never replaced.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final BoldTextView totalPrice;

    @NonNull
    public final TextView tvBalanceDue;

    @NonNull
    public final TextView tvDeposit;

    @NonNull
    public final TextView tvOrderPayment;

    @NonNull
    public final BoldTextView tvRefundReason;

    @NonNull
    public final TextView tvSubPrice;

    @NonNull
    public final BoldTextView tvTotalPrice;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     * The arguments follow the order in which the fields are declared.
     */
    private ActivityRequestArefundBinding(@NonNull LinearLayout rootView,
            @NonNull TextView balanceDue, @NonNull BoldTextView btnCommit,
            @NonNull TextView btnDetail, @NonNull TextView deposit, @NonNull EditText etPhone,
            @NonNull EditText etSupplement, @NonNull TextView goodsTitle,
            @NonNull ImageView imgGoods, @NonNull LinearLayout llRefundReason,
            @NonNull LinearLayout llServiceType, @NonNull TextView orderPayment,
            @NonNull TextView reason, @NonNull TextView refundDesc, @NonNull RecyclerView rlvImg,
            @NonNull TextView serviceType, @NonNull View serviceTypeLine,
            @NonNull TextView subPrice, @NonNull TextView supplementSize, @NonNull TitleBar titleBar,
            @NonNull BoldTextView totalPrice, @NonNull TextView tvBalanceDue,
            @NonNull TextView tvDeposit, @NonNull TextView tvOrderPayment,
            @NonNull BoldTextView tvRefundReason, @NonNull TextView tvSubPrice,
            @NonNull BoldTextView tvTotalPrice) {
        this.rootView = rootView;
        this.balanceDue = balanceDue;
        this.btnCommit = btnCommit;
        this.btnDetail = btnDetail;
        this.deposit = deposit;
        this.etPhone = etPhone;
        this.etSupplement = etSupplement;
        this.goodsTitle = goodsTitle;
        this.imgGoods = imgGoods;
        this.llRefundReason = llRefundReason;
        this.llServiceType = llServiceType;
        this.orderPayment = orderPayment;
        this.reason = reason;
        this.refundDesc = refundDesc;
        this.rlvImg = rlvImg;
        this.serviceType = serviceType;
        this.serviceTypeLine = serviceTypeLine;
        this.subPrice = subPrice;
        this.supplementSize = supplementSize;
        this.titleBar = titleBar;
        this.totalPrice = totalPrice;
        this.tvBalanceDue = tvBalanceDue;
        this.tvDeposit = tvDeposit;
        this.tvOrderPayment = tvOrderPayment;
        this.tvRefundReason = tvRefundReason;
        this.tvSubPrice = tvSubPrice;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, which is the view to display or add
     * to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so layout params that a parent would supply are not applied to the root,
     * and the root is not attached anywhere.
     */
    @NonNull
    public static ActivityRequestArefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. parent still supplies the root's layout params,
     * and the root is added to it by hand only when attachToParent is true. In that case parent
     * must be non-null, since addView is called on it directly.
     */
    @NonNull
    public static ActivityRequestArefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_request_arefund, parent, false);
        // Attaching here rather than through the inflater matters: the inflater would then return
        // parent instead of the layout root, and bind would search and cast the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree that carries these ids, not only one built by inflate, as long as
     * rootView is a LinearLayout.
     */
    @NonNull
    public static ActivityRequestArefundBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // If every lookup succeeds, control reaches the return inside this block. A break skips
        // that return and reaches the throw, with id still holding the view that failed.
        missingId: {
            // Lookups run in field order. When several views are missing, only the first in this
            // order is reported.
            id = R.id.balance_due;
            TextView balanceDue = ViewBindings.findChildViewById(rootView, id);
            if (balanceDue == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            // findChildViewById is generic, so a view of another type under btn_commit throws
            // ClassCastException on this assignment instead of returning null.
            BoldTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.btn_detail;
            TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.deposit;
            TextView deposit = ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_supplement;
            EditText etSupplement = ViewBindings.findChildViewById(rootView, id);
            if (etSupplement == null) {
                break missingId;
            }

            id = R.id.goods_title;
            TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodsTitle == null) {
                break missingId;
            }

            id = R.id.img_goods;
            ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
            if (imgGoods == null) {
                break missingId;
            }

            id = R.id.ll_refund_reason;
            LinearLayout llRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (llRefundReason == null) {
                break missingId;
            }

            id = R.id.ll_service_type;
            LinearLayout llServiceType = ViewBindings.findChildViewById(rootView, id);
            if (llServiceType == null) {
                break missingId;
            }

            id = R.id.order_payment;
            TextView orderPayment = ViewBindings.findChildViewById(rootView, id);
            if (orderPayment == null) {
                break missingId;
            }

            id = R.id.reason;
            TextView reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }

            id = R.id.refund_desc;
            TextView refundDesc = ViewBindings.findChildViewById(rootView, id);
            if (refundDesc == null) {
                break missingId;
            }

            id = R.id.rlv_img;
            RecyclerView rlvImg = ViewBindings.findChildViewById(rootView, id);
            if (rlvImg == null) {
                break missingId;
            }

            id = R.id.service_type;
            TextView serviceType = ViewBindings.findChildViewById(rootView, id);
            if (serviceType == null) {
                break missingId;
            }

            id = R.id.service_type_line;
            // Stored as a plain View, so this lookup accepts any kind of view with that id.
            View serviceTypeLine = ViewBindings.findChildViewById(rootView, id);
            if (serviceTypeLine == null) {
                break missingId;
            }

            id = R.id.sub_price;
            TextView subPrice = ViewBindings.findChildViewById(rootView, id);
            if (subPrice == null) {
                break missingId;
            }

            id = R.id.supplement_size;
            TextView supplementSize = ViewBindings.findChildViewById(rootView, id);
            if (supplementSize == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.total_price;
            BoldTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.tv_balance_due;
            TextView tvBalanceDue = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceDue == null) {
                break missingId;
            }

            id = R.id.tv_deposit;
            TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvDeposit == null) {
                break missingId;
            }

            id = R.id.tv_order_payment;
            TextView tvOrderPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayment == null) {
                break missingId;
            }

            id = R.id.tv_refund_reason;
            BoldTextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundReason == null) {
                break missingId;
            }

            id = R.id.tv_sub_price;
            TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSubPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            BoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups succeeded. The cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ActivityRequestArefundBinding((LinearLayout) rootView, balanceDue, btnCommit,
                    btnDetail, deposit, etPhone, etSupplement, goodsTitle, imgGoods, llRefundReason,
                    llServiceType, orderPayment, reason, refundDesc, rlvImg, serviceType,
                    serviceTypeLine, subPrice, supplementSize, titleBar, totalPrice, tvBalanceDue,
                    tvDeposit, tvOrderPayment, tvRefundReason, tvSubPrice, tvTotalPrice);
        }
        // Example: if tv_deposit is absent, id equals R.id.tv_deposit here, and the message ends
        // with its full resource name, in the form package:id/tv_deposit.
        String missingId = rootView.getResources().getResourceName(id);
        // The layout lacks a view this class requires, so no partial binding is returned; every
        // field would otherwise need its own null check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
