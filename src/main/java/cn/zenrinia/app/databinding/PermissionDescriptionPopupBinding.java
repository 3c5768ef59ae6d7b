/*
 * Wraps the permission description popup: a FrameLayout root holding one required message
 * TextView. inflate builds the view and calls bind. bind either returns the binding or throws a
 * NullPointerException naming the absent ID.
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

public final class PermissionDescriptionPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvPermissionDescriptionMessage;

    private PermissionDescriptionPopupBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvPermissionDescriptionMessage) {
        this.rootView = rootView;
        this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by addView below, not by the inflater, and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.permission_description_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionDescriptionPopupBinding bind(@NonNull View rootView) {
        // There is only one child to find, so a plain check replaces the labelled block used when
        // several lookups share one error path.
        int id = R.id.tv_permission_description_message;
        TextView tvPermissionDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvPermissionDescriptionMessage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout for this cast; any other root type throws
        // ClassCastException.
        return new PermissionDescriptionPopupBinding((FrameLayout) rootView,
                tvPermissionDescriptionMessage);
    }
}
