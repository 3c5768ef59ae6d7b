/*
 * Binds the activity_search_device layout, a LinearLayout root holding a text field, a list and a
 * SmartRefreshLayout among its five children, to typed fields. inflate builds the tree and passes
 * it to bind. bind checks each child by id in field order and throws a NullPointerException naming
 * the first one missing. On success every field is non-null and final.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A TextView here, although the btn_back id is a FrameLayout in ActivitySearchBinding; each
     * binding casts the view to its own field type.
     */
    @NonNull
    public final TextView btnBack;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView rlv;

    /**
     * SmartRefreshLayout from the com.scwang smart refresh library. bind fails with
     * ClassCastException if the smart id holds another view type.
     */
    @NonNull
    public final SmartRefreshLayout smart;

    private ActivitySearchDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
            @NonNull EditText etSearch, @NonNull LinearLayout llSearch, @NonNull RecyclerView rlv,
            @NonNull SmartRefreshLayout smart) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.etSearch = etSearch;
        this.llSearch = llSearch;
        this.rlv = rlv;
        this.smart = smart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The root is added by hand so that bind
     * gets the layout root rather than parent.
     */
    @NonNull
    public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchDeviceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first failed lookup breaks out with id set to that view, so the message names the
        // view that is missing.
        missingId: {
            id = R.id.btn_back;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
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

            // All five children were found. The cast requires the root to be a LinearLayout.
            return new ActivitySearchDeviceBinding((LinearLayout) rootView, btnBack, etSearch,
                    llSearch, rlv, smart);
        }
        // Example: if rlv is absent, the checks for btn_back, et_search and ll_search pass, and
        // the message names rlv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
