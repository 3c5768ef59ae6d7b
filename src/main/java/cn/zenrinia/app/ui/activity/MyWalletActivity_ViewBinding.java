/*
 * Connects MyWalletActivity's eight view fields to views in its layout by id: the title, back
 * icon, the two amount labels, the safety, transaction and pending rows, and the withdraw button.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Each lookup fails at bind time if the id is absent or the view is not
 * of the declared type. unbind drops the reference to the activity and nulls every field it set.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
    private MyWalletActivity target;

    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.beAccountBalance = Utils.findRequiredViewAsType(source, R.id.beAccountBalance, "field 'beAccountBalance'", TextView.class);
        target.walletSafetySet = Utils.findRequiredViewAsType(source, R.id.walletSafetySet, "field 'walletSafetySet'", LinearLayout.class);
        target.transactionDetail = Utils.findRequiredViewAsType(source, R.id.transactionDetail, "field 'transactionDetail'", LinearLayout.class);
        target.extractMoney = Utils.findRequiredViewAsType(source, R.id.extractMoney, "field 'extractMoney'", Button.class);
        target.toBeCredited = Utils.findRequiredViewAsType(source, R.id.toBeCredited, "field 'toBeCredited'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the check above.
        this.target = null;

        target.title = null;
        target.back = null;
        target.price = null;
        target.beAccountBalance = null;
        target.walletSafetySet = null;
        target.transactionDetail = null;
        target.extractMoney = null;
        target.toBeCredited = null;
    }
}
