/*
 * Wraps the inflated activity_bind_rmd layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind, which resolves every required child by ID in a fixed order. The result is built
 * only after all lookups succeed. A missing child stops the process with an exception naming the
 * first absent ID. The root must be a RelativeLayout because bind casts it before building the
 * object.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.TitleBar;

/**
 * Immutable holder: every reference is final and set once by the private constructor, so a
 * maintainer adding a view must add a field, a constructor parameter, an assignment and a lookup
 * in bind, all in matching order.
 */
public final class ActivityBindRmdBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and exposed only through getRoot, unlike the child
     * views, which are public fields.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field below is non-null once an instance exists, because bind returns
     * normally only when each lookup found its view.
     */
    @NonNull
    public final TextView bindDay;

    @NonNull
    public final TextView bindName;

    @NonNull
    public final BoldTextView btnBindRmd;

    @NonNull
    public final BoldTextView btnCopyCode;

    @NonNull
    public final BoldTextView btnCreateRmdCode;

    @NonNull
    public final BoldTextView btnInvite;

    @NonNull
    public final TextView btnRule;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final FrameLayout flBindRmd;

    @NonNull
    public final TextView historyDesc;

    @NonNull
    public final ImageView imgBindHeader;

    @NonNull
    public final ImageView imgRaiders1;

    @NonNull
    public final ImageView imgRaiders2;

    @NonNull
    public final ImageView imgRaiders3;

    @NonNull
    public final LinearLayout llAlreadyBound;

    @NonNull
    public final LinearLayout llInviteCode;

    @NonNull
    public final RecyclerView rlvHistory;

    @NonNull
    public final BoldTextView rmdCode;

    @NonNull
    public final TextView rmdDesc;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final BoldTextView tvHistory;

    @NonNull
    public final TextView tvMyRmdCode;

    @NonNull
    public final BoldTextView tvRaiders;

    /**
     * Private, so the only way to obtain an instance is through bind, directly or via inflate.
     * That keeps the guarantee that no field is null.
     */
    private ActivityBindRmdBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView bindDay,
            @NonNull TextView bindName,
            @NonNull BoldTextView btnBindRmd,
            @NonNull BoldTextView btnCopyCode,
            @NonNull BoldTextView btnCreateRmdCode,
            @NonNull BoldTextView btnInvite,
            @NonNull TextView btnRule,
            @NonNull EditText etCode,
            @NonNull FrameLayout flBindRmd,
            @NonNull TextView historyDesc,
            @NonNull ImageView imgBindHeader,
            @NonNull ImageView imgRaiders1,
            @NonNull ImageView imgRaiders2,
            @NonNull ImageView imgRaiders3,
            @NonNull LinearLayout llAlreadyBound,
            @NonNull LinearLayout llInviteCode,
            @NonNull RecyclerView rlvHistory,
            @NonNull BoldTextView rmdCode,
            @NonNull TextView rmdDesc,
            @NonNull NestedScrollView scroll,
            @NonNull TextView tips,
            @NonNull TitleBar titleBar,
            @NonNull BoldTextView tvHistory,
            @NonNull TextView tvMyRmdCode,
            @NonNull BoldTextView tvRaiders) {
        // Stores the root cast by bind. Each following assignment copies one looked-up child into
        // its final field.
        this.rootView = rootView;
        this.bindDay = bindDay;
        this.bindName = bindName;
        this.btnBindRmd = btnBindRmd;
        this.btnCopyCode = btnCopyCode;
        this.btnCreateRmdCode = btnCreateRmdCode;
        this.btnInvite = btnInvite;
        this.btnRule = btnRule;
        this.etCode = etCode;
        this.flBindRmd = flBindRmd;
        this.historyDesc = historyDesc;
        this.imgBindHeader = imgBindHeader;
        this.imgRaiders1 = imgRaiders1;
        this.imgRaiders2 = imgRaiders2;
        this.imgRaiders3 = imgRaiders3;
        this.llAlreadyBound = llAlreadyBound;
        this.llInviteCode = llInviteCode;
        this.rlvHistory = rlvHistory;
        this.rmdCode = rmdCode;
        this.rmdDesc = rmdDesc;
        this.scroll = scroll;
        this.tips = tips;
        this.titleBar = titleBar;
        this.tvHistory = tvHistory;
        this.tvMyRmdCode = tvMyRmdCode;
        this.tvRaiders = tvRaiders;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers such as setContentView get
     * the concrete root without casting.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a standalone tree, for example an activity content view. It passes a
     * null parent and no attach, so the root gets no layout params from a container.
     */
    @NonNull
    public static ActivityBindRmdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. With a
     * non-null parent and false, the tree is only measured against that parent's layout params.
     */
    @NonNull
    public static ActivityBindRmdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. That way inflate returns
        // the layout's own root rather than the parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.activity_bind_rmd, parent, false);
        if (attachToParent) {
            // Adding the root after inflation, rather than through the inflater, attaches the same
            // root that bind receives.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also wrap a tree inflated elsewhere, as long as it came from this layout. Throws
     * NullPointerException for a missing child and ClassCastException if a child or the root has a
     * different view type than expected.
     */
    @NonNull
    public static ActivityBindRmdBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and reassigned before each lookup, so after a break
        // it still holds the ID whose view was absent.
        int id;
        // The labeled block acts as a single exit for failures. Any break skips the constructor
        // call and falls through to building the error message.
        missingId: {
            // Lookups run in field order. If both bind_day and tips were absent, the break here
            // fires first and the error names bind_day, not tips.
            id = R.id.bind_day;
            // Searches the descendants of rootView and returns null when no match exists. The
            // generic result is cast to the declared local type at assignment.
            TextView bindDay = ViewBindings.findChildViewById(rootView, id);
            if (bindDay == null) {
                break missingId;
            }

            id = R.id.bind_name;
            TextView bindName = ViewBindings.findChildViewById(rootView, id);
            if (bindName == null) {
                break missingId;
            }

            id = R.id.btn_bind_rmd;
            BoldTextView btnBindRmd = ViewBindings.findChildViewById(rootView, id);
            if (btnBindRmd == null) {
                break missingId;
            }

            id = R.id.btn_copy_code;
            BoldTextView btnCopyCode = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyCode == null) {
                break missingId;
            }

            id = R.id.btn_create_rmd_code;
            BoldTextView btnCreateRmdCode = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateRmdCode == null) {
                break missingId;
            }

            id = R.id.btn_invite;
            BoldTextView btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.btn_rule;
            TextView btnRule = ViewBindings.findChildViewById(rootView, id);
            if (btnRule == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.fl_bind_rmd;
            FrameLayout flBindRmd = ViewBindings.findChildViewById(rootView, id);
            if (flBindRmd == null) {
                break missingId;
            }

            id = R.id.history_desc;
            TextView historyDesc = ViewBindings.findChildViewById(rootView, id);
            if (historyDesc == null) {
                break missingId;
            }

            id = R.id.img_bind_header;
            ImageView imgBindHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgBindHeader == null) {
                break missingId;
            }

            id = R.id.img_raiders1;
            ImageView imgRaiders1 = ViewBindings.findChildViewById(rootView, id);
            if (imgRaiders1 == null) {
                break missingId;
            }

            id = R.id.img_raiders2;
            ImageView imgRaiders2 = ViewBindings.findChildViewById(rootView, id);
            if (imgRaiders2 == null) {
                break missingId;
            }

            id = R.id.img_raiders3;
            ImageView imgRaiders3 = ViewBindings.findChildViewById(rootView, id);
            if (imgRaiders3 == null) {
                break missingId;
            }

            id = R.id.ll_already_bound;
            LinearLayout llAlreadyBound = ViewBindings.findChildViewById(rootView, id);
            if (llAlreadyBound == null) {
                break missingId;
            }

            id = R.id.ll_invite_code;
            LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (llInviteCode == null) {
                break missingId;
            }

            id = R.id.rlv_history;
            RecyclerView rlvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rlvHistory == null) {
                break missingId;
            }

            id = R.id.rmd_code;
            BoldTextView rmdCode = ViewBindings.findChildViewById(rootView, id);
            if (rmdCode == null) {
                break missingId;
            }

            id = R.id.rmd_desc;
            TextView rmdDesc = ViewBindings.findChildViewById(rootView, id);
            if (rmdDesc == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_history;
            BoldTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_my_rmd_code;
            TextView tvMyRmdCode = ViewBindings.findChildViewById(rootView, id);
            if (tvMyRmdCode == null) {
                break missingId;
            }

            id = R.id.tv_raiders;
            BoldTextView tvRaiders = ViewBindings.findChildViewById(rootView, id);
            if (tvRaiders == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view, so no argument here can be
            // null.
            return new ActivityBindRmdBinding((RelativeLayout) rootView, bindDay, bindName,
                    btnBindRmd, btnCopyCode, btnCreateRmdCode, btnInvite, btnRule, etCode,
                    flBindRmd, historyDesc, imgBindHeader, imgRaiders1, imgRaiders2, imgRaiders3,
                    llAlreadyBound, llInviteCode, rlvHistory, rmdCode, rmdDesc, scroll, tips,
                    titleBar, tvHistory, tvMyRmdCode, tvRaiders);
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "cn.zenrinia.app:id/et_code" when et_code is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException to signal a layout that does not match this binding. The
        // message is the fixed prefix joined to the resource name, for example "Missing required
        // view with ID: " followed by the name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
