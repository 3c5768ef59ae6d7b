/*
 * Gives typed access to the views of the activity_fb_detail layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up ten child views by id, in a fixed
 * order, and only if all ten are found does it call the private constructor. Callers keep the
 * returned object and use getRoot for the top-level LinearLayout, for example to set it as
 * content.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFbDetailBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout whose top element is another type fails
     * there with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Each public field is final and set only by the constructor. bind reaches the constructor
     * only after every lookup returned non-null, so no field of a built instance is null.
     */
    public final TextView btnAdd;
    public final TextView btnExpired;
    public final TextView btnFbDesc;
    public final TextView btnUse;
    public final BoldTextView curFb;
    public final ImageView imgBg;
    public final LinearLayout llTab;
    public final RecyclerView rlv;

    public final SmartRefreshLayout smart;
    public final TextView tvCurFb;

    /**
     * Private, so instances come only through bind, which enforces the non-null rule above.
     * Arguments are stored exactly as passed.
     */
    private ActivityFbDetailBinding(LinearLayout rootView, TextView btnAdd, TextView btnExpired,
            TextView btnFbDesc, TextView btnUse, BoldTextView curFb, ImageView imgBg,
            LinearLayout llTab, RecyclerView rlv, SmartRefreshLayout smart, TextView tvCurFb) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnExpired = btnExpired;
        this.btnFbDesc = btnFbDesc;
        this.btnUse = btnUse;
        this.curFb = curFb;
        this.imgBg = imgBg;
        this.llTab = llTab;
        this.rlv = rlv;
        this.smart = smart;
        this.tvCurFb = tvCurFb;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFbDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityFbDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when the caller asks to attach. Passing parent still
        // lets the inflater build layout params from it, and adding the view by hand below means
        // bind always gets the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.activity_fb_detail, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFbDetailBinding bind(View rootView) {
        int id;
        // Left early with the id of the first required view that is missing.
        missingId: {
            id = R.id.btn_add;
            // If a view with this id exists but is not a TextView, the cast throws
            // ClassCastException instead of breaking out.
            TextView btnAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            // Example: if btn_add is found but btn_expired is absent, id holds R.id.btn_expired
            // when the block is left. The eight later lookups never run, and the exception names
            // that id.
            id = R.id.btn_expired;
            TextView btnExpired = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnExpired == null) {
                break missingId;
            }

            id = R.id.btn_fb_desc;
            TextView btnFbDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnFbDesc == null) {
                break missingId;
            }

            id = R.id.btn_use;
            TextView btnUse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnUse == null) {
                break missingId;
            }

            id = R.id.cur_fb;
            BoldTextView curFb = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (curFb == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.rlv;
            RecyclerView rlv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.tv_cur_fb;
            TextView tvCurFb = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurFb == null) {
                break missingId;
            }

            return new ActivityFbDetailBinding((LinearLayout) rootView, btnAdd, btnExpired, btnFbDesc,
                    btnUse, curFb, imgBg, llTab, rlv, smart, tvCurFb);
        }
        // The message uses the full resource name, e.g. "Missing required view with ID:
        // cn.zenrinia.app:id/btn_add".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception, never a null return, so callers cannot get a partly
        // bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
