/*
 * Wires the views of the phone estimate price screen into the activity's fields and clears them
 * again. Either constructor looks up nine view ids in a source view and casts each one to its
 * field's type. It also stores the activity so that unbind can later null the same nine fields.
 * One binding holds one activity and is meant to be unbound once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.EstimateProgressBar;

public class PhoneEstimatePriceActivity_ViewBinding implements Unbinder {
    private PhoneEstimatePriceActivity target;

    /**
     * Binds against the activity's window decor view, so the activity's layout must already be in
     * that view tree when this runs.
     */
    public PhoneEstimatePriceActivity_ViewBinding(PhoneEstimatePriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhoneEstimatePriceActivity_ViewBinding(PhoneEstimatePriceActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent or the view has
        // another type, rather than leaving a null field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.estimateBtn = Utils.findRequiredViewAsType(source, R.id.estimateBtn, "field 'estimateBtn'", TextView.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.brandName = Utils.findRequiredViewAsType(source, R.id.brandName, "field 'brandName'", TextView.class);
        target.commitLayout = Utils.findRequiredViewAsType(source, R.id.commitLayout, "field 'commitLayout'", FrameLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", EstimateProgressBar.class);
        target.selectModel = Utils.findRequiredViewAsType(source, R.id.selectModel, "field 'selectModel'", TextView.class);
        target.totalOrderNum = Utils.findRequiredViewAsType(source, R.id.totalOrderNum, "field 'totalOrderNum'", TextView.class);
    }

    @Override
    public void unbind() {
        PhoneEstimatePriceActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of quietly nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.estimateBtn = null;
        target.rlv = null;
        target.brandName = null;
        target.commitLayout = null;
        target.progressBar = null;
        target.selectModel = null;
        target.totalOrderNum = null;
    }
}
