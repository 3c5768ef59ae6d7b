/*
 * Gives typed, final references to the views of the R.layout.fragment_my layout, so callers need
 * no findViewById calls of their own. The inflate overloads build the view tree and pass its root
 * to bind. bind fetches each of 51 child views by id and stops at the first one that is absent; if
 * none is absent, it hands them all to the private constructor. A successful call yields a binding
 * whose fields never change, and getRoot exposes the top RelativeLayout for the caller to display
 * or attach.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.MyBindBg;
import cn.zenrinia.view.custom.BoldTextView;

/**
 * Implements ViewBinding, whose only contract here is getRoot; every other member is a public
 * final view field filled once by bind.
 */
public final class FragmentMyBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; bind casts the supplied root to RelativeLayout, so a
     * root of any other class fails with ClassCastException before the constructor runs.
     */
    private final RelativeLayout rootView;

    public final TextView balanceNum;

    /**
     * Declared as a plain View, so only the generic View API is available through this field
     * without a cast.
     */
    public final View barView;

    /**
     * Typed as the custom MyBindBg; bind assigns the generic lookup result to this type, so a view
     * with this id but another class raises ClassCastException instead of the missing-view
     * exception.
     */
    public final MyBindBg btnBindBg;

    public final TextView btnBindRmd;

    public final TextView btnCommentOrder;

    public final TextView btnMyBuy;

    public final TextView btnMyRecycle;

    public final TextView btnOpenNotification;

    public final ImageView btnSetting;

    public final ConstraintLayout clOfflineStore;

    public final TextView collectNum;

    public final TextView couponNum;

    public final View couponRedDot;

    public final TextView fanNumber;

    public final TextView fbNum;

    public final FrameLayout flOrderIcon;

    public final FrameLayout flTitle;

    public final ImageView icOfflineStorePosition;

    public final ImageView imgHeader;

    public final ImageView imgMembersLevel;

    public final ImageView imgMyOrder;

    public final ImageView imgOfflineStore;

    public final ImageView imgRecommend1;

    public final ImageView imgRecommend2;

    /**
     * Declared as a plain View rather than an ImageView, so image-specific calls need a cast by
     * the caller.
     */
    public final View imgTopBg;

    public final TextView ironNumber;

    public final TextView likeNumber;

    public final LinearLayout llRecommend;

    public final LinearLayout llWaitCommentOrder;

    /**
     * One of three BoldTextView fields along with tvOfflineStoreTitle and tvTitle; they are
     * reached as that custom type, not as plain TextView.
     */
    public final BoldTextView orderTitle;

    /**
     * The RecyclerView reference only; no adapter or layout manager is set in this class, so the
     * caller must supply both before it shows items.
     */
    public final RecyclerView rlvOther;

    /**
     * The NestedScrollView is bound like any other child, so scroll listeners or scrolling must be
     * set up by the caller.
     */
    public final NestedScrollView scroll;

    public final TextView tagSign;

    public final TextView tvBuyOrderNum;

    public final TextView tvOfflineStoreMore;

    public final TextView tvOfflineStoreName;

    public final TextView tvOfflineStorePosition;

    public final TextView tvOfflineStoreTime;

    public final BoldTextView tvOfflineStoreTitle;

    public final TextView tvRecycleOrderNum;

    public final BoldTextView tvTitle;

    public final TextView userName;

    public final View viewCollect;

    public final View viewCoupon;

    public final View viewFb;

    public final View viewLineFan;

    public final View viewLineLike;

    public final View viewOrderLine;

    public final View viewScrollMargin;

    public final View viewTitleBg;

    public final View viewWallet;

    /**
     * Private, so bind is its only caller; the arguments are matched by position and many share a
     * type, so swapping two TextView or View arguments would still compile but bind each field to
     * the wrong view.
     */
    private FragmentMyBinding(RelativeLayout rootView, TextView balanceNum, View barView,
            MyBindBg btnBindBg, TextView btnBindRmd, TextView btnCommentOrder, TextView btnMyBuy,
            TextView btnMyRecycle, TextView btnOpenNotification, ImageView btnSetting,
            ConstraintLayout clOfflineStore, TextView collectNum, TextView couponNum,
            View couponRedDot, TextView fanNumber, TextView fbNum, FrameLayout flOrderIcon,
            FrameLayout flTitle, ImageView icOfflineStorePosition, ImageView imgHeader,
            ImageView imgMembersLevel, ImageView imgMyOrder, ImageView imgOfflineStore,
            ImageView imgRecommend1, ImageView imgRecommend2, View imgTopBg, TextView ironNumber,
            TextView likeNumber, LinearLayout llRecommend, LinearLayout llWaitCommentOrder,
            BoldTextView orderTitle, RecyclerView rlvOther, NestedScrollView scroll, TextView tagSign,
            TextView tvBuyOrderNum, TextView tvOfflineStoreMore, TextView tvOfflineStoreName,
            TextView tvOfflineStorePosition, TextView tvOfflineStoreTime,
            BoldTextView tvOfflineStoreTitle, TextView tvRecycleOrderNum, BoldTextView tvTitle,
            TextView userName, View viewCollect, View viewCoupon, View viewFb, View viewLineFan,
            View viewLineLike, View viewOrderLine, View viewScrollMargin, View viewTitleBg,
            View viewWallet) {
        // No null checks here because bind has already rejected every null lookup before calling
        // this constructor.
        this.rootView = rootView;
        this.balanceNum = balanceNum;
        this.barView = barView;
        this.btnBindBg = btnBindBg;
        this.btnBindRmd = btnBindRmd;
        this.btnCommentOrder = btnCommentOrder;
        this.btnMyBuy = btnMyBuy;
        this.btnMyRecycle = btnMyRecycle;
        this.btnOpenNotification = btnOpenNotification;
        this.btnSetting = btnSetting;
        this.clOfflineStore = clOfflineStore;
        this.collectNum = collectNum;
        this.couponNum = couponNum;
        this.couponRedDot = couponRedDot;
        this.fanNumber = fanNumber;
        this.fbNum = fbNum;
        this.flOrderIcon = flOrderIcon;
        this.flTitle = flTitle;
        this.icOfflineStorePosition = icOfflineStorePosition;
        this.imgHeader = imgHeader;
        this.imgMembersLevel = imgMembersLevel;
        this.imgMyOrder = imgMyOrder;
        this.imgOfflineStore = imgOfflineStore;
        this.imgRecommend1 = imgRecommend1;
        this.imgRecommend2 = imgRecommend2;
        this.imgTopBg = imgTopBg;
        this.ironNumber = ironNumber;
        this.likeNumber = likeNumber;
        this.llRecommend = llRecommend;
        this.llWaitCommentOrder = llWaitCommentOrder;
        this.orderTitle = orderTitle;
        this.rlvOther = rlvOther;
        this.scroll = scroll;
        this.tagSign = tagSign;
        this.tvBuyOrderNum = tvBuyOrderNum;
        this.tvOfflineStoreMore = tvOfflineStoreMore;
        this.tvOfflineStoreName = tvOfflineStoreName;
        this.tvOfflineStorePosition = tvOfflineStorePosition;
        this.tvOfflineStoreTime = tvOfflineStoreTime;
        this.tvOfflineStoreTitle = tvOfflineStoreTitle;
        this.tvRecycleOrderNum = tvRecycleOrderNum;
        this.tvTitle = tvTitle;
        this.userName = userName;
        this.viewCollect = viewCollect;
        this.viewCoupon = viewCoupon;
        this.viewFb = viewFb;
        this.viewLineFan = viewLineFan;
        this.viewLineLike = viewLineLike;
        this.viewOrderLine = viewOrderLine;
        this.viewScrollMargin = viewScrollMargin;
        this.viewTitleBg = viewTitleBg;
        this.viewWallet = viewWallet;
    }

    /**
     * Returns the same RelativeLayout that bind received, not a copy or a new wrapper.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout's root is built without a parent; with no
     * parent, LayoutInflater does not create layout params from the root's layout_ attributes.
     */
    public static FragmentMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the code below calls
     * parent.addView on it directly and a null parent throws NullPointerException there.
     */
    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater would return the parent
        // rather than the layout root, and bind needs the layout root. A non-null parent is still
        // used to build matching layout params.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        // Attaching by hand after inflation gives the same result as inflating with attachToRoot
        // true, while root still refers to the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is already attached before bind runs, so if bind throws, the incomplete tree
        // stays in parent.
        return bind(root);
    }

    /**
     * rootView must be the top view of an inflated fragment_my layout; each lookup returns null
     * when no view with that id is found, and that null is the only condition tested before the
     * next lookup.
     */
    public static FragmentMyBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // and is reported by its resource name.
        int id;
        // The labeled block acts as a single exit for failures: finishing the block returns the
        // binding, so the statements after it run only after some break.
        missingId: {
            id = R.id.balance_num;
            // If balance_num is absent, the break happens here with id still equal to
            // R.id.balance_num, and none of the later views are looked up.
            TextView balanceNum = ViewBindings.findChildViewById(rootView, id);
            if (balanceNum == null) {
                break missingId;
            }

            id = R.id.bar_view;
            View barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            // The lookups run in the same order as the field declarations; to add a view, a
            // maintainer needs a new field, a constructor parameter, a lookup here and an argument
            // in the matching position below.
            id = R.id.btn_bind_bg;
            MyBindBg btnBindBg = ViewBindings.findChildViewById(rootView, id);
            if (btnBindBg == null) {
                break missingId;
            }

            id = R.id.btn_bind_rmd;
            TextView btnBindRmd = ViewBindings.findChildViewById(rootView, id);
            if (btnBindRmd == null) {
                break missingId;
            }

            id = R.id.btn_comment_order;
            TextView btnCommentOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnCommentOrder == null) {
                break missingId;
            }

            id = R.id.btn_my_buy;
            TextView btnMyBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnMyBuy == null) {
                break missingId;
            }

            id = R.id.btn_my_recycle;
            TextView btnMyRecycle = ViewBindings.findChildViewById(rootView, id);
            if (btnMyRecycle == null) {
                break missingId;
            }

            id = R.id.btn_open_notification;
            TextView btnOpenNotification = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenNotification == null) {
                break missingId;
            }

            // Worked case: if btn_setting is the only absent id, the eight lookups before it
            // succeed, this one returns null, and the message names btn_setting; absent ids
            // further down would not be reported in the same call.
            id = R.id.btn_setting;
            ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.cl_offline_store;
            // Returned as ConstraintLayout through the same generic lookup; a view of another
            // class with this id fails with ClassCastException at this assignment.
            ConstraintLayout clOfflineStore = ViewBindings.findChildViewById(rootView, id);
            if (clOfflineStore == null) {
                break missingId;
            }

            id = R.id.collect_num;
            TextView collectNum = ViewBindings.findChildViewById(rootView, id);
            if (collectNum == null) {
                break missingId;
            }

            id = R.id.coupon_num;
            TextView couponNum = ViewBindings.findChildViewById(rootView, id);
            if (couponNum == null) {
                break missingId;
            }

            id = R.id.coupon_red_dot;
            View couponRedDot = ViewBindings.findChildViewById(rootView, id);
            if (couponRedDot == null) {
                break missingId;
            }

            id = R.id.fan_number;
            TextView fanNumber = ViewBindings.findChildViewById(rootView, id);
            if (fanNumber == null) {
                break missingId;
            }

            id = R.id.fb_num;
            TextView fbNum = ViewBindings.findChildViewById(rootView, id);
            if (fbNum == null) {
                break missingId;
            }

            id = R.id.fl_order_icon;
            FrameLayout flOrderIcon = ViewBindings.findChildViewById(rootView, id);
            if (flOrderIcon == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.ic_offline_store_position;
            ImageView icOfflineStorePosition = ViewBindings.findChildViewById(rootView, id);
            if (icOfflineStorePosition == null) {
                break missingId;
            }

            id = R.id.img_header;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.img_members_level;
            ImageView imgMembersLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgMembersLevel == null) {
                break missingId;
            }

            id = R.id.img_my_order;
            ImageView imgMyOrder = ViewBindings.findChildViewById(rootView, id);
            if (imgMyOrder == null) {
                break missingId;
            }

            id = R.id.img_offline_store;
            ImageView imgOfflineStore = ViewBindings.findChildViewById(rootView, id);
            if (imgOfflineStore == null) {
                break missingId;
            }

            id = R.id.img_recommend1;
            ImageView imgRecommend1 = ViewBindings.findChildViewById(rootView, id);
            if (imgRecommend1 == null) {
                break missingId;
            }

            id = R.id.img_recommend2;
            ImageView imgRecommend2 = ViewBindings.findChildViewById(rootView, id);
            if (imgRecommend2 == null) {
                break missingId;
            }

            id = R.id.img_top_bg;
            View imgTopBg = ViewBindings.findChildViewById(rootView, id);
            if (imgTopBg == null) {
                break missingId;
            }

            id = R.id.iron_number;
            TextView ironNumber = ViewBindings.findChildViewById(rootView, id);
            if (ironNumber == null) {
                break missingId;
            }

            id = R.id.like_number;
            TextView likeNumber = ViewBindings.findChildViewById(rootView, id);
            if (likeNumber == null) {
                break missingId;
            }

            id = R.id.ll_recommend;
            LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.ll_wait_comment_order;
            LinearLayout llWaitCommentOrder = ViewBindings.findChildViewById(rootView, id);
            if (llWaitCommentOrder == null) {
                break missingId;
            }

            id = R.id.order_title;
            BoldTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTitle == null) {
                break missingId;
            }

            id = R.id.rlv_other;
            // A RecyclerView with this id must exist even when the caller has nothing to show in
            // it, or bind throws.
            RecyclerView rlvOther = ViewBindings.findChildViewById(rootView, id);
            if (rlvOther == null) {
                break missingId;
            }

            id = R.id.scroll;
            // Lookup of the NestedScrollView; if it were missing, bind would fail even though its
            // child views were found earlier.
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tag_sign;
            TextView tagSign = ViewBindings.findChildViewById(rootView, id);
            if (tagSign == null) {
                break missingId;
            }

            id = R.id.tv_buy_order_num;
            TextView tvBuyOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_offline_store_more;
            TextView tvOfflineStoreMore = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineStoreMore == null) {
                break missingId;
            }

            id = R.id.tv_offline_store_name;
            TextView tvOfflineStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineStoreName == null) {
                break missingId;
            }

            id = R.id.tv_offline_store_position;
            TextView tvOfflineStorePosition = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineStorePosition == null) {
                break missingId;
            }

            id = R.id.tv_offline_store_time;
            TextView tvOfflineStoreTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineStoreTime == null) {
                break missingId;
            }

            id = R.id.tv_offline_store_title;
            BoldTextView tvOfflineStoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineStoreTitle == null) {
                break missingId;
            }

            id = R.id.tv_recycle_order_num;
            TextView tvRecycleOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRecycleOrderNum == null) {
                break missingId;
            }

            // Second-to-last BoldTextView lookup; like orderTitle and tvOfflineStoreTitle it is
            // assigned to the custom type, so a plain TextView with this id causes a
            // ClassCastException.
            id = R.id.tv_title;
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.view_collect;
            View viewCollect = ViewBindings.findChildViewById(rootView, id);
            if (viewCollect == null) {
                break missingId;
            }

            id = R.id.view_coupon;
            View viewCoupon = ViewBindings.findChildViewById(rootView, id);
            if (viewCoupon == null) {
                break missingId;
            }

            id = R.id.view_fb;
            View viewFb = ViewBindings.findChildViewById(rootView, id);
            if (viewFb == null) {
                break missingId;
            }

            id = R.id.view_line_fan;
            View viewLineFan = ViewBindings.findChildViewById(rootView, id);
            if (viewLineFan == null) {
                break missingId;
            }

            id = R.id.view_line_like;
            View viewLineLike = ViewBindings.findChildViewById(rootView, id);
            if (viewLineLike == null) {
                break missingId;
            }

            id = R.id.view_order_line;
            View viewOrderLine = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderLine == null) {
                break missingId;
            }

            id = R.id.view_scroll_margin;
            View viewScrollMargin = ViewBindings.findChildViewById(rootView, id);
            if (viewScrollMargin == null) {
                break missingId;
            }

            id = R.id.view_title_bg;
            View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleBg == null) {
                break missingId;
            }

            // Final check; reaching the return below means all 51 lookups returned non-null views.
            id = R.id.view_wallet;
            View viewWallet = ViewBindings.findChildViewById(rootView, id);
            if (viewWallet == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens here, after all lookups, so a wrong root type is
            // reported only once every child has been found.
            return new FragmentMyBinding((RelativeLayout) rootView, balanceNum, barView, btnBindBg,
                    btnBindRmd, btnCommentOrder, btnMyBuy, btnMyRecycle, btnOpenNotification,
                    btnSetting, clOfflineStore, collectNum, couponNum, couponRedDot, fanNumber,
                    fbNum, flOrderIcon, flTitle, icOfflineStorePosition, imgHeader, imgMembersLevel,
                    imgMyOrder, imgOfflineStore, imgRecommend1, imgRecommend2, imgTopBg, ironNumber,
                    likeNumber, llRecommend, llWaitCommentOrder, orderTitle, rlvOther, scroll,
                    tagSign, tvBuyOrderNum, tvOfflineStoreMore, tvOfflineStoreName,
                    tvOfflineStorePosition, tvOfflineStoreTime, tvOfflineStoreTitle,
                    tvRecycleOrderNum, tvTitle, userName, viewCollect, viewCoupon, viewFb,
                    viewLineFan, viewLineLike, viewOrderLine, viewScrollMargin, viewTitleBg,
                    viewWallet);
        }
        // getResourceName returns the full resource name, in the form package:id/entry, for the id
        // that failed, so the message names the view rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so inflate and bind need no throws clause; no incomplete binding is ever
        // returned to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
