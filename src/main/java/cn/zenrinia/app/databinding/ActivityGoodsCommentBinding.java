/*
 * Gives typed access to the thirteen views of the activity_goods_comment layout. The inflate
 * overloads create the tree and call bind. bind resolves every required child by id in a fixed
 * order, and leaves the labelled block at the first one that is absent. If none is absent, it
 * builds a single instance whose fields and RelativeLayout root callers use for the lifetime of
 * that tree.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CheckButton;
import cn.zenrinia.app.view.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsCommentBinding implements ViewBinding {
    /**
     * Cast to RelativeLayout in bind only after all thirteen lookups succeed. Another root type
     * fails there with ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * R.id values are shared by the whole app, so btn_buy can also be used in other layouts. This
     * field is found only beneath the root given to bind.
     */
    public final BoldTextView btnBuy;
    public final TextView btnService;
    /**
     * Each field is set once by the constructor and is non-null, since bind rejects every null
     * lookup first.
     */
    public final CheckButton checkShopOrder;
    public final ImageView imgFontBuy;
    public final ImageView imgScrollTop;
    public final LinearLayout llBottom;
    public final LinearLayout llPraise;
    public final TextView praiseRate;
    public final RecyclerView rlv;

    public final SmartRefreshLayout smart;

    public final TitleBar titleBar;
    public final TextView tvOutOfStock;
    public final TextView tvShopOrder;

    /**
     * Private so construction always goes through bind. The argument order in bind's return must
     * match this parameter order.
     */
    private ActivityGoodsCommentBinding(RelativeLayout rootView, BoldTextView btnBuy,
            TextView btnService, CheckButton checkShopOrder, ImageView imgFontBuy,
            ImageView imgScrollTop, LinearLayout llBottom, LinearLayout llPraise,
            TextView praiseRate, RecyclerView rlv, SmartRefreshLayout smart, TitleBar titleBar,
            TextView tvOutOfStock, TextView tvShopOrder) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnService = btnService;
        this.checkShopOrder = checkShopOrder;
        this.imgFontBuy = imgFontBuy;
        this.imgScrollTop = imgScrollTop;
        this.llBottom = llBottom;
        this.llPraise = llPraise;
        this.praiseRate = praiseRate;
        this.rlv = rlv;
        this.smart = smart;
        this.titleBar = titleBar;
        this.tvOutOfStock = tvOutOfStock;
        this.tvShopOrder = tvShopOrder;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityGoodsCommentBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root receives no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityGoodsCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never delegated to the inflater. parent, when given, only supplies layout
        // params, and adding the view by hand keeps bind working on the layout's own root.
        View root = inflater.inflate(R.layout.activity_goods_comment, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException on this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGoodsCommentBinding bind(View rootView) {
        // Reassigned before each lookup, so after a break it holds exactly the failing id.
        int id;
        // Left early with the id of the first required view that is missing.
        missingId: {
            id = R.id.btn_buy;
            // A non-null view of the wrong class makes this cast throw ClassCastException. That
            // error leaves bind without the missing-view message.
            BoldTextView btnBuy = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btn_service;
            TextView btnService = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnService == null) {
                break missingId;
            }

            id = R.id.check_shop_order;
            CheckButton checkShopOrder = (CheckButton) ViewBindings.findChildViewById(rootView, id);
            if (checkShopOrder == null) {
                break missingId;
            }

            id = R.id.img_font_buy;
            ImageView imgFontBuy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFontBuy == null) {
                break missingId;
            }

            id = R.id.img_scroll_top;
            ImageView imgScrollTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgScrollTop == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_praise;
            LinearLayout llPraise = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPraise == null) {
                break missingId;
            }

            id = R.id.praise_rate;
            TextView praiseRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (praiseRate == null) {
                break missingId;
            }

            id = R.id.rlv;
            // Example: if every view before rlv is found but rlv is absent, id equals R.id.rlv at
            // the break. The lookups for smart, title_bar, tv_out_of_stock and tv_shop_order are
            // skipped.
            RecyclerView rlv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_out_of_stock;
            TextView tvOutOfStock = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOutOfStock == null) {
                break missingId;
            }

            id = R.id.tv_shop_order;
            TextView tvShopOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShopOrder == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null, so every field of the new
            // instance is set.
            return new ActivityGoodsCommentBinding((RelativeLayout) rootView, btnBuy, btnService,
                    checkShopOrder, imgFontBuy, imgScrollTop, llBottom, llPraise, praiseRate, rlv, smart,
                    titleBar, tvOutOfStock, tvShopOrder);
        }
        // Reports the first missing view, e.g. "Missing required view with ID:
        // cn.zenrinia.app:id/btn_buy". Any later missing views go unreported until this one exists.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends in this exception and never in a null return, so callers need
        // no null check on bind's result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
