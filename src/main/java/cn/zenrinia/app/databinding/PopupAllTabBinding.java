/*
 * Wraps the all-tabs popup: a LinearLayout root with a close ImageView and a RecyclerView. inflate
 * creates the views and bind resolves both children. bind either returns the binding or throws
 * naming the first absent ID.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class PopupAllTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RecyclerView rlvTab;

    private PopupAllTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull RecyclerView rlvTab) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.rlvTab = rlvTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAllTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAllTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attachment happens by addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_all_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAllTabBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // If btn_close is absent, the error names it and rlv_tab is never looked up.
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.rlv_tab;
            RecyclerView rlvTab = ViewBindings.findChildViewById(rootView, id);
            if (rlvTab == null) {
                break missingId;
            }

            // Both children exist here; the root must be a LinearLayout for the cast.
            return new PopupAllTabBinding((LinearLayout) rootView, btnClose, rlvTab);
        }
        // id holds whichever of btn_close or rlv_tab failed, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
