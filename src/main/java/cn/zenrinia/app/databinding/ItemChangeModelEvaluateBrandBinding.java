/*
 * Binds the item_change_model_evaluate_brand layout, which has a FrameLayout root and two required
 * children, name and tag. flItem is not searched for: it is the root view itself, so getRoot and
 * flItem return the same object. bind, reached directly or through either inflate overload, throws
 * naming the first of name and tag that is missing.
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
 * 重新估算-品牌Item
 */
public final class ItemChangeModelEvaluateBrandBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout flItem;

    public final TextView name;

    public final View tag;

    private ItemChangeModelEvaluateBrandBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flItem, @NonNull TextView name, @NonNull View tag) {
        this.rootView = rootView;
        this.flItem = flItem;
        this.name = name;
        this.tag = tag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeModelEvaluateBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeModelEvaluateBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the item's own FrameLayout, which
        // bind casts for both the root and flItem.
        View root = inflater.inflate(R.layout.item_change_model_evaluate_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeModelEvaluateBrandBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup; a root that is not a FrameLayout fails here with
            // ClassCastException before id is ever set, never with the missing-ID message.
            FrameLayout flItem = (FrameLayout) rootView;

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tag;
            // tag is typed as plain View, so a view of any type carrying that ID satisfies the
            // lookup.
            View tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            return new ItemChangeModelEvaluateBrandBinding((FrameLayout) rootView, flItem, name,
                    tag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
