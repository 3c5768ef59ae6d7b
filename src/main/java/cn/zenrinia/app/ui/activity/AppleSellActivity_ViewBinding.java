/*
 * Looks up thirteen views in an AppleSellActivity's layout by resource id and stores each one in
 * the matching field of that activity, then clears those fields again on unbind. The one-argument
 * constructor searches from the activity's window decor view, and the two-argument one accepts any
 * root view. A binding instance serves one bind/unbind cycle: after unbind its target reference is
 * null, and a second unbind throws.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class AppleSellActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity; it is set to null on unbind, which is how a
     * repeated unbind is detected.
     */
    private AppleSellActivity target;

    public AppleSellActivity_ViewBinding(AppleSellActivity target) {
        // Uses the whole window's decor view as the search root, so the activity's content view
        // must already be set before this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public AppleSellActivity_ViewBinding(AppleSellActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of a different class, fails here with
        // an exception whose message names the quoted field instead of leaving the field null.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.priceReference = Utils.findRequiredViewAsType(source, R.id.priceReference, "field 'priceReference'", TextView.class);
        target.modelSource = Utils.findRequiredViewAsType(source, R.id.modelSource, "field 'modelSource'", LinearLayout.class);
        target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", ImageView.class);
        target.commitInfo = Utils.findRequiredViewAsType(source, R.id.commitInfo, "field 'commitInfo'", TextView.class);
        target.sellExplain = Utils.findRequiredViewAsType(source, R.id.sellExplain, "field 'sellExplain'", ImageView.class);
        target.userAgreement = Utils.findRequiredViewAsType(source, R.id.userAgreement, "field 'userAgreement'", TextView.class);
        target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
        target.separate = Utils.findRequiredViewAsType(source, R.id.separate, "field 'separate'", TextView.class);
        target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreementTv, "field 'agreementTv'", TextView.class);
    }

    @Override
    public void unbind() {
        AppleSellActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind hits the exception above
        // rather than nulling the fields a second time.
        this.target = null;

        // Nulling every bound field drops the activity's references to the view tree while the
        // activity object itself may still be reachable.
        target.back = null;
        target.title = null;
        target.source = null;
        target.price = null;
        target.priceReference = null;
        target.modelSource = null;
        target.agreement = null;
        target.commitInfo = null;
        target.sellExplain = null;
        target.userAgreement = null;
        target.privacy = null;
        target.separate = null;
        target.agreementTv = null;
    }
}
