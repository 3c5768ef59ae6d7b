/*
 * Binds the members-permission layout, exposing a RecyclerView and a BoldTextView under a
 * LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks the two ids in order, throwing at the first missing one, and returns an instance only
 * when both are found.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class FragmentMembersPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final BoldTextView title;

    /**
     * Reached only from bind, after both lookups are non-null.
     */
    private FragmentMembersPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rlv, @NonNull BoldTextView title) {
        this.rootView = rootView;
        this.rlv = rlv;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMembersPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMembersPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false, so bind receives the layout's root and the parent only shapes
        // its layout params.
        View root = inflater.inflate(R.layout.fragment_members_permission, parent, false);
        // When true, parent must be non-null; addView is called on it unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMembersPermissionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // rlv is checked before title, so if both are absent only rlv is named.
            id = R.id.rlv;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            id = R.id.title;
            BoldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes last and throws ClassCastException if the root is not a
            // LinearLayout.
            return new FragmentMembersPermissionBinding((LinearLayout) rootView, rlv, title);
        }
        // A missing title, for example, ends the message with ":id/title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
