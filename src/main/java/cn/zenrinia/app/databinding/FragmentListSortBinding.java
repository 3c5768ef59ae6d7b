/*
 * Binds fragment_list_sort, a layout rooted at a ConsecutiveScrollerLayout that holds two
 * TextViews, two ImageViews, a RelativeLayout and a RecyclerView, each exposed as a public final
 * field. The inflate overloads create the tree and delegate to bind. bind checks the six views in
 * field order and either builds the binding through the private constructor or throws naming the
 * first absent ID. Instances therefore always carry every reference.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

/**
 * The type Fragment list sort binding.
 */
public final class FragmentListSortBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the view passed to bind, not a looked-up child.
     */
    @NonNull
    private final ConsecutiveScrollerLayout rootView;

    @NonNull
    public final TextView btnFallPrice;

    @NonNull
    public final TextView btnRiseFall;

    @NonNull
    public final ImageView imgSortPrice;

    @NonNull
    public final ImageView imgSortRange;

    @NonNull
    public final RelativeLayout rlRange;

    @NonNull
    public final RecyclerView rlv;

    /**
     * Only stores references; every argument has already been null-checked by bind.
     */
    private FragmentListSortBinding(@NonNull ConsecutiveScrollerLayout rootView,
            @NonNull TextView btnFallPrice, @NonNull TextView btnRiseFall,
            @NonNull ImageView imgSortPrice, @NonNull ImageView imgSortRange,
            @NonNull RelativeLayout rlRange, @NonNull RecyclerView rlv) {
        this.rootView = rootView;
        this.btnFallPrice = btnFallPrice;
        this.btnRiseFall = btnRiseFall;
        this.imgSortPrice = imgSortPrice;
        this.imgSortRange = imgSortRange;
        this.rlRange = rlRange;
        this.rlv = rlv;
    }

    @Override
    @NonNull
    public ConsecutiveScrollerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment list sort binding.
     *
     * @param inflater the inflater
     * @return the fragment list sort binding
     */
    @NonNull
    public static FragmentListSortBinding inflate(@NonNull LayoutInflater inflater) {
        // No container means the root's layout_ attributes are not resolved into layout parameters
        // at this point.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment list sort binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent  the attach to parent
     * @return the fragment list sort binding
     */
    @NonNull
    public static FragmentListSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is held at false so the call returns the root for bind, while a given parent
        // still shapes its layout parameters.
        View root = inflater.inflate(R.layout.fragment_list_sort, parent, false);
        // Manual attach when requested; this needs a non-null parent, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment list sort binding.
     *
     * @param rootView the root view
     * @return the fragment list sort binding
     */
    @NonNull
    public static FragmentListSortBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup jumps past the return to the error path, with id still holding the ID
        // that was being searched. With both img_sort_price and rlv missing, img_sort_price is
        // reported because it is checked first.
        missingId:
        {
            id = R.id.btn_fall_price;
            TextView btnFallPrice = ViewBindings.findChildViewById(rootView, id);
            if (btnFallPrice == null) {
                break missingId;
            }

            id = R.id.btn_rise_fall;
            TextView btnRiseFall = ViewBindings.findChildViewById(rootView, id);
            if (btnRiseFall == null) {
                break missingId;
            }

            id = R.id.img_sort_price;
            ImageView imgSortPrice = ViewBindings.findChildViewById(rootView, id);
            if (imgSortPrice == null) {
                break missingId;
            }

            id = R.id.img_sort_range;
            ImageView imgSortRange = ViewBindings.findChildViewById(rootView, id);
            if (imgSortRange == null) {
                break missingId;
            }

            id = R.id.rl_range;
            RelativeLayout rlRange = ViewBindings.findChildViewById(rootView, id);
            if (rlRange == null) {
                break missingId;
            }

            id = R.id.rlv;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            // The root must be a ConsecutiveScrollerLayout; any other class throws
            // ClassCastException here instead of the missing-view error.
            return new FragmentListSortBinding((ConsecutiveScrollerLayout) rootView, btnFallPrice,
                    btnRiseFall, imgSortPrice, imgSortRange, rlRange, rlv);
        }
        // Translates the numeric ID to a readable resource name such as one ending in id/rl_range
        // before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
