/*
 * Gives typed access to the seven child views of the market list banner layout, whose root is a
 * ConstraintLayout. inflate builds the tree from item_market_list_banner and hands it to bind.
 * bind checks each required ID in turn and either returns a binding holding all seven views or
 * throws, naming the first one it could not find. The instance only keeps references and sets no
 * content on the views.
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

public final class ItemMarketListBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contrastPrice;

    @NonNull
    public final TextView contrastTime;

    @NonNull
    public final TextView curPrice;

    @NonNull
    public final ImageView imgBg;

    /**
     * img_goods is also an ID in the goods item layout. Lookups here only search the views below
     * this rootView, so the two layouts do not interfere.
     */
    @NonNull
    public final ImageView imgGoods;

    @NonNull
    public final ImageView imgTrend;

    @NonNull
    public final TextView tvTitle;

    private ItemMarketListBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contrastPrice, @NonNull TextView contrastTime,
            @NonNull TextView curPrice, @NonNull ImageView imgBg, @NonNull ImageView imgGoods,
            @NonNull ImageView imgTrend, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contrastPrice = contrastPrice;
        this.contrastTime = contrastTime;
        this.curPrice = curPrice;
        this.imgBg = imgBg;
        this.imgGoods = imgGoods;
        this.imgTrend = imgTrend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketListBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketListBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately below keeps the returned view as the
        // layout root itself. parent is still passed so that its layout params apply, and it must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_market_list_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketListBannerBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives a single failure path. Each null lookup breaks out and skips
        // the constructor call, leaving id at the ID that failed.
        missingId: {
            id = R.id.contrast_price;
            TextView contrastPrice = ViewBindings.findChildViewById(rootView, id);
            if (contrastPrice == null) {
                break missingId;
            }

            id = R.id.contrast_time;
            TextView contrastTime = ViewBindings.findChildViewById(rootView, id);
            if (contrastTime == null) {
                break missingId;
            }

            id = R.id.cur_price;
            TextView curPrice = ViewBindings.findChildViewById(rootView, id);
            if (curPrice == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_goods;
            ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
            if (imgGoods == null) {
                break missingId;
            }

            id = R.id.img_trend;
            ImageView imgTrend = ViewBindings.findChildViewById(rootView, id);
            if (imgTrend == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMarketListBannerBinding((ConstraintLayout) rootView, contrastPrice,
                    contrastTime, curPrice, imgBg, imgGoods, imgTrend, tvTitle);
        }
        // getResourceName turns the numeric ID into its readable package:id/name form. For
        // example, if contrast_price and contrast_time are found but cur_price is missing, the
        // message names id/cur_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
