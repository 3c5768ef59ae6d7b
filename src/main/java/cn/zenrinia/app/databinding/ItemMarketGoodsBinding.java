/*
 * Holds direct references to the nine child views of the goods item layout plus its LinearLayout
 * root, so callers read fields instead of searching the view tree each time. Both inflate
 * overloads build the tree and pass it to bind. bind looks up each required child by ID in a fixed
 * order and creates the binding only when all of them are found. bind can also be called on a view
 * that was inflated elsewhere, and since every field is final and set once, each instance stays
 * tied to one view tree.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TagTextView;

/**
 * 商品item
 */
public final class ItemMarketGoodsBinding implements ViewBinding {
    /**
     * The layout root. bind casts it to LinearLayout, so a root of any other type fails there with
     * a ClassCastException rather than with the missing-view exception.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnFocused;

    @NonNull
    public final FrameLayout flFocus;

    @NonNull
    public final TextView followCount;

    /**
     * Declared as the custom TagTextView, so the view with ID goods_name in the layout must be
     * that class or a subclass; otherwise assigning the lookup result in bind throws
     * ClassCastException.
     */
    @NonNull
    public final TagTextView goodsName;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final ImageView imgFocus;

    @NonNull
    public final ImageView imgGoods;

    @NonNull
    public final TextView subPrice;

    @NonNull
    public final TextView tvInfo;

    private ItemMarketGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFocused,
            @NonNull FrameLayout flFocus, @NonNull TextView followCount,
            @NonNull TagTextView goodsName, @NonNull TextView goodsPrice,
            @NonNull ImageView imgFocus, @NonNull ImageView imgGoods, @NonNull TextView subPrice,
            @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.btnFocused = btnFocused;
        this.flFocus = flFocus;
        this.followCount = followCount;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.imgFocus = imgFocus;
        this.imgGoods = imgGoods;
        this.subPrice = subPrice;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to it, while false stops the
        // inflater from attaching. Attaching is done by hand below, so bind always receives the
        // layout's own root rather than the parent. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_market_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketGoodsBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup. When a lookup returns null, the break
        // leaves the block with id still naming that view, and the error message then reports it.
        int id;
        missingId: {
            id = R.id.btn_focused;
            TextView btnFocused = ViewBindings.findChildViewById(rootView, id);
            if (btnFocused == null) {
                break missingId;
            }

            id = R.id.fl_focus;
            FrameLayout flFocus = ViewBindings.findChildViewById(rootView, id);
            if (flFocus == null) {
                break missingId;
            }

            id = R.id.follow_count;
            TextView followCount = ViewBindings.findChildViewById(rootView, id);
            if (followCount == null) {
                break missingId;
            }

            id = R.id.goods_name;
            TagTextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.goods_price;
            TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = R.id.img_focus;
            ImageView imgFocus = ViewBindings.findChildViewById(rootView, id);
            if (imgFocus == null) {
                break missingId;
            }

            id = R.id.img_goods;
            ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
            if (imgGoods == null) {
                break missingId;
            }

            id = R.id.sub_price;
            TextView subPrice = ViewBindings.findChildViewById(rootView, id);
            if (subPrice == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            return new ItemMarketGoodsBinding((LinearLayout) rootView, btnFocused, flFocus, followCount, goodsName, goodsPrice, imgFocus, imgGoods, subPrice, tvInfo);
        }
        // Example: if goods_price is absent, the first four lookups succeed and the fifth breaks
        // out, so the message ends with the resource name id/goods_price. Later views such as
        // img_focus are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
