package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

/**
 * The type Fragment list quotation binding.
 */
public final class FragmentListQuotationBinding implements ViewBinding {
    /**
     * The root is a ConsecutiveScrollerLayout and rlv is its only bound child.
     */
    @NonNull
    private final ConsecutiveScrollerLayout rootView;

    @NonNull
    public final RecyclerView rlv;

    private FragmentListQuotationBinding(@NonNull ConsecutiveScrollerLayout rootView,
            @NonNull RecyclerView rlv) {
        this.rootView = rootView;
        this.rlv = rlv;
    }

    @Override
    @NonNull
    public ConsecutiveScrollerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment list quotation binding.
     *
     * @param inflater the inflater
     * @return the fragment list quotation binding
     */
    @NonNull
    public static FragmentListQuotationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment list quotation binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent  the attach to parent
     * @return the fragment list quotation binding
     */
    @NonNull
    public static FragmentListQuotationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind() receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_list_quotation, parent, false);
        // A non-null parent is required when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment list quotation binding.
     *
     * @param rootView the root view
     * @return the fragment list quotation binding
     */
    @NonNull
    public static FragmentListQuotationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // rlv is the only lookup, so a missing-view error from this class always names it.
            id = R.id.rlv;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a ConsecutiveScrollerLayout.
            return new FragmentListQuotationBinding((ConsecutiveScrollerLayout) rootView, rlv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
