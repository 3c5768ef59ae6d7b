/*
 * Binds the fragment_list layout, whose root is a SmartRefreshLayout and whose descendants include
 * a Banner, a ConsecutiveScrollerLayout, a tab row, a refresh-time TextView, a brand list, a
 * MyTabLayout and a ConsecutiveViewPager2. bind looks up those seven children by ID in field order
 * and throws on the first absent one. The eighth public reference, smart, is the root itself, so
 * rootView and smart are one object. Both inflate overloads go through bind, so every instance has
 * all fields set.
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
import cn.zenrinia.app.view.MyTabLayout;
import cn.zenrinia.app.view.RecyclerViewAtViewPager2;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The type Fragment list binding.
 */
public final class FragmentListBinding implements ViewBinding {
    /**
     * The same object as smart; kept private and returned by getRoot as a SmartRefreshLayout.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ConsecutiveScrollerLayout csl;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final TextView refreshTime;

    @NonNull
    public final RecyclerViewAtViewPager2 rlvBrand;

    /**
     * Aliases the root rather than naming a separate child, so anything done to smart acts on the
     * top of the whole fragment view.
     */
    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final MyTabLayout tab;

    @NonNull
    public final ConsecutiveViewPager2 viewPager;

    private FragmentListBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
            @NonNull ConsecutiveScrollerLayout csl, @NonNull LinearLayout llTab,
            @NonNull TextView refreshTime, @NonNull RecyclerViewAtViewPager2 rlvBrand,
            @NonNull SmartRefreshLayout smart, @NonNull MyTabLayout tab,
            @NonNull ConsecutiveViewPager2 viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.csl = csl;
        this.llTab = llTab;
        this.refreshTime = refreshTime;
        this.rlvBrand = rlvBrand;
        this.smart = smart;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment list binding.
     *
     * @param inflater the inflater
     * @return the fragment list binding
     */
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as layout parameters until
        // it is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment list binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent  the attach to parent
     * @return the fragment list binding
     */
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflated root, not the parent, is returned and can be
        // passed to bind.
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        // The parent is dereferenced only on this branch; attachToParent true with a null parent
        // throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment list binding.
     *
     * @param rootView the root view
     * @return the fragment list binding
     */
    @NonNull
    public static FragmentListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break exits with the missing view's ID. Because
        // checks follow field order, a layout lacking both banner and tab reports banner.
        missingId:
        {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.csl;
            ConsecutiveScrollerLayout csl = ViewBindings.findChildViewById(rootView, id);
            if (csl == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.refresh_time;
            TextView refreshTime = ViewBindings.findChildViewById(rootView, id);
            if (refreshTime == null) {
                break missingId;
            }

            id = R.id.rlv_brand;
            RecyclerViewAtViewPager2 rlvBrand = ViewBindings.findChildViewById(rootView, id);
            if (rlvBrand == null) {
                break missingId;
            }

            // The refresh layout is the root, and findChildViewById searches only inside the view
            // it is given, so a lookup would not find it. It is cast instead, and id is left
            // unchanged because this step cannot break out.
            SmartRefreshLayout smart = (SmartRefreshLayout) rootView;

            id = R.id.tab;
            MyTabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ConsecutiveViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as smart, matching the cast above.
            return new FragmentListBinding((SmartRefreshLayout) rootView, banner, csl, llTab,
                    refreshTime, rlvBrand, smart, tab, viewPager);
        }
        // Converts the failing ID to its package:type/entry name for the NullPointerException
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
