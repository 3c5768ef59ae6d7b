/*
 * Binds item_check_report: a LinearLayout root with five required children, desc, imgArrow,
 * llTitle, name and the nested list rlvValue. Construction runs through bind, which is reached
 * from either inflate overload or called directly on an existing view. bind searches for each
 * child in that order and throws on the first that is absent, so a returned binding holds all five
 * references.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

/**
 * 质检报告-ItemCheckReportBinding
 */
public final class ItemCheckReportBinding implements ViewBinding {
    /**
     * Kept private; callers reach it only through getRoot.
     */
    private final LinearLayout rootView;

    public final TextView desc;

    public final ImageView imgArrow;

    public final LinearLayout llTitle;

    public final TextView name;

    public final RecyclerView rlvValue;

    private ItemCheckReportBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
            @NonNull ImageView imgArrow, @NonNull LinearLayout llTitle, @NonNull TextView name,
            @NonNull RecyclerView rlvValue) {
        this.rootView = rootView;
        this.desc = desc;
        this.imgArrow = imgArrow;
        this.llTitle = llTitle;
        this.name = name;
        this.rlvValue = rlvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; attaching is done explicitly below,
        // so bind always receives the item root.
        View root = inflater.inflate(R.layout.item_check_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called on a view inflated elsewhere, as long as it is a LinearLayout whose
     * children include all five IDs.
     */
    @NonNull
    public static ItemCheckReportBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rlv_value;
            // Typed as RecyclerView, so a view with rlv_value that is not a RecyclerView fails
            // with ClassCastException at this assignment rather than with the missing-ID error.
            RecyclerView rlvValue = ViewBindings.findChildViewById(rootView, id);
            if (rlvValue == null) {
                break missingId;
            }

            return new ItemCheckReportBinding((LinearLayout) rootView, desc, imgArrow, llTitle, name,
                    rlvValue);
        }
        // Reached only after a break; for example, a missing img_arrow leaves id at
        // R.id.img_arrow, and desc, found earlier, is discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
