/*
 * Binds item_check_report_value: a LinearLayout root holding a required name TextView and a nested
 * RecyclerView, rlvItemValue. Instances come only from bind, reached directly or through either
 * inflate overload. bind succeeds only if both children exist among the root's children, and
 * otherwise throws naming the missing ID.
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

/**
 * 质检报告-ItemCheckReportValueBinding
 */
public final class ItemCheckReportValueBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView name;

    public final RecyclerView rlvItemValue;

    private ItemCheckReportValueBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
            @NonNull RecyclerView rlvItemValue) {
        this.rootView = rootView;
        this.name = name;
        this.rlvItemValue = rlvItemValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckReportValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckReportValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value, so bind gets the row itself; an
        // explicit attach follows only when requested.
        View root = inflater.inflate(R.layout.item_check_report_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckReportValueBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is name, then rlv_item_value; if both are absent only name is reported,
        // since the first failure ends the search.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rlv_item_value;
            RecyclerView rlvItemValue = ViewBindings.findChildViewById(rootView, id);
            if (rlvItemValue == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemCheckReportValueBinding((LinearLayout) rootView, name, rlvItemValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
