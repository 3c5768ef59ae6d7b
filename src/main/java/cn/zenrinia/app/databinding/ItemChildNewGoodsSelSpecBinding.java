/*
 * Binds item_child_new_goods_sel_spec, a layout whose root is a single TextView with no child
 * views to look up. The binding keeps only that root, which getRoot returns.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;

/**
 * 子Item-选择商品规格
 */
public final class ItemChildNewGoodsSelSpecBinding implements ViewBinding {
    private final TextView rootView;

    private ItemChildNewGoodsSelSpecBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildNewGoodsSelSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildNewGoodsSelSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the TextView itself rather than the parent, which the cast in
        // bind depends on.
        View root = inflater.inflate(R.layout.item_child_new_goods_sel_spec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildNewGoodsSelSpecBinding bind(@NonNull View rootView) {
        // With no children to search there is no missing-ID path; a null root is the only check,
        // and its message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        return new ItemChildNewGoodsSelSpecBinding((TextView) rootView);
    }
}
