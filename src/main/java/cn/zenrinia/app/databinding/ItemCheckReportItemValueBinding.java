/*
 * Binds item_check_report_item_value, a LinearLayout row with two required TextViews, name and
 * value. The inflate overloads build the row and pass its root to bind. bind finds name and then
 * value, and throws naming the first ID not found.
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

/**
 * 质检报告-属性值
 */
public final class ItemCheckReportItemValueBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView name;

    public final TextView value;

    private ItemCheckReportItemValueBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
            @NonNull TextView value) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckReportItemValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckReportItemValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row itself; the optional addView below needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_check_report_item_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckReportItemValueBinding bind(@NonNull View rootView) {
        int id;
        // Control leaves this block either by returning a complete binding or by breaking with id
        // set to the missing view.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, otherwise ClassCastException is
            // thrown here after both lookups succeeded.
            return new ItemCheckReportItemValueBinding((LinearLayout) rootView, name, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
