/*
 * Connects BrandFragment's four view fields to views in the inflated layout and later disconnects
 * them. The constructor looks up each id in source, requiring the view to exist and to have the
 * expected type. unbind clears the fields so that the fragment no longer holds the views.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandFragment_ViewBinding implements Unbinder {
    private BrandFragment target;

    @UiThread
    public BrandFragment_ViewBinding(BrandFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or the view has a
        // different type.
        target.brandRlv = Utils.findRequiredViewAsType(source, R.id.brandRlv, "field 'brandRlv'", RecyclerView.class);
        target.nullCommodityLayout = Utils.findRequiredViewAsType(source, R.id.nullCommodityLayout, "field 'nullCommodityLayout'", LinearLayout.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.toMarket = Utils.findRequiredViewAsType(source, R.id.toMarket, "field 'toMarket'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before the fields, so that the check above catches any
        // later call.
        this.target = null;

        target.brandRlv = null;
        target.nullCommodityLayout = null;
        target.smart = null;
        target.toMarket = null;
    }
}
