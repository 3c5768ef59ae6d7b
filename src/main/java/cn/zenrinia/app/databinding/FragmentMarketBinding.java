/*
 * Binds the market screen layout, giving typed references to nine child views plus the
 * RelativeLayout root. Callers use either inflate overload, which inflates the layout and hands
 * its root to bind. bind looks up each child by id in a fixed order. At the first absent child it
 * stops and throws a NullPointerException that carries that id's resource name. A returned
 * instance therefore never has a null field, and it keeps no state beyond those final references.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.MyTabLayout;

public final class FragmentMarketBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as plain View, so bind accepts a view of any class under bar_view.
     */
    @NonNull
    public final View barView;

    @NonNull
    public final ImageView btnCloseAd;

    @NonNull
    public final TextView btnManager;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final FrameLayout flTab;

    @NonNull
    public final ImageView imgAd;

    @NonNull
    public final MyTabLayout tab;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Only bind calls this, and only after all nine lookups have returned non-null views.
     */
    private FragmentMarketBinding(@NonNull RelativeLayout rootView, @NonNull View barView,
            @NonNull ImageView btnCloseAd, @NonNull TextView btnManager,
            @NonNull ImageView btnSearch, @NonNull FrameLayout flAd, @NonNull FrameLayout flTab,
            @NonNull ImageView imgAd, @NonNull MyTabLayout tab, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.barView = barView;
        this.btnCloseAd = btnCloseAd;
        this.btnManager = btnManager;
        this.btnSearch = btnSearch;
        this.flAd = flAd;
        this.flTab = flTab;
        this.imgAd = imgAd;
        this.tab = tab;
        this.vp = vp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching, so the root's
        // layout params stay unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the returned binding is rooted at the layout's own root
        // and not at the parent, even when attaching is requested.
        View root = inflater.inflate(R.layout.fragment_market, parent, false);
        // Precondition: when this is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bar_view;
            View barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.btn_close_ad;
            // findChildViewById is generic, so the declared type sets the cast. A view with id
            // btn_close_ad that is not an ImageView raises ClassCastException here instead of
            // breaking out.
            ImageView btnCloseAd = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseAd == null) {
                break missingId;
            }

            id = R.id.btn_manager;
            TextView btnManager = ViewBindings.findChildViewById(rootView, id);
            if (btnManager == null) {
                break missingId;
            }

            id = R.id.btn_search;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.fl_ad;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
            if (flAd == null) {
                break missingId;
            }

            id = R.id.fl_tab;
            FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
            if (flTab == null) {
                break missingId;
            }

            id = R.id.img_ad;
            ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
            if (imgAd == null) {
                break missingId;
            }

            id = R.id.tab;
            MyTabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a missing child is reported
            // before a wrong root type.
            return new FragmentMarketBinding((RelativeLayout) rootView, barView, btnCloseAd,
                    btnManager, btnSearch, flAd, flTab, imgAd, tab, vp);
        }
        // A missing vp, for example, ends the message with ":id/vp" in the "package:type/entry"
        // form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
