package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The type Fragment iron fans commission binding.
 */
public final class FragmentIronFansCommissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAlready;

    @NonNull
    public final TextView btnWait;

    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final SmartRefreshLayout smart;

    private FragmentIronFansCommissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlready,
                                              @NonNull TextView btnWait, @NonNull RecyclerView rlv,
                                              @NonNull SmartRefreshLayout smart) {
        this.rootView = rootView;
        this.btnAlready = btnAlready;
        this.btnWait = btnWait;
        this.rlv = rlv;
        this.smart = smart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment iron fans commission binding.
     *
     * @param inflater the inflater
     * @return the fragment iron fans commission binding
     */
    @NonNull
    public static FragmentIronFansCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not applied until the view is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment iron fans commission binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent  the attach to parent
     * @return the fragment iron fans commission binding
     */
    @NonNull
    public static FragmentIronFansCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; LayoutInflater would return the
        // parent if attaching here.
        View root = inflater.inflate(R.layout.fragment_iron_fans_commission, parent, false);
        // A non-null parent is required when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment iron fans commission binding.
     *
     * @param rootView the root view
     * @return the fragment iron fans commission binding
     */
    @NonNull
    public static FragmentIronFansCommissionBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the exception names the view that was not found.
        // Checks stop at the first missing view.
        int id;
        missingId:
        {
            id = R.id.btn_already;
            // The result is cast to TextView on assignment; a view of another class under
            // btn_already throws ClassCastException, not the missing-view error.
            TextView btnAlready = ViewBindings.findChildViewById(rootView, id);
            if (btnAlready == null) {
                break missingId;
            }

            id = R.id.btn_wait;
            TextView btnWait = ViewBindings.findChildViewById(rootView, id);
            if (btnWait == null) {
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

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new FragmentIronFansCommissionBinding((LinearLayout) rootView, btnAlready, btnWait,
                    rlv, smart);
        }
        // Turns the int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
