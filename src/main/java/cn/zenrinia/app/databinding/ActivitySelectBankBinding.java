/*
 * Binds the activity_select_bank layout, a LinearLayout root with one RecyclerView, to a single
 * typed field. bind looks up rlv and throws a NullPointerException naming it if it is absent, so a
 * returned binding always holds both views.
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

public final class ActivitySelectBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child this binding requires. bind fails if the view under rlv is missing or is not
     * a RecyclerView.
     */
    @NonNull
    public final RecyclerView rlv;

    private ActivitySelectBankBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlv) {
        this.rootView = rootView;
        this.rlv = rlv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The root is added after inflation so
     * that bind receives the layout root.
     */
    @NonNull
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectBankBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // With one lookup, the labelled block can break only on rlv, so the thrown message always
        // names rlv.
        missingId: {
            id = R.id.rlv;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ActivitySelectBankBinding((LinearLayout) rootView, rlv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
