/*
 * Binds the activity_edit_introduction layout to typed fields for its LinearLayout root, one
 * EditText and three TextViews. inflate creates the tree and then defers to bind. bind looks up
 * btn_finish, et_content, tv_hint and tv_length in that order and stops at the first absent one
 * with a NullPointerException. Only a complete lookup reaches the private constructor.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ActivityEditIntroductionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnFinish;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLength;

    private ActivityEditIntroductionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnFinish, @NonNull EditText etContent, @NonNull TextView tvHint,
            @NonNull TextView tvLength) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.etContent = etContent;
        this.tvHint = tvHint;
        this.tvLength = tvLength;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves the caller to place the
        // returned root in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_introduction, parent, false);
        // The root is added to parent only here, after the inflater returned it unattached. A true
        // flag with a null parent throws a NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditIntroductionBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.btn_finish;
            // The lookup's result type is inferred from the variable, so a view with this id that
            // is not a TextView throws a ClassCastException instead of taking the missing branch.
            TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_length;
            TextView tvLength = ViewBindings.findChildViewById(rootView, id);
            if (tvLength == null) {
                break missingId;
            }

            return new ActivityEditIntroductionBinding((LinearLayout) rootView, btnFinish, etContent,
                    tvHint, tvLength);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
