/*
 * Wraps the inflated market-and-shop search layout in a holder whose public fields are typed
 * references to its child views, so callers skip repeated id lookups. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind resolves each field in a
 * fixed order and either returns a fully populated instance or throws, naming the first id it
 * could not find. An instance holds only final references and no other state, and its scrollview
 * field is the same object as its root.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.FlowLayout;
import cn.zenrinia.app.view.MyTabLayout;

public final class FragmentMarketAndShopSearchBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView clearHistory;

    @NonNull
    public final FrameLayout flHistory;

    @NonNull
    public final FlowLayout flowHistory;

    @NonNull
    public final FlowLayout flowHot;

    @NonNull
    public final MyTabLayout hotTab;

    @NonNull
    public final ImageView imgHotTitle;

    @NonNull
    public final RecyclerView rlvHotSearch;

    /**
     * Not looked up by id: bind fills this by casting the root view, so it and rootView always
     * refer to the same NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextView tvDesc;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentMarketAndShopSearchBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView clearHistory, @NonNull FrameLayout flHistory,
            @NonNull FlowLayout flowHistory, @NonNull FlowLayout flowHot,
            @NonNull MyTabLayout hotTab, @NonNull ImageView imgHotTitle,
            @NonNull RecyclerView rlvHotSearch, @NonNull NestedScrollView scrollview,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.clearHistory = clearHistory;
        this.flHistory = flHistory;
        this.flowHistory = flowHistory;
        this.flowHot = flowHot;
        this.hotTab = hotTab;
        this.imgHotTitle = imgHotTitle;
        this.rlvHotSearch = rlvHotSearch;
        this.scrollview = scrollview;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketAndShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to turn the root's layout_* attributes
        // into layout params, so the root gets none until something adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketAndShopSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is always false, so the inflater can build layout params
        // for the parent's type without attaching. Attaching is done separately below, so bind
        // always receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_market_and_shop_search, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketAndShopSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The check order decides which id is reported when several are absent. If both
            // fl_history and hot_tab are missing, the block exits at fl_history and hot_tab is
            // never looked up.
            id = R.id.clear_history;
            ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
            if (clearHistory == null) {
                break missingId;
            }

            id = R.id.fl_history;
            FrameLayout flHistory = ViewBindings.findChildViewById(rootView, id);
            if (flHistory == null) {
                break missingId;
            }

            id = R.id.flow_history;
            FlowLayout flowHistory = ViewBindings.findChildViewById(rootView, id);
            if (flowHistory == null) {
                break missingId;
            }

            id = R.id.flow_hot;
            FlowLayout flowHot = ViewBindings.findChildViewById(rootView, id);
            if (flowHot == null) {
                break missingId;
            }

            id = R.id.hot_tab;
            MyTabLayout hotTab = ViewBindings.findChildViewById(rootView, id);
            if (hotTab == null) {
                break missingId;
            }

            id = R.id.img_hot_title;
            ImageView imgHotTitle = ViewBindings.findChildViewById(rootView, id);
            if (imgHotTitle == null) {
                break missingId;
            }

            id = R.id.rlv_hot_search;
            RecyclerView rlvHotSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlvHotSearch == null) {
                break missingId;
            }

            // The root is cast rather than searched for. If the root is not a NestedScrollView, a
            // ClassCastException is thrown here, before tv_desc is checked.
            NestedScrollView scrollview = (NestedScrollView) rootView;

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new FragmentMarketAndShopSearchBinding((NestedScrollView) rootView, clearHistory,
                    flHistory, flowHistory, flowHot, hotTab, imgHotTitle, rlvHotSearch, scrollview,
                    tvDesc);
        }
        // getResourceName returns the full "package:type/entry" form, so a missing tv_desc gives a
        // message ending in ":id/tv_desc".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
