/*
 * Binds the activity_edit_name layout to typed fields for its LinearLayout root, an ImageView, two
 * TextViews and an EditText. inflate defers to bind. bind checks btn_clear, btn_save,
 * can_change_time and et_name in that order before calling the private constructor. The first
 * absent id stops binding with a NullPointerException that carries its resource name.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ActivityEditNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClear;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final TextView canChangeTime;

    @NonNull
    public final EditText etName;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
            @NonNull TextView btnSave, @NonNull TextView canChangeTime, @NonNull EditText etName) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnSave = btnSave;
        this.canChangeTime = canChangeTime;
        this.etName = etName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but never attaches, so layout params are sized for parent while
        // attaching stays under the caller's flag.
        View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditNameBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // Every lookup breaks to the code after this block on null. That code therefore runs only
        // when a required view is absent, and id then still holds that view's id.
        missingId: {
            id = R.id.btn_clear;
            ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.can_change_time;
            TextView canChangeTime = ViewBindings.findChildViewById(rootView, id);
            if (canChangeTime == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            return new ActivityEditNameBinding((LinearLayout) rootView, btnClear, btnSave, canChangeTime,
                    etName);
        }
        // For example, if et_name and btn_save were both absent, the lookups stop at btn_save
        // first, so the message names btn_save only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
