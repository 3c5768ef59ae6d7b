/*
 * Binds a layout whose root is itself a TextView, so there are no child views to look up and the
 * root is the only reference kept.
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

public final class ItemMembersPermissionInfoContentBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemMembersPermissionInfoContentBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMembersPermissionInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMembersPermissionInfoContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_members_permission_info_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMembersPermissionInfoContentBinding bind(@NonNull View rootView) {
        // With no children to find, the only check is on rootView itself; a null argument fails
        // here with a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the inflated root to be a TextView; any other view type throws
        // ClassCastException.
        return new ItemMembersPermissionInfoContentBinding((TextView) rootView);
    }
}
