/*
 * Binds the activity_search layout to seven typed view fields plus its RelativeLayout root.
 * inflate builds the tree and passes the root to bind. bind looks up each child by id in field
 * order and throws a NullPointerException naming the first one that is absent. Otherwise the
 * private constructor stores all of them as non-null final fields.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so bind's final cast needs a root of that type. It is exposed only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A FrameLayout under btn_back, so only FrameLayout members are reachable through this field.
     */
    @NonNull
    public final FrameLayout btnBack;

    @NonNull
    public final ImageView btnClear;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final FrameLayout flSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView rlvRelatedWords;

    private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnBack,
            @NonNull ImageView btnClear, @NonNull TextView btnSearch, @NonNull EditText etKeyword,
            @NonNull FrameLayout flSearch, @NonNull LinearLayout llSearch,
            @NonNull RecyclerView rlvRelatedWords) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnSearch = btnSearch;
        this.etKeyword = etKeyword;
        this.flSearch = flSearch;
        this.llSearch = llSearch;
        this.rlvRelatedWords = rlvRelatedWords;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The root is added after inflation so
     * that bind receives the layout root and not parent.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves id at the first view not found. Passing all seven checks reaches the
        // return.
        missingId: {
            id = R.id.btn_back;
            FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_clear;
            ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_search;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.et_keyword;
            EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
            if (etKeyword == null) {
                break missingId;
            }

            id = R.id.fl_search;
            FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rlv_related_words;
            RecyclerView rlvRelatedWords = ViewBindings.findChildViewById(rootView, id);
            if (rlvRelatedWords == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new ActivitySearchBinding((RelativeLayout) rootView, btnBack, btnClear, btnSearch,
                    etKeyword, flSearch, llSearch, rlvRelatedWords);
        }
        // Example: with et_keyword absent, the checks for btn_back, btn_clear and btn_search pass,
        // the fourth one breaks, and the message names et_keyword.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
