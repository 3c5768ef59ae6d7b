/*
 * Holds typed references to the views of the fragment_focus_model layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind looks up each required descendant by ID and stops at the first one that is absent,
 * reporting it by resource name. Otherwise it builds the binding through the private constructor.
 * Every field is final and set once there, so a binding always reflects the single view tree it
 * was bound to, and getRoot hands back that tree's top RelativeLayout.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.CheckButton;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The type Fragment focus model binding.
 */
public final class FragmentFocusModelBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BLTextView btnCancelFocus;

    @NonNull
    public final CheckButton btnSelAll;

    @NonNull
    public final RelativeLayout rlSel;

    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvSelAll;

    /**
     * Private so that only bind creates instances, and only after every reference has been checked
     * as non-null.
     */
    private FragmentFocusModelBinding(@NonNull RelativeLayout rootView, @NonNull BLTextView btnCancelFocus,
                                      @NonNull CheckButton btnSelAll, @NonNull RelativeLayout rlSel,
                                      @NonNull RecyclerView rlv, @NonNull SmartRefreshLayout smart,
                                      @NonNull TextView tvSelAll) {
        this.rootView = rootView;
        this.btnCancelFocus = btnCancelFocus;
        this.btnSelAll = btnSelAll;
        this.rlSel = rlSel;
        this.rlv = rlv;
        this.smart = smart;
        this.tvSelAll = tvSelAll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment focus model binding.
     *
     * @param inflater the inflater
     * @return the fragment focus model binding
     */
    @NonNull
    public static FragmentFocusModelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into layout
        // parameters, and the view is attached nowhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment focus model binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent  the attach to parent
     * @return the fragment focus model binding
     */
    @NonNull
    public static FragmentFocusModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so inflate returns the root itself, which bind needs, rather
        // than the parent; the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_focus_model, parent, false);
        // Adding the view by hand gives the same tree as inflating with attach on. A true flag
        // with a null parent fails at addView, so a parent is required whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment focus model binding.
     *
     * @param rootView the root view
     * @return the fragment focus model binding
     */
    @NonNull
    public static FragmentFocusModelBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to the single error path after it. id is
        // assigned just before each lookup, so after a break it names the view that was missing.
        // Lookups run in field order, so if both rl_sel and rlv are absent, rl_sel is the one
        // reported.
        missingId:
        {
            id = R.id.btn_cancel_focus;
            BLTextView btnCancelFocus = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelFocus == null) {
                break missingId;
            }

            id = R.id.btn_sel_all;
            CheckButton btnSelAll = ViewBindings.findChildViewById(rootView, id);
            if (btnSelAll == null) {
                break missingId;
            }

            id = R.id.rl_sel;
            RelativeLayout rlSel = ViewBindings.findChildViewById(rootView, id);
            if (rlSel == null) {
                break missingId;
            }

            id = R.id.rlv;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.tv_sel_all;
            TextView tvSelAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelAll == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout; any other root
            // class throws ClassCastException here instead of the missing-view error.
            return new FragmentFocusModelBinding((RelativeLayout) rootView, btnCancelFocus, btnSelAll,
                    rlSel, rlv, smart, tvSelAll);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // ends in something like id/tv_sel_all rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
