/*
 * Binds the small item_market_list_offer_price layout: a LinearLayout root holding an ImageView
 * and a TextView, exposed as final fields once bind has found both.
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

public final class ItemMarketListOfferPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final TextView price;

    private ItemMarketListOfferPriceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgArrow, @NonNull TextView price) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.price = price;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketListOfferPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketListOfferPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. Attaching here through addView, only when asked, means
        // bind receives the item root rather than parent, and parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.item_market_list_offer_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketListOfferPriceBinding bind(@NonNull View rootView) {
        int id;
        // img_arrow is checked before price, so if both are missing the error names img_arrow.
        missingId: {
            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null. The cast requires the layout root
            // to be a LinearLayout.
            return new ItemMarketListOfferPriceBinding((LinearLayout) rootView, imgArrow, price);
        }
        // Failure is reported as a NullPointerException carrying the resource name of the missing
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
