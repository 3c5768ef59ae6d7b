/*
 * Binds the sortable market list row, a LinearLayout root with five views, three of which are the
 * custom BoldTextView. inflate builds item_market_list_sort and passes the root to bind. bind
 * resolves goods_info, goods_name, goods_value, range and sub_value in that order and builds the
 * binding only if all five exist; otherwise it throws, naming the first absent ID.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemMarketListSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView goodsInfo;

    /**
     * goods_name, goods_value and range must be BoldTextView instances in the layout. A plain
     * TextView under one of these IDs makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final BoldTextView goodsName;

    @NonNull
    public final BoldTextView goodsValue;

    @NonNull
    public final BoldTextView range;

    @NonNull
    public final TextView subValue;

    private ItemMarketListSortBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsInfo,
            @NonNull BoldTextView goodsName, @NonNull BoldTextView goodsValue,
            @NonNull BoldTextView range, @NonNull TextView subValue) {
        this.rootView = rootView;
        this.goodsInfo = goodsInfo;
        this.goodsName = goodsName;
        this.goodsValue = goodsValue;
        this.range = range;
        this.subValue = subValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketListSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketListSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params only. Attaching happens below, so the
        // returned binding wraps this row's root. Passing attachToParent as true with a null
        // parent is not allowed.
        View root = inflater.inflate(R.layout.item_market_list_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketListSortBinding bind(@NonNull View rootView) {
        int id;
        // Each step overwrites id before searching, so at the break id equals the lookup that just
        // failed.
        missingId: {
            id = R.id.goods_info;
            TextView goodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (goodsInfo == null) {
                break missingId;
            }

            id = R.id.goods_name;
            BoldTextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.goods_value;
            BoldTextView goodsValue = ViewBindings.findChildViewById(rootView, id);
            if (goodsValue == null) {
                break missingId;
            }

            id = R.id.range;
            BoldTextView range = ViewBindings.findChildViewById(rootView, id);
            if (range == null) {
                break missingId;
            }

            id = R.id.sub_value;
            TextView subValue = ViewBindings.findChildViewById(rootView, id);
            if (subValue == null) {
                break missingId;
            }

            return new ItemMarketListSortBinding((LinearLayout) rootView, goodsInfo, goodsName, goodsValue, range, subValue);
        }
        // Example: if range is absent, three lookups succeed and the fourth breaks, so the message
        // names id/range. sub_value is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
