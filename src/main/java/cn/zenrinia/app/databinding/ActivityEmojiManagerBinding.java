/*
 * Binds the activity_emoji_manager layout to a LinearLayout root, a TextView and a RecyclerView.
 * inflate defers to bind, which requires btn_manager and then rlv. If either is missing, bind
 * throws a NullPointerException with the resource name of the first missing id.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ActivityEmojiManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnManager;

    @NonNull
    public final RecyclerView rlv;

    private ActivityEmojiManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnManager,
            @NonNull RecyclerView rlv) {
        this.rootView = rootView;
        this.btnManager = btnManager;
        this.rlv = rlv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmojiManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmojiManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_emoji_manager, parent, false);
        // Attaching is done here instead of by the inflater, so a true flag needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmojiManagerBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.btn_manager;
            TextView btnManager = ViewBindings.findChildViewById(rootView, id);
            if (btnManager == null) {
                break missingId;
            }

            id = R.id.rlv;
            // R.id.rlv is a single shared id, and this layout requires it on a RecyclerView. A
            // view of another class with this id fails with a ClassCastException.
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The root must be a LinearLayout, or this
            // cast throws.
            return new ActivityEmojiManagerBinding((LinearLayout) rootView, btnManager, rlv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
