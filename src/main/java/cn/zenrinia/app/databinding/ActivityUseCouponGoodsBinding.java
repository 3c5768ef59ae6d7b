/*
 * Binds the activity_use_coupon_goods layout, whose LinearLayout root must contain a RecyclerView
 * with id rlv and a SmartRefreshLayout with id smart. Both inflate methods lead to bind, which
 * looks the two up in that order and calls the private constructor only when both are found, so a
 * returned object always has both fields set. Otherwise bind throws a NullPointerException naming
 * the first absent id; for example, it names smart when rlv exists but smart does not.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUseCouponGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final SmartRefreshLayout smart;

    private ActivityUseCouponGoodsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlv, @NonNull SmartRefreshLayout smart) {
        this.rootView = rootView;
        this.rlv = rlv;
        this.smart = smart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUseCouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUseCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so a given parent only shapes the
        // root's layout parameters and addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_use_coupon_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUseCouponGoodsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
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

            // The cast requires the layout's root to be a LinearLayout; any other class fails here
            // with a ClassCastException.
            return new ActivityUseCouponGoodsBinding((LinearLayout) rootView, rlv, smart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
