/*
 * Connects MarketChildFragment's two RecyclerView fields to the layout and clears them again. The
 * constructor throws if either id is missing or has the wrong type, and unbind nulls both fields.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class MarketChildFragment_ViewBinding implements Unbinder {
    private MarketChildFragment target;

    public MarketChildFragment_ViewBinding(MarketChildFragment target, View source) {
        this.target = target;

        target.marketDetailChildRlv = Utils.findRequiredViewAsType(source, R.id.marketDetailChildrlv, "field 'marketDetailChildRlv'", RecyclerView.class);
        target.tabRlv = Utils.findRequiredViewAsType(source, R.id.tabRlv, "field 'tabRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MarketChildFragment target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.marketDetailChildRlv = null;
        target.tabRlv = null;
    }
}
