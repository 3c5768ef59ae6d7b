/*
 * Looks up upDownRlv under the given source view for a PriceDzFragment, failing with
 * IllegalStateException if it is missing or not a RecyclerView; unbind nulls that field and the
 * stored fragment and throws if it is called a second time.
 */
package cn.zenrinia.app.ui.price_page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class PriceDzFragment_ViewBinding implements Unbinder {
    private PriceDzFragment target;

    @UiThread
    public PriceDzFragment_ViewBinding(PriceDzFragment target, View source) {
        this.target = target;

        target.upDownRlv = Utils.findRequiredViewAsType(source, R.id.upDownRlv, "field 'upDownRlv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceDzFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upDownRlv = null;
    }
}
