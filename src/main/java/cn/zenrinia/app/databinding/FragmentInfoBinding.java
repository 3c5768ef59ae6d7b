/*
 * Binds the fragment_info layout by collecting nine required descendant views into public final
 * fields: a bar view, two ImageViews, a ConstraintLayout, a TextView, a RelativeLayout, a
 * MyTabLayout, an AutoLoopText and a ViewPager2. The inflate overloads funnel into bind. bind
 * checks each view in declaration order and either throws, naming the first missing ID, or calls
 * the private constructor with all of them. No instance is ever built with only some fields set.
 * The RelativeLayout root stays private and is returned by getRoot.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.AutoLoopText;
import cn.zenrinia.app.view.MyTabLayout;

/**
 * The type Fragment info binding.
 */
public final class FragmentInfoBinding implements ViewBinding {
    /**
     * Not looked up by ID; bind takes it directly from its argument, so it is whatever view the
     * caller passed in.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View barView;

    @NonNull
    public final ImageView btnMessageCenter;

    @NonNull
    public final ImageView btnSendArticle;

    @NonNull
    public final ConstraintLayout clTab;

    @NonNull
    public final TextView messageNumber;

    @NonNull
    public final RelativeLayout rlTab;

    @NonNull
    public final MyTabLayout tab;

    @NonNull
    public final AutoLoopText tvSearchLoop;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Only assigns references and does no lookups or checks of its own. It relies on bind having
     * already rejected every null.
     */
    private FragmentInfoBinding(@NonNull RelativeLayout rootView, @NonNull View barView,
                                @NonNull ImageView btnMessageCenter, @NonNull ImageView btnSendArticle,
                                @NonNull ConstraintLayout clTab, @NonNull TextView messageNumber,
                                @NonNull RelativeLayout rlTab, @NonNull MyTabLayout tab,
                                @NonNull AutoLoopText tvSearchLoop, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.barView = barView;
        this.btnMessageCenter = btnMessageCenter;
        this.btnSendArticle = btnSendArticle;
        this.clTab = clTab;
        this.messageNumber = messageNumber;
        this.rlTab = rlTab;
        this.tab = tab;
        this.tvSearchLoop = tvSearchLoop;
        this.vp = vp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment info binding.
     *
     * @param inflater the inflater
     * @return the fragment info binding
     */
    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a container, the root's layout_ attributes are not resolved into layout
        // parameters until the view is later added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment info binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent  the attach to parent
     * @return the fragment info binding
     */
    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false here so the call returns the inflated root for bind, while
        // parent, if given, still provides layout parameters.
        View root = inflater.inflate(R.layout.fragment_info, parent, false);
        // Adds the root manually when requested. parent is dereferenced, so a true flag requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment info binding.
     *
     * @param rootView the root view
     * @return the fragment info binding
     */
    @NonNull
    public static FragmentInfoBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id still holding the ID just searched for,
        // which the code after the block turns into the exception message.
        missingId:
        {
            id = R.id.bar_view;
            // barView is declared as plain View, so any view class carrying this ID satisfies it.
            // The other lookups assign to narrower types, and a view of the wrong class throws
            // ClassCastException rather than being reported as missing.
            View barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.btn_message_center;
            ImageView btnMessageCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnMessageCenter == null) {
                break missingId;
            }

            id = R.id.btn_send_article;
            ImageView btnSendArticle = ViewBindings.findChildViewById(rootView, id);
            if (btnSendArticle == null) {
                break missingId;
            }

            id = R.id.cl_tab;
            ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
            if (clTab == null) {
                break missingId;
            }

            id = R.id.message_number;
            TextView messageNumber = ViewBindings.findChildViewById(rootView, id);
            if (messageNumber == null) {
                break missingId;
            }

            id = R.id.rl_tab;
            RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
            if (rlTab == null) {
                break missingId;
            }

            id = R.id.tab;
            // The element carrying this ID must be a MyTabLayout or subclass; a plain tab layout
            // in the XML would fail the assignment.
            MyTabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tv_search_loop;
            AutoLoopText tvSearchLoop = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchLoop == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed; the returned binding
            // keeps the same root object that was passed to bind.
            return new FragmentInfoBinding((RelativeLayout) rootView, barView, btnMessageCenter, btnSendArticle,
                    clTab, messageNumber, rlTab, tab, tvSearchLoop, vp);
        }
        // Converts the failing numeric ID into its package:type/entry name so the
        // NullPointerException message says which view, for example one ending in id/vp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
