/*
 * Binds the activity_evaluate_option layout to final fields for its LinearLayout root and ten
 * children, several of them custom view classes. inflate builds the tree and passes it to bind,
 * which checks each id in field order from btn_evaluate_price to total_order_num. Only if all ten
 * resolve does bind cast the root and call the private constructor. Otherwise it throws a
 * NullPointerException naming the first id it did not find.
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
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.EvaluateOptionProgressBar;
import cn.zenrinia.app.view.SmoothRecyclerView;

import com.shadow.layout.ShadowFrameLayout;
import com.shadow.layout.ShadowLinearLayout;

public final class ActivityEvaluateOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BoldTextView btnEvaluatePrice;

    @NonNull
    public final TextView btnKeyEvaluate;

    @NonNull
    public final TextView btnOptionEvaluate;

    @NonNull
    public final BoldTextView btnSelModel;

    @NonNull
    public final ShadowFrameLayout flEvaluatePrice;

    @NonNull
    public final ShadowLinearLayout llBtnEvaluate;

    @NonNull
    public final BoldTextView modelName;

    @NonNull
    public final EvaluateOptionProgressBar progressBar;

    /**
     * Declared as SmoothRecyclerView, so bind needs the rlv view in this layout to be of that
     * class. The shared R.id.rlv alone is not enough.
     */
    @NonNull
    public final SmoothRecyclerView rlv;

    @NonNull
    public final TextView totalOrderNum;

    /**
     * Parameters follow bind's lookup order. Because the constructor is private, it only ever
     * receives views that bind has checked for null.
     */
    private ActivityEvaluateOptionBinding(@NonNull LinearLayout rootView,
            @NonNull BoldTextView btnEvaluatePrice, @NonNull TextView btnKeyEvaluate,
            @NonNull TextView btnOptionEvaluate, @NonNull BoldTextView btnSelModel,
            @NonNull ShadowFrameLayout flEvaluatePrice, @NonNull ShadowLinearLayout llBtnEvaluate,
            @NonNull BoldTextView modelName, @NonNull EvaluateOptionProgressBar progressBar,
            @NonNull SmoothRecyclerView rlv, @NonNull TextView totalOrderNum) {
        this.rootView = rootView;
        this.btnEvaluatePrice = btnEvaluatePrice;
        this.btnKeyEvaluate = btnKeyEvaluate;
        this.btnOptionEvaluate = btnOptionEvaluate;
        this.btnSelModel = btnSelModel;
        this.flEvaluatePrice = flEvaluatePrice;
        this.llBtnEvaluate = llBtnEvaluate;
        this.modelName = modelName;
        this.progressBar = progressBar;
        this.rlv = rlv;
        this.totalOrderNum = totalOrderNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEvaluateOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is left detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvaluateOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params. The false flag leaves
        // attaching to the addView call below, which fails on a null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_evaluate_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEvaluateOptionBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.btn_evaluate_price;
            // The result type is inferred from BoldTextView, so a view with this id of another
            // class throws a ClassCastException here rather than taking the missing branch.
            BoldTextView btnEvaluatePrice = ViewBindings.findChildViewById(rootView, id);
            if (btnEvaluatePrice == null) {
                break missingId;
            }

            id = R.id.btn_key_evaluate;
            TextView btnKeyEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (btnKeyEvaluate == null) {
                break missingId;
            }

            id = R.id.btn_option_evaluate;
            TextView btnOptionEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (btnOptionEvaluate == null) {
                break missingId;
            }

            id = R.id.btn_sel_model;
            BoldTextView btnSelModel = ViewBindings.findChildViewById(rootView, id);
            if (btnSelModel == null) {
                break missingId;
            }

            id = R.id.fl_evaluate_price;
            ShadowFrameLayout flEvaluatePrice = ViewBindings.findChildViewById(rootView, id);
            if (flEvaluatePrice == null) {
                break missingId;
            }

            id = R.id.ll_btn_evaluate;
            ShadowLinearLayout llBtnEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (llBtnEvaluate == null) {
                break missingId;
            }

            id = R.id.model_name;
            BoldTextView modelName = ViewBindings.findChildViewById(rootView, id);
            if (modelName == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // A missing progress_bar stops binding here, so rlv and total_order_num are never
            // looked up and the message names progress_bar.
            EvaluateOptionProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlv;
            SmoothRecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            id = R.id.total_order_num;
            TextView totalOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (totalOrderNum == null) {
                break missingId;
            }

            // Only reached after all ten lookups succeed, and the cast of the root to LinearLayout
            // is checked last.
            return new ActivityEvaluateOptionBinding((LinearLayout) rootView, btnEvaluatePrice,
                    btnKeyEvaluate, btnOptionEvaluate, btnSelModel, flEvaluatePrice, llBtnEvaluate,
                    modelName, progressBar, rlv, totalOrderNum);
        }
        // Resolves the recorded id to its package:id/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
