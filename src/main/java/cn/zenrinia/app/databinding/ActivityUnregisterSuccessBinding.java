/*
 * Holds typed references to the views of the activity_unregister_success layout: its LinearLayout
 * root and one required TextView with id btn_next. Both inflate methods end in bind, which looks
 * the child up by id and builds the object only when it is found. Otherwise bind throws a
 * NullPointerException whose message ends with that id's resource name.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ActivityUnregisterSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnNext;

    private ActivityUnregisterSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext) {
        this.rootView = rootView;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnregisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnregisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, because attaching is left to addView
        // below. Passing attachToParent true with a null parent makes that call throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_unregister_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnregisterSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext != null) {
                return new ActivityUnregisterSuccessBinding((LinearLayout) rootView, btnNext);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
