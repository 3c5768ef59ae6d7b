/*
 * Gives typed access to the twenty views of the activity_fb_store layout. Either inflate overload
 * builds the tree and passes its root to bind. bind checks each id in turn, stops at the first one
 * that is absent, and otherwise builds one instance through the private constructor. Callers read
 * views through the public fields and use getRoot for the top-level RelativeLayout.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.TitleBar;

import com.shadow.layout.ShadowConstraintLayout;
import com.shadow.layout.ShadowFrameLayout;

public final class ActivityFbStoreBinding implements ViewBinding {
    /**
     * Holds the tree's root. bind casts it to RelativeLayout, so a different top-level element
     * type throws ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * barBg and viewMargin are typed as plain View, so any view type with those ids binds without
     * a cast.
     */
    public final View barBg;
    public final TextView btnDetail;
    public final TextView btnExchange;
    public final ImageView btnQuery;
    public final TextView btnSign;
    /**
     * The shadow layout, RecyclerView, NestedScrollView and TitleBar fields keep their concrete
     * types, so callers can use type-specific methods without casting.
     */
    public final ShadowConstraintLayout clSignIn;
    public final BoldTextView dayNumber;
    public final TextView fbNumber;
    public final TextView fbTag;
    public final ShadowFrameLayout flNewTask;
    public final ImageView imgInviteFriend;
    public final RecyclerView rlvNewTask;
    public final RecyclerView rlvSign;

    public final NestedScrollView scroll;

    public final TitleBar titleBar;
    public final BoldTextView tvContinuous;
    public final BoldTextView tvDay;
    public final BoldTextView tvNewTask;
    public final TextView tvSevenDays;
    public final View viewMargin;

    /**
     * Only bind calls this, and only after all twenty lookups succeeded, so every field of an
     * instance is non-null. Argument order must match the field order used in bind's return
     * statement.
     */
    private ActivityFbStoreBinding(RelativeLayout rootView, View barBg, TextView btnDetail,
            TextView btnExchange, ImageView btnQuery, TextView btnSign, ShadowConstraintLayout clSignIn,
            BoldTextView dayNumber, TextView fbNumber, TextView fbTag, ShadowFrameLayout flNewTask,
            ImageView imgInviteFriend, RecyclerView rlvNewTask, RecyclerView rlvSign,
            NestedScrollView scroll, TitleBar titleBar, BoldTextView tvContinuous, BoldTextView tvDay,
            BoldTextView tvNewTask, TextView tvSevenDays, View viewMargin) {
        this.rootView = rootView;
        this.barBg = barBg;
        this.btnDetail = btnDetail;
        this.btnExchange = btnExchange;
        this.btnQuery = btnQuery;
        this.btnSign = btnSign;
        this.clSignIn = clSignIn;
        this.dayNumber = dayNumber;
        this.fbNumber = fbNumber;
        this.fbTag = fbTag;
        this.flNewTask = flNewTask;
        this.imgInviteFriend = imgInviteFriend;
        this.rlvNewTask = rlvNewTask;
        this.rlvSign = rlvSign;
        this.scroll = scroll;
        this.titleBar = titleBar;
        this.tvContinuous = tvContinuous;
        this.tvDay = tvDay;
        this.tvNewTask = tvNewTask;
        this.tvSevenDays = tvSevenDays;
        this.viewMargin = viewMargin;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityFbStoreBinding inflate(LayoutInflater inflater) {
        // Same as passing a null parent and false: the root gets no container layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityFbStoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself. parent, when given, only supplies layout
        // params, so bind always receives the layout root and not the container.
        View root = inflater.inflate(R.layout.activity_fb_store, parent, false);
        if (attachToParent) {
            // Attaching by hand here means a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFbStoreBinding bind(View rootView) {
        // After any break, id is left holding the id of the lookup that failed, and the message
        // below is built from it.
        int id;
        // Left early with the id of the first required view that is missing.
        missingId: {
            id = R.id.bar_bg;
            // No cast, so this lookup can fail only by returning null, never by type mismatch.
            View barBg = ViewBindings.findChildViewById(rootView, id);
            if (barBg == null) {
                break missingId;
            }

            id = R.id.btn_detail;
            // Typed lookups throw ClassCastException if the id belongs to a view of another class.
            // That error escapes bind directly rather than through the missing-view path.
            TextView btnDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.btn_exchange;
            TextView btnExchange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnExchange == null) {
                break missingId;
            }

            id = R.id.btn_query;
            ImageView btnQuery = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnQuery == null) {
                break missingId;
            }

            id = R.id.btn_sign;
            TextView btnSign = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }

            id = R.id.cl_sign_in;
            ShadowConstraintLayout clSignIn = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSignIn == null) {
                break missingId;
            }

            id = R.id.day_number;
            BoldTextView dayNumber = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (dayNumber == null) {
                break missingId;
            }

            id = R.id.fb_number;
            TextView fbNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fbNumber == null) {
                break missingId;
            }

            id = R.id.fb_tag;
            TextView fbTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fbTag == null) {
                break missingId;
            }

            id = R.id.fl_new_task;
            ShadowFrameLayout flNewTask = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flNewTask == null) {
                break missingId;
            }

            id = R.id.img_invite_friend;
            ImageView imgInviteFriend = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgInviteFriend == null) {
                break missingId;
            }

            id = R.id.rlv_new_task;
            RecyclerView rlvNewTask = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlvNewTask == null) {
                break missingId;
            }

            id = R.id.rlv_sign;
            RecyclerView rlvSign = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlvSign == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Example: if every view up to scroll is found but title_bar is absent, the block
            // exits with id equal to R.id.title_bar. The six later lookups are skipped, and only
            // title_bar appears in the message.
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_continuous;
            BoldTextView tvContinuous = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContinuous == null) {
                break missingId;
            }

            id = R.id.tv_day;
            BoldTextView tvDay = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_new_task;
            BoldTextView tvNewTask = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewTask == null) {
                break missingId;
            }

            id = R.id.tv_seven_days;
            TextView tvSevenDays = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSevenDays == null) {
                break missingId;
            }

            id = R.id.view_margin;
            // Last required lookup; passing it means all twenty views exist under rootView.
            View viewMargin = ViewBindings.findChildViewById(rootView, id);
            if (viewMargin == null) {
                break missingId;
            }

            // The root cast happens only here, after every child was found, so a missing child is
            // reported before a wrong root type.
            return new ActivityFbStoreBinding((RelativeLayout) rootView, barBg, btnDetail, btnExchange,
                    btnQuery, btnSign, clSignIn, dayNumber, fbNumber, fbTag, flNewTask, imgInviteFriend,
                    rlvNewTask, rlvSign, scroll, titleBar, tvContinuous, tvDay, tvNewTask, tvSevenDays,
                    viewMargin);
        }
        // Builds the message from the resource name, e.g. "Missing required view with ID:
        // cn.zenrinia.app:id/bar_bg".
        String missingId = rootView.getResources().getResourceName(id);
        // Resources are read only on this failure path, so a successful bind never resolves any
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
