/*
 * Wraps the wallet trade item layout so callers reach its root RelativeLayout and five required
 * children through typed final fields instead of repeated ID lookups. Both inflate overloads lead
 * to bind, which looks up every child once. bind either returns a binding with every field filled
 * or throws, so a constructed binding never holds a null view. The constructor is private, so
 * inflate and bind are the only ways to get an instance.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemWalletTradeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView businessType;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView status;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
     */
    private ItemWalletTradeBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView businessType,
            @NonNull TextView createTime,
            @NonNull LinearLayout llStatus,
            @NonNull TextView money,
            @NonNull TextView status) {
        this.rootView = rootView;
        this.businessType = businessType;
        this.createTime = createTime;
        this.llStatus = llStatus;
        this.money = money;
        this.status = status;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without layout params from any container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that suit it, but attach is
        // always false here; attaching is then done by addView. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_wallet_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletTradeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.business_type;
            TextView businessType = ViewBindings.findChildViewById(rootView, id);
            if (businessType == null) {
                break missingId;
            }

            id = R.id.create_time;
            TextView createTime = ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // This line runs only when all five lookups succeed. The cast requires the layout's
            // root to be a RelativeLayout; any other root type ends in a ClassCastException, not
            // the missing-view error.
            return new ItemWalletTradeBinding((RelativeLayout) rootView, businessType, createTime, llStatus, money, status);
        }
        // id still holds the ID of the lookup that failed. For example, if business_type is found
        // but create_time is not, the message names create_time. The name comes back in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
