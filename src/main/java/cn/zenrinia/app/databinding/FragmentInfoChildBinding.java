/*
 * Wraps the fragment_info_child layout, whose LinearLayout root contains two lists, a
 * SmartRefreshLayout and a plain top View. inflate creates the tree and passes its root to bind.
 * bind finds each of the four views by ID, in field order, and either builds the binding or throws
 * naming the first one that is absent.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.RecyclerViewAtViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The type Fragment info child binding.
 */
public final class FragmentInfoChildBinding implements ViewBinding {
    /**
     * Private; callers get it through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvInfo;

    /**
     * Typed as RecyclerViewAtViewPager2 rather than RecyclerView, so the rlv_tab element must be
     * that class for bind to succeed.
     */
    @NonNull
    public final RecyclerViewAtViewPager2 rlvTab;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final View viewTop;

    private FragmentInfoChildBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvInfo,
                                     @NonNull RecyclerViewAtViewPager2 rlvTab, @NonNull SmartRefreshLayout smart,
                                     @NonNull View viewTop) {
        this.rootView = rootView;
        this.rlvInfo = rlvInfo;
        this.rlvTab = rlvTab;
        this.smart = smart;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment info child binding.
     *
     * @param inflater the inflater
     * @return the fragment info child binding
     */
    @NonNull
    public static FragmentInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment info child binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent  the attach to parent
     * @return the fragment info child binding
     */
    @NonNull
    public static FragmentInfoChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the root itself comes back for binding; the parent only
        // contributes layout parameters.
        View root = inflater.inflate(R.layout.fragment_info_child, parent, false);
        // A true flag with a null parent fails at this addView call, so callers asking to attach
        // must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment info child binding.
     *
     * @param rootView the root view
     * @return the fragment info child binding
     */
    @NonNull
    public static FragmentInfoChildBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so breaking out leaves the missing view's ID in
        // place for the message below.
        missingId:
        {
            id = R.id.rlv_info;
            RecyclerView rlvInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlvInfo == null) {
                break missingId;
            }

            id = R.id.rlv_tab;
            RecyclerViewAtViewPager2 rlvTab = ViewBindings.findChildViewById(rootView, id);
            if (rlvTab == null) {
                break missingId;
            }

            id = R.id.smart;
            // Here the refresh layout is a descendant found by lookup, not the root, since the
            // root is the LinearLayout.
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Casts the passed view to LinearLayout; a different root class throws
            // ClassCastException before any binding exists.
            return new FragmentInfoChildBinding((LinearLayout) rootView, rlvInfo, rlvTab, smart,
                    viewTop);
        }
        // Looks up the resource name of the first absent ID and throws with it, so no binding is
        // returned when any view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
