/*
 * Binds the activity_evaluate_price_history layout to final fields for its LinearLayout root and
 * ten children, including a RecyclerView, a SmartRefreshLayout and two BoldTextViews. inflate
 * produces the tree and passes it to bind, which resolves btn_recycle through tv_native in field
 * order. A complete set reaches the private constructor. The first absent id stops binding with a
 * NullPointerException carrying that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEvaluatePriceHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BoldTextView btnRecycle;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final ImageView imgGoods;

    @NonNull
    public final LinearLayout llGoodsName;

    @NonNull
    public final BoldTextView priceTag;

    @NonNull
    public final RecyclerView rlv;

    /**
     * Typed as SmartRefreshLayout, so the smart id in this layout must resolve to that class for
     * bind to succeed.
     */
    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvCurPrice;

    @NonNull
    public final TextView tvNative;

    /**
     * Private, so each instance comes from bind with all ten children already checked.
     */
    private ActivityEvaluatePriceHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull BoldTextView btnRecycle, @NonNull TextView goodsName,
            @NonNull TextView goodsPrice, @NonNull ImageView imgGoods,
            @NonNull LinearLayout llGoodsName, @NonNull BoldTextView priceTag,
            @NonNull RecyclerView rlv, @NonNull SmartRefreshLayout smart,
            @NonNull TextView tvCurPrice, @NonNull TextView tvNative) {
        this.rootView = rootView;
        this.btnRecycle = btnRecycle;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.imgGoods = imgGoods;
        this.llGoodsName = llGoodsName;
        this.priceTag = priceTag;
        this.rlv = rlv;
        this.smart = smart;
        this.tvCurPrice = tvCurPrice;
        this.tvNative = tvNative;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEvaluatePriceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller gets a detached root and must add it to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvaluatePriceHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, and parent only shapes the root's layout params.
        // addView below attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_evaluate_price_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEvaluatePriceHistoryBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // Each null lookup breaks out of this block with id set to that view. For example, with
        // rlv absent, the code after the block reports rlv and smart is never looked up.
        missingId: {
            id = R.id.btn_recycle;
            BoldTextView btnRecycle = ViewBindings.findChildViewById(rootView, id);
            if (btnRecycle == null) {
                break missingId;
            }

            id = R.id.goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.goods_price;
            TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = R.id.img_goods;
            ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
            if (imgGoods == null) {
                break missingId;
            }

            id = R.id.ll_goods_name;
            LinearLayout llGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsName == null) {
                break missingId;
            }

            id = R.id.price_tag;
            BoldTextView priceTag = ViewBindings.findChildViewById(rootView, id);
            if (priceTag == null) {
                break missingId;
            }

            id = R.id.rlv;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.tv_cur_price;
            TextView tvCurPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurPrice == null) {
                break missingId;
            }

            id = R.id.tv_native;
            TextView tvNative = ViewBindings.findChildViewById(rootView, id);
            if (tvNative == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after every lookup, so a root of another type fails
            // here with a ClassCastException.
            return new ActivityEvaluatePriceHistoryBinding((LinearLayout) rootView, btnRecycle,
                    goodsName, goodsPrice, imgGoods, llGoodsName, priceTag, rlv, smart,
                    tvCurPrice, tvNative);
        }
        // getResourceName converts the int id into a package:id/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
