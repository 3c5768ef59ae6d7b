/*
 * Binds the item_buyers_show_image layout, whose root is a FrameLayout holding one required
 * ImageView, image. Both inflate overloads inflate the layout, optionally attach it to a parent,
 * and hand the root to bind, which looks up image and either builds the binding or throws.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

/**
 * Buyers Show页面图片Item-ItemBuyersShowImageBinding
 */
public final class ItemBuyersShowImageBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView image;

    private ItemBuyersShowImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBuyersShowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuyersShowImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed false so the returned view is the layout root; attaching, when
        // asked, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_buyers_show_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBuyersShowImageBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block is the only way to reach the error path, with id set to the
        // missing view's ID.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new ItemBuyersShowImageBinding((FrameLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
