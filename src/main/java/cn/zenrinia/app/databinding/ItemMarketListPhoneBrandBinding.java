/*
 * Binds the phone brand list item, a FrameLayout root with one ImageView and one TextView, so both
 * can be reached through fields. Both inflate overloads end in bind, which is also the entry point
 * for a view inflated some other way.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemMarketListPhoneBrandBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgBrand;

    @NonNull
    public final TextView tvBrand;

    private ItemMarketListPhoneBrandBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgBrand, @NonNull TextView tvBrand) {
        this.rootView = rootView;
        this.imgBrand = imgBrand;
        this.tvBrand = tvBrand;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketListPhoneBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the caller must add the
        // returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketListPhoneBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_market_list_phone_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketListPhoneBrandBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run img_brand first, then tv_brand. The first one that returns null ends the
        // block, leaving id at that ID.
        missingId: {
            id = R.id.img_brand;
            ImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
            if (imgBrand == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            // The cast to FrameLayout matches the return type of getRoot; a root of any other view
            // type fails here.
            return new ItemMarketListPhoneBrandBinding((FrameLayout) rootView, imgBrand, tvBrand);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException. For example, a layout lacking tv_brand gives a message
        // ending in id/tv_brand.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
