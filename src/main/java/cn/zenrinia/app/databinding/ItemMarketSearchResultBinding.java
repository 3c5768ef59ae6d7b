/*
 * Binds a search result row: a ConstraintLayout root with an ImageView and three TextViews, each
 * found by ID. inflate builds item_market_search_result and passes it to bind. bind checks
 * btn_focus, btn_focused, model_code and model_name in that order and throws on the first one that
 * is absent.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

/**
 * 市场里面搜索结果
 */
public final class ItemMarketSearchResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btn_focus and btn_focused are separate IDs held as separate views, an ImageView and a
     * TextView. The layout must contain both.
     */
    @NonNull
    public final ImageView btnFocus;

    @NonNull
    public final TextView btnFocused;

    @NonNull
    public final TextView modelCode;

    @NonNull
    public final TextView modelName;

    private ItemMarketSearchResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnFocus, @NonNull TextView btnFocused, @NonNull TextView modelCode,
            @NonNull TextView modelName) {
        this.rootView = rootView;
        this.btnFocus = btnFocus;
        this.btnFocused = btnFocused;
        this.modelCode = modelCode;
        this.modelName = modelName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate and done through addView only when requested, so the
        // binding wraps the row root. parent must then be non-null.
        View root = inflater.inflate(R.layout.item_market_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketSearchResultBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null jumps past the constructor call to the throw, with id
        // still set to the failing ID.
        missingId: {
            id = R.id.btn_focus;
            ImageView btnFocus = ViewBindings.findChildViewById(rootView, id);
            if (btnFocus == null) {
                break missingId;
            }

            id = R.id.btn_focused;
            TextView btnFocused = ViewBindings.findChildViewById(rootView, id);
            if (btnFocused == null) {
                break missingId;
            }

            id = R.id.model_code;
            TextView modelCode = ViewBindings.findChildViewById(rootView, id);
            if (modelCode == null) {
                break missingId;
            }

            id = R.id.model_name;
            TextView modelName = ViewBindings.findChildViewById(rootView, id);
            if (modelName == null) {
                break missingId;
            }

            return new ItemMarketSearchResultBinding((ConstraintLayout) rootView, btnFocus, btnFocused, modelCode, modelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout without model_code passes the first two checks and fails the third,
        // giving a message ending in id/model_code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
