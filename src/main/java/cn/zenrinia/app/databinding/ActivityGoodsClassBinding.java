/*
 * Gives typed access to the nine views of the activity_goods_class layout. The inflate overloads
 * build the tree and delegate to bind. bind finds each required child by id in a fixed order, and
 * stops with an exception at the first one that is missing. Otherwise it wraps the RelativeLayout
 * root and the nine views in one instance through the private constructor.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.AutoLoopText;
import cn.zenrinia.view.custom.BoldTextView;

import com.shadow.layout.ShadowLinearLayout;

public final class ActivityGoodsClassBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout after all lookups pass, so a layout with another
     * top-level type throws ClassCastException there.
     */
    private final RelativeLayout rootView;

    /**
     * All fields are final and non-null once built, because bind rejects any null lookup before
     * construction.
     */
    public final BoldTextView btnBuy;
    public final BoldTextView buyShop;
    public final FrameLayout flSearch;
    public final ImageView imgBack;
    public final ShadowLinearLayout llContrastBtn;
    public final RecyclerView rlvClass;
    public final RecyclerView rlvGoods;
    public final TextView titleSelectGoods;
    public final AutoLoopText tvSearchLoop;

    /**
     * Private so every instance goes through bind's checks. Parameter order must match the
     * argument order in bind's return.
     */
    private ActivityGoodsClassBinding(RelativeLayout rootView, BoldTextView btnBuy,
            BoldTextView buyShop, FrameLayout flSearch, ImageView imgBack,
            ShadowLinearLayout llContrastBtn, RecyclerView rlvClass, RecyclerView rlvGoods,
            TextView titleSelectGoods, AutoLoopText tvSearchLoop) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.buyShop = buyShop;
        this.flSearch = flSearch;
        this.imgBack = imgBack;
        this.llContrastBtn = llContrastBtn;
        this.rlvClass = rlvClass;
        this.rlvGoods = rlvGoods;
        this.titleSelectGoods = titleSelectGoods;
        this.tvSearchLoop = tvSearchLoop;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityGoodsClassBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityGoodsClassBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach even when the caller wants it. parent only supplies
        // layout params, and the root is added below, so bind gets the layout root rather than
        // parent.
        View root = inflater.inflate(R.layout.activity_goods_class, parent, false);
        if (attachToParent) {
            // If parent is null while attachToParent is true, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGoodsClassBinding bind(View rootView) {
        // Updated before each lookup, so after a break it still holds the id that failed.
        int id;
        // Left early with the id of the first required view that is missing.
        missingId: {
            id = R.id.btn_buy;
            // A view with this id that is not a BoldTextView makes this cast throw
            // ClassCastException, which skips the missing-view message.
            BoldTextView btnBuy = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.buy_shop;
            BoldTextView buyShop = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (buyShop == null) {
                break missingId;
            }

            id = R.id.fl_search;
            FrameLayout flSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_contrast_btn;
            // Example: if btn_buy, buy_shop, fl_search and img_back are all found but
            // ll_contrast_btn is absent, the block exits with id equal to R.id.ll_contrast_btn.
            // The last four lookups are not attempted.
            ShadowLinearLayout llContrastBtn = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContrastBtn == null) {
                break missingId;
            }

            id = R.id.rlv_class;
            RecyclerView rlvClass = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlvClass == null) {
                break missingId;
            }

            id = R.id.rlv_goods;
            RecyclerView rlvGoods = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlvGoods == null) {
                break missingId;
            }

            id = R.id.title_select_goods;
            TextView titleSelectGoods = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleSelectGoods == null) {
                break missingId;
            }

            id = R.id.tv_search_loop;
            AutoLoopText tvSearchLoop = (AutoLoopText) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchLoop == null) {
                break missingId;
            }

            return new ActivityGoodsClassBinding((RelativeLayout) rootView, btnBuy, buyShop, flSearch,
                    imgBack, llContrastBtn, rlvClass, rlvGoods, titleSelectGoods, tvSearchLoop);
        }
        // Turns the numeric id into its full resource name so the message identifies the view by
        // name. This runs only when a lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is an exception, never a null return, so no partly bound instance can reach a
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
