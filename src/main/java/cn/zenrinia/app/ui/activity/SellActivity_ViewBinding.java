/*
 * Connects each view field of SellActivity to the view with the matching id inside a root view,
 * and clears those fields again on unbind. The single-argument constructor uses the activity
 * window's decor view as that root, and the two-argument one does the lookups. unbind can run once
 * per binding: it drops the target reference before nulling every field, and a second call throws.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MySmartLayout;

import com.youth.banner.Banner;

public class SellActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound, which becomes null once unbind has run; that null is how a
	 * repeated unbind is detected.
	 */
	private SellActivity target;

	public SellActivity_ViewBinding(SellActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SellActivity_ViewBinding(SellActivity target, View source) {
		this.target = target;

		// Each lookup is required: findRequiredViewAsType throws if the id is absent under source
		// or if the view is not of the given class, and the quoted field name goes into that error
		// message.
		target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.sellPhoneRlv = Utils.findRequiredViewAsType(source, R.id.sellPhoneRlv, "field 'sellPhoneRlv'", RecyclerView.class);
		target.liveSend = Utils.findRequiredViewAsType(source, R.id.liveSend, "field 'liveSend'", TextView.class);
		target.tabRlv = Utils.findRequiredViewAsType(source, R.id.tabRlv, "field 'tabRlv'", RecyclerView.class);
		target.sellList = Utils.findRequiredViewAsType(source, R.id.sellList, "field 'sellList'", RecyclerView.class);
		target.knowSell = Utils.findRequiredViewAsType(source, R.id.knowSell, "field 'knowSell'", TextView.class);
		target.phoneImage = Utils.findRequiredViewAsType(source, R.id.phoneImage, "field 'phoneImage'", ImageView.class);
		target.topPriceTv = Utils.findRequiredViewAsType(source, R.id.topPriceTv, "field 'topPriceTv'", TextView.class);
		target.topPrice = Utils.findRequiredViewAsType(source, R.id.topPrice, "field 'topPrice'", TextView.class);
		target.nowPhoneTV = Utils.findRequiredViewAsType(source, R.id.nowPhoneTV, "field 'nowPhoneTV'", TextView.class);
		target.modelName = Utils.findRequiredViewAsType(source, R.id.modelName, "field 'modelName'", TextView.class);
		target.selectModel = Utils.findRequiredViewAsType(source, R.id.selectModel, "field 'selectModel'", TextView.class);
		target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
		target.sellBtn = Utils.findRequiredViewAsType(source, R.id.sellBtn, "field 'sellBtn'", TextView.class);
		target.downPriceHint = Utils.findRequiredViewAsType(source, R.id.downPriceHint, "field 'downPriceHint'", TextView.class);
		target.assess = Utils.findRequiredViewAsType(source, R.id.assess, "field 'assess'", TextView.class);
		target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", MySmartLayout.class);
		target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
	}

	@Override
	public void unbind() {
		SellActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so any later unbind hits the check above and throws.
		this.target = null;

		// After unbind, these fields are null, so any activity code that still touches them at
		// that point gets null.
		target.back = null;
		target.title = null;
		target.sellPhoneRlv = null;
		target.liveSend = null;
		target.tabRlv = null;
		target.sellList = null;
		target.knowSell = null;
		target.phoneImage = null;
		target.topPriceTv = null;
		target.topPrice = null;
		target.nowPhoneTV = null;
		target.modelName = null;
		target.selectModel = null;
		target.banner = null;
		target.sellBtn = null;
		target.downPriceHint = null;
		target.assess = null;
		target.smart = null;
		target.service = null;
	}
}
