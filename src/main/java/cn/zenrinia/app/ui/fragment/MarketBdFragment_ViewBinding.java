/*
 * Connects MarketBdFragment's annotated view fields to views in the inflated layout and clears
 * them again. The constructor looks up each id with findRequiredViewAsType, which throws when a
 * view is missing or has the wrong type, so a layout change shows up at bind time.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.MyBanner;
import cn.zenrinia.view.custom.MySmartLayout;

public class MarketBdFragment_ViewBinding implements Unbinder {
    private MarketBdFragment target;

    public MarketBdFragment_ViewBinding(MarketBdFragment target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.marketBanner, "field 'banner'", MyBanner.class);
        target.marketHRlv = Utils.findRequiredViewAsType(source, R.id.marketHRlv, "field 'marketHRlv'", RecyclerView.class);
        target.lookPrice = Utils.findRequiredViewAsType(source, R.id.lookPrice, "field 'lookPrice'", TextView.class);
        target.ups = Utils.findRequiredViewAsType(source, R.id.ups, "field 'ups'", TextView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", MySmartLayout.class);
        target.refreshTime = Utils.findRequiredViewAsType(source, R.id.refreshTime, "field 'refreshTime'", TextView.class);
        target.morePrice = Utils.findRequiredViewAsType(source, R.id.morePrice, "field 'morePrice'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        MarketBdFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of silently clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment no longer holds views from the destroyed layout.
        target.banner = null;
        target.marketHRlv = null;
        target.lookPrice = null;
        target.ups = null;
        target.smartLayout = null;
        target.refreshTime = null;
        target.morePrice = null;
        target.scrollView = null;
    }
}
