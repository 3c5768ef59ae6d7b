/*
 * Binds the members-level layout, exposing typed references to twelve child views under a
 * ConstraintLayout root. Callers reach it through either inflate overload, which inflates the
 * layout and passes the root to bind. bind resolves each id in a fixed order, collecting locals
 * until all are found, and only then builds the instance through the private constructor. If any
 * lookup returns null, bind leaves the labelled block and throws a NullPointerException naming
 * that id. An instance therefore never holds a null field, and it keeps no state beyond its final
 * references.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class FragmentMembersLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView btnDetail;

    /**
     * Declared as plain View, so whatever class sits under btn_leave_rule passes bind; only the
     * null check applies.
     */
    @NonNull
    public final View btnLeaveRule;

    /**
     * Typed as BoldTextView, so bind's generic lookup casts to it. A view with this id of another
     * class fails with ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final BoldTextView curGrowth;

    @NonNull
    public final TextView endGrowth;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final TextView levelDesc;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final LinearLayout llGrowth;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView viewCurLevel;

    @NonNull
    public final TextView viewGrowth;

    /**
     * Private: the only caller is bind, and it passes only references it has already checked.
     */
    private FragmentMembersLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull TextView btnDetail, @NonNull View btnLeaveRule,
            @NonNull BoldTextView curGrowth, @NonNull TextView endGrowth, @NonNull ImageView imgBg,
            @NonNull TextView levelDesc, @NonNull LinearLayout llDetail,
            @NonNull LinearLayout llGrowth, @NonNull ProgressBar progress,
            @NonNull TextView viewCurLevel, @NonNull TextView viewGrowth) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.btnDetail = btnDetail;
        this.btnLeaveRule = btnLeaveRule;
        this.curGrowth = curGrowth;
        this.endGrowth = endGrowth;
        this.imgBg = imgBg;
        this.levelDesc = levelDesc;
        this.llDetail = llDetail;
        this.llGrowth = llGrowth;
        this.progress = progress;
        this.viewCurLevel = viewCurLevel;
        this.viewGrowth = viewGrowth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMembersLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout_* attributes do not
        // become layout params at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMembersLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, because attach is always false. The manual
        // addView below keeps the value given to bind as the layout's own root.
        View root = inflater.inflate(R.layout.fragment_members_level, parent, false);
        // Requires a non-null parent when true, since addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMembersLevelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Twelve checks run top to bottom and stop at the first failure. If arrow is present
            // but btn_detail and progress are both missing, the exception names btn_detail and the
            // remaining ids are never searched.
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.btn_detail;
            TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.btn_leave_rule;
            View btnLeaveRule = ViewBindings.findChildViewById(rootView, id);
            if (btnLeaveRule == null) {
                break missingId;
            }

            id = R.id.cur_growth;
            BoldTextView curGrowth = ViewBindings.findChildViewById(rootView, id);
            if (curGrowth == null) {
                break missingId;
            }

            id = R.id.end_growth;
            TextView endGrowth = ViewBindings.findChildViewById(rootView, id);
            if (endGrowth == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.level_desc;
            TextView levelDesc = ViewBindings.findChildViewById(rootView, id);
            if (levelDesc == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.ll_growth;
            LinearLayout llGrowth = ViewBindings.findChildViewById(rootView, id);
            if (llGrowth == null) {
                break missingId;
            }

            // A view under this id that is not a ProgressBar raises ClassCastException through the
            // generic cast, not the missing-view exception.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.view_cur_level;
            TextView viewCurLevel = ViewBindings.findChildViewById(rootView, id);
            if (viewCurLevel == null) {
                break missingId;
            }

            id = R.id.view_growth;
            TextView viewGrowth = ViewBindings.findChildViewById(rootView, id);
            if (viewGrowth == null) {
                break missingId;
            }

            // The root is cast only after all twelve children are found, so a wrong root type
            // surfaces as ClassCastException only when no child is missing.
            return new FragmentMembersLevelBinding((ConstraintLayout) rootView, arrow, btnDetail,
                    btnLeaveRule, curGrowth, endGrowth, imgBg, levelDesc, llDetail, llGrowth,
                    progress, viewCurLevel, viewGrowth);
        }
        // Produces the "package:type/entry" form, e.g. a missing view_growth makes the message end
        // with ":id/view_growth".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
