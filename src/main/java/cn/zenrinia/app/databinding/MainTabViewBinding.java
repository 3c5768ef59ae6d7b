/*
 * Wraps one main tab item: a LinearLayout root with two ImageViews, a title TextView and three
 * views typed only as View. bind looks up all six children in a fixed order and returns a binding
 * only when every one is found; otherwise it throws naming the first missing ID. Both inflate
 * overloads delegate to bind, so an inflated tab is always fully bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class MainTabViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTag;

    /**
     * Typed as plain View, so any view class with this ID satisfies the lookup.
     */
    @NonNull
    public final View redDot;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabTitle;

    /**
     * Also typed as plain View; the binding only holds it and gives it no behaviour.
     */
    @NonNull
    public final View viewHolder;

    @NonNull
    public final View viewWidghtTop;

    private MainTabViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTag,
            @NonNull View redDot, @NonNull ImageView tabIcon, @NonNull TextView tabTitle,
            @NonNull View viewHolder, @NonNull View viewWidghtTop) {
        this.rootView = rootView;
        this.imgTag = imgTag;
        this.redDot = redDot;
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
        this.viewHolder = viewHolder;
        this.viewWidghtTop = viewWidghtTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tab view; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; attaching, when requested, happens
        // through addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.main_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTabViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.img_tag;
            ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
            if (imgTag == null) {
                break missingId;
            }

            id = R.id.red_dot;
            // No cast can fail for the three View-typed lookups, so only a missing ID stops them.
            View redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            id = R.id.tab_icon;
            ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            id = R.id.view_holder;
            View viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            id = R.id.view_widght_top;
            View viewWidghtTop = ViewBindings.findChildViewById(rootView, id);
            if (viewWidghtTop == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six children are found.
            return new MainTabViewBinding((LinearLayout) rootView, imgTag, redDot, tabIcon,
                    tabTitle, viewHolder, viewWidghtTop);
        }
        // The lookup order is img_tag, red_dot, tab_icon, tab_title, view_holder, view_widght_top,
        // and the first one that fails is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
