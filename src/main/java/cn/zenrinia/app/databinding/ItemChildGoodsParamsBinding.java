/*
 * Binds item_child_goods_params: a FrameLayout root with required children name, value and
 * viewLine. Either inflate overload creates the tree and calls bind. bind resolves the three IDs
 * in that order and throws for the first missing one, so every field of a returned binding is
 * non-null.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

/**
 * 商品参数-子Item
 */
public final class ItemChildGoodsParamsBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView name;

    public final TextView value;

    public final View viewLine;

    private ItemChildGoodsParamsBinding(@NonNull FrameLayout rootView, @NonNull TextView name,
            @NonNull TextView value, @NonNull View viewLine) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildGoodsParamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildGoodsParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's FrameLayout; attaching is left to
        // the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_child_goods_params, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildGoodsParamsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            id = R.id.view_line;
            // viewLine is typed as plain View, so a view of any type carrying view_line is
            // accepted.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemChildGoodsParamsBinding((FrameLayout) rootView, name, value, viewLine);
        }
        // Example: with name and value present but view_line absent, id is R.id.view_line here and
        // the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
