/*
 * Binds the activity_user_home_page layout, a ConstraintLayout root with twenty required children:
 * four TextViews, two BoldTextViews, six ImageViews, five LinearLayouts, a MyTabLayout, a TitleBar
 * and a ViewPager2. Both inflate methods hand the inflated root to bind, which fetches every child
 * by id in alphabetical order of id and only then calls the private constructor. A single missing
 * child aborts binding with a NullPointerException naming its id, so an instance either has every
 * field set or is never created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.MyTabLayout;
import cn.zenrinia.app.view.TitleBar;

public final class ActivityUserHomePageBinding implements ViewBinding {
    /**
     * This is the same object bind received, kept so getRoot can return it as a ConstraintLayout.
     * It is the outermost view and is not among the looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as BoldTextView, so the view with id btn_focus must be of that class or a subclass;
     * otherwise the assignment in bind throws a ClassCastException. The same holds for every typed
     * field here.
     */
    @NonNull
    public final BoldTextView btnFocus;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final TextView fansNum;

    @NonNull
    public final TextView focusNum;

    @NonNull
    public final ImageView imgAssist;

    @NonNull
    public final ImageView imgCertificationFlag;

    @NonNull
    public final ImageView imgEditPersonalProfile;

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final TextView likeNum;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final LinearLayout llFansNum;

    @NonNull
    public final LinearLayout llFocusNum;

    @NonNull
    public final LinearLayout llInfoNum;

    @NonNull
    public final LinearLayout llLikeNum;

    @NonNull
    public final TextView personalProfile;

    @NonNull
    public final MyTabLayout tab;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final BoldTextView userName;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Private and called only from bind after all twenty lookups succeed, so the NonNull marks on
     * these parameters hold. The argument order must match the call in bind, because neighbours
     * such as fansNum and focusNum share a type and a swap would still compile.
     */
    private ActivityUserHomePageBinding(@NonNull ConstraintLayout rootView,
            @NonNull BoldTextView btnFocus, @NonNull ImageView btnSetting,
            @NonNull TextView fansNum, @NonNull TextView focusNum, @NonNull ImageView imgAssist,
            @NonNull ImageView imgCertificationFlag,
            @NonNull ImageView imgEditPersonalProfile, @NonNull ImageView imgHeader,
            @NonNull TextView likeNum, @NonNull LinearLayout llAction,
            @NonNull LinearLayout llFansNum, @NonNull LinearLayout llFocusNum,
            @NonNull LinearLayout llInfoNum, @NonNull LinearLayout llLikeNum,
            @NonNull TextView personalProfile, @NonNull MyTabLayout tab,
            @NonNull TitleBar titleBar, @NonNull ImageView topBg, @NonNull BoldTextView userName,
            @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.btnFocus = btnFocus;
        this.btnSetting = btnSetting;
        this.fansNum = fansNum;
        this.focusNum = focusNum;
        this.imgAssist = imgAssist;
        this.imgCertificationFlag = imgCertificationFlag;
        this.imgEditPersonalProfile = imgEditPersonalProfile;
        this.imgHeader = imgHeader;
        this.likeNum = likeNum;
        this.llAction = llAction;
        this.llFansNum = llFansNum;
        this.llFocusNum = llFocusNum;
        this.llInfoNum = llInfoNum;
        this.llLikeNum = llLikeNum;
        this.personalProfile = personalProfile;
        this.tab = tab;
        this.titleBar = titleBar;
        this.topBg = topBg;
        this.userName = userName;
        this.vp = vp;
    }

    /**
     * Returns the root unchanged; after inflate with attachToParent true, it is the view already
     * added to that parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so attaching happens only through addView below. That
        // call throws a NullPointerException when attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.activity_user_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so if a child is missing, the exception is thrown with the root
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityUserHomePageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups stop at the first null. For example, with btn_focus and btn_setting present
            // but fans_num absent, id is left as R.id.fans_num, the remaining seventeen lookups
            // are skipped, and the message names fans_num even if later ids are missing too.
            id = R.id.btn_focus;
            BoldTextView btnFocus = ViewBindings.findChildViewById(rootView, id);
            if (btnFocus == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.fans_num;
            TextView fansNum = ViewBindings.findChildViewById(rootView, id);
            if (fansNum == null) {
                break missingId;
            }

            id = R.id.focus_num;
            TextView focusNum = ViewBindings.findChildViewById(rootView, id);
            if (focusNum == null) {
                break missingId;
            }

            id = R.id.img_assist;
            ImageView imgAssist = ViewBindings.findChildViewById(rootView, id);
            if (imgAssist == null) {
                break missingId;
            }

            id = R.id.img_certification_flag;
            ImageView imgCertificationFlag = ViewBindings.findChildViewById(rootView, id);
            if (imgCertificationFlag == null) {
                break missingId;
            }

            id = R.id.img_edit_personal_profile;
            ImageView imgEditPersonalProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgEditPersonalProfile == null) {
                break missingId;
            }

            id = R.id.img_header;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.like_num;
            TextView likeNum = ViewBindings.findChildViewById(rootView, id);
            if (likeNum == null) {
                break missingId;
            }

            id = R.id.ll_action;
            LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }

            id = R.id.ll_fans_num;
            LinearLayout llFansNum = ViewBindings.findChildViewById(rootView, id);
            if (llFansNum == null) {
                break missingId;
            }

            id = R.id.ll_focus_num;
            LinearLayout llFocusNum = ViewBindings.findChildViewById(rootView, id);
            if (llFocusNum == null) {
                break missingId;
            }

            id = R.id.ll_info_num;
            LinearLayout llInfoNum = ViewBindings.findChildViewById(rootView, id);
            if (llInfoNum == null) {
                break missingId;
            }

            id = R.id.ll_like_num;
            LinearLayout llLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (llLikeNum == null) {
                break missingId;
            }

            id = R.id.personal_profile;
            TextView personalProfile = ViewBindings.findChildViewById(rootView, id);
            if (personalProfile == null) {
                break missingId;
            }

            id = R.id.tab;
            MyTabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.user_name;
            BoldTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null. The cast assumes the
            // layout's root is a ConstraintLayout and throws a ClassCastException otherwise.
            return new ActivityUserHomePageBinding((ConstraintLayout) rootView, btnFocus,
                    btnSetting, fansNum, focusNum, imgAssist, imgCertificationFlag,
                    imgEditPersonalProfile, imgHeader, likeNum, llAction, llFansNum, llFocusNum,
                    llInfoNum, llLikeNum, personalProfile, tab, titleBar, topBg, userName, vp);
        }
        // Reached only through a break, so id holds the value assigned just before it, which is
        // the first missing child. getResourceName turns that value into a name of the form
        // package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so it surfaces at whichever inflate or
        // bind call triggered it, and callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
