/*
 * Binds the nine view fields of ParamsDetailActivity to their layout ids, and later clears them.
 * The one-argument constructor searches the activity's decor view, while the two-argument one
 * searches any given root. Utils.findRequiredViewAsType throws if an id is missing or the view has
 * a different type. unbind works only once: it clears the stored target first, so a second call
 * throws IllegalStateException, then nulls every bound field so the activity no longer holds those
 * views.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class ParamsDetailActivity_ViewBinding implements Unbinder {
    private ParamsDetailActivity target;

    public ParamsDetailActivity_ViewBinding(ParamsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ParamsDetailActivity_ViewBinding(ParamsDetailActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mPriceAndRange = Utils.findRequiredViewAsType(source, R.id.priceAndRange, "field 'mPriceAndRange'", TextView.class);
        target.mFocus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'mFocus'", TextView.class);
        target.mTwoDayPrice = Utils.findRequiredViewAsType(source, R.id.twoDayPrice, "field 'mTwoDayPrice'", TextView.class);
        target.mMaxMainPrice = Utils.findRequiredViewAsType(source, R.id.maxMainPrice, "field 'mMaxMainPrice'", TextView.class);
        target.mRangePrice = Utils.findRequiredViewAsType(source, R.id.rangePrice, "field 'mRangePrice'", TextView.class);
        target.mRangePriceRatio = Utils.findRequiredViewAsType(source, R.id.rangePriceRatio, "field 'mRangePriceRatio'", TextView.class);
    }

    @Override
    public void unbind() {
        ParamsDetailActivity target = this.target;
        // Clearing this.target before nulling the fields makes a repeated unbind fail fast instead
        // of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.mTitle = null;
        target.mPrice = null;
        target.mPriceAndRange = null;
        target.mFocus = null;
        target.mTwoDayPrice = null;
        target.mMaxMainPrice = null;
        target.mRangePrice = null;
        target.mRangePriceRatio = null;
    }
}
