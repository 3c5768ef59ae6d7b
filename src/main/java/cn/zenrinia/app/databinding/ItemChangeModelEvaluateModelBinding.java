/*
 * Binds the item_change_model_evaluate_model layout: a RelativeLayout root with four required
 * children, follow, image, name and price. The inflate overloads create and optionally attach the
 * tree, then defer to bind. bind finds the children in that fixed order and throws on the first
 * missing one, so a returned binding never holds a null field.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

/**
 * 重新估算-型号Item
 */
public final class ItemChangeModelEvaluateModelBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView follow;

    public final ImageView image;

    public final TextView name;

    public final TextView price;

    private ItemChangeModelEvaluateModelBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView follow, @NonNull ImageView image, @NonNull TextView name,
            @NonNull TextView price) {
        this.rootView = rootView;
        this.follow = follow;
        this.image = image;
        this.name = name;
        this.price = price;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeModelEvaluateModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since it is used directly in
     * addView; with false the parent may be null and only affects layout params.
     */
    @NonNull
    public static ItemChangeModelEvaluateModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_change_model_evaluate_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeModelEvaluateModelBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id and then searches the root's children; a null result breaks to the
        // error path with id still naming that view.
        missingId: {
            id = R.id.follow;
            TextView follow = ViewBindings.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; any other root type throws
            // ClassCastException here even though all four children were found.
            return new ItemChangeModelEvaluateModelBinding((RelativeLayout) rootView, follow, image,
                    name, price);
        }
        // getResourceName yields the full package:type/entry name, so the thrown message points at
        // the exact ID that has no view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
