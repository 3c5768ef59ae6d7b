/*
 * Binds the item_change_model_ecaluate_sel_goods layout: a FrameLayout root and four required
 * children, color, llItem, memory and price, looked up by ID in that order. The inflate overloads
 * produce the view tree and delegate to bind. bind either returns a binding holding all four
 * references or throws for the first ID not found, so every public field of a returned binding is
 * non-null.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

/**
 * 再次估价-选择商品
 */
public final class ItemChangeModelEcaluateSelGoodsBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView color;

    public final LinearLayout llItem;

    public final TextView memory;

    public final TextView price;

    private ItemChangeModelEcaluateSelGoodsBinding(@NonNull FrameLayout rootView,
            @NonNull TextView color, @NonNull LinearLayout llItem, @NonNull TextView memory,
            @NonNull TextView price) {
        this.rootView = rootView;
        this.color = color;
        this.llItem = llItem;
        this.memory = memory;
        this.price = price;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeModelEcaluateSelGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeModelEcaluateSelGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only to build layout params; passing true here would make inflate return the
        // parent instead of the item root.
        View root = inflater.inflate(R.layout.item_change_model_ecaluate_sel_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeModelEcaluateSelGoodsBinding bind(@NonNull View rootView) {
        // Written before each lookup, so it always names the view searched last.
        int id;
        missingId: {
            id = R.id.color;
            TextView color = ViewBindings.findChildViewById(rootView, id);
            if (color == null) {
                break missingId;
            }

            // llItem is searched for among the root's children rather than taken from the root, so
            // the root FrameLayout and llItem are different views.
            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.memory;
            TextView memory = ViewBindings.findChildViewById(rootView, id);
            if (memory == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            return new ItemChangeModelEcaluateSelGoodsBinding((FrameLayout) rootView, color,
                    llItem, memory, price);
        }
        // Example: if color, ll_item and memory are found but price is not, id is R.id.price here
        // and its full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
