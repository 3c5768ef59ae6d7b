/*
 * Binds the market child layout, exposing typed references to eight child views under a
 * RelativeLayout root. inflate builds the tree from the layout resource and calls bind. bind walks
 * the ids in a fixed order and either returns an instance with every field set or throws at the
 * first missing id. Besides the ordinary widget types, the fields include a
 * RecyclerViewAtViewPager2 and a SmartRefreshLayout, and each is checked for null like the rest.
 * The binding holds only final references and does nothing more once built.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.RecyclerViewAtViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMarketChildBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgAll;

    @NonNull
    public final ImageView imgShadow;

    @NonNull
    public final ConstraintLayout rlTab;

    @NonNull
    public final RecyclerView rlvClass;

    @NonNull
    public final RecyclerView rlvGoods;

    @NonNull
    public final RecyclerViewAtViewPager2 rlvTab;

    @NonNull
    public final SmartRefreshLayout smart;

    /**
     * Declared as plain View, so any view class under view_show_popup satisfies bind.
     */
    @NonNull
    public final View viewShowPopup;

    private FragmentMarketChildBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgAll, @NonNull ImageView imgShadow,
            @NonNull ConstraintLayout rlTab, @NonNull RecyclerView rlvClass,
            @NonNull RecyclerView rlvGoods, @NonNull RecyclerViewAtViewPager2 rlvTab,
            @NonNull SmartRefreshLayout smart, @NonNull View viewShowPopup) {
        this.rootView = rootView;
        this.imgAll = imgAll;
        this.imgShadow = imgShadow;
        this.rlTab = rlTab;
        this.rlvClass = rlvClass;
        this.rlvGoods = rlvGoods;
        this.rlvTab = rlvTab;
        this.smart = smart;
        this.viewShowPopup = viewShowPopup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketChildBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not turned into layout params
        // at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false. Attaching is done by hand below, so bind always sees the
        // inflated root and not the parent.
        View root = inflater.inflate(R.layout.fragment_market_child, parent, false);
        // Passing true with a null parent throws from addView; true needs a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketChildBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookup order fixes which id the exception names. If rl_tab and smart are both
            // absent, rl_tab is reported and smart is never searched for.
            id = R.id.img_all;
            ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
            if (imgAll == null) {
                break missingId;
            }

            id = R.id.img_shadow;
            ImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
            if (imgShadow == null) {
                break missingId;
            }

            id = R.id.rl_tab;
            ConstraintLayout rlTab = ViewBindings.findChildViewById(rootView, id);
            if (rlTab == null) {
                break missingId;
            }

            id = R.id.rlv_class;
            RecyclerView rlvClass = ViewBindings.findChildViewById(rootView, id);
            if (rlvClass == null) {
                break missingId;
            }

            id = R.id.rlv_goods;
            RecyclerView rlvGoods = ViewBindings.findChildViewById(rootView, id);
            if (rlvGoods == null) {
                break missingId;
            }

            id = R.id.rlv_tab;
            // The declared RecyclerViewAtViewPager2 type drives the generic cast. A view under
            // rl_tab's sibling id rlv_tab of a different class fails with ClassCastException, not
            // with the missing-view exception.
            RecyclerViewAtViewPager2 rlvTab = ViewBindings.findChildViewById(rootView, id);
            if (rlvTab == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.view_show_popup;
            View viewShowPopup = ViewBindings.findChildViewById(rootView, id);
            if (viewShowPopup == null) {
                break missingId;
            }

            // The root cast runs last. A root that is not a RelativeLayout raises
            // ClassCastException only after all eight children are found.
            return new FragmentMarketChildBinding((RelativeLayout) rootView, imgAll, imgShadow,
                    rlTab, rlvClass, rlvGoods, rlvTab, smart, viewShowPopup);
        }
        // Turns the numeric id into its "package:type/entry" name for the message, e.g. a missing
        // img_shadow ends it with ":id/img_shadow".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
