/*
 * Finds the view with id lookPriceRlv in the given root and assigns it to the fragment's
 * lookPriceRlv field, failing if it is absent or not a RecyclerView. unbind clears that field and
 * the target, so a second unbind throws IllegalStateException.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class LookPriceFragment_ViewBinding implements Unbinder {
    private LookPriceFragment target;

    @UiThread
    public LookPriceFragment_ViewBinding(LookPriceFragment target, View source) {
        this.target = target;

        target.lookPriceRlv = Utils.findRequiredViewAsType(source, R.id.lookPriceRlv, "field 'lookPriceRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LookPriceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lookPriceRlv = null;
    }
}
