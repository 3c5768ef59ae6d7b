/*
 * Binds the activity's view fields to views in its layout and clears them again. The one-argument
 * constructor searches the activity window's decor view. The two-argument constructor looks up
 * each id in source and throws when a view is missing or, for typed lookups, has the wrong type.
 * unbind nulls every field that the constructor set. It can only succeed once: because it clears
 * target, a second call throws IllegalStateException.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.SwitchImageButton;

public class PayReplenishPriceActivity_ViewBinding implements Unbinder{

    private PayReplenishPriceActivity target;

    public PayReplenishPriceActivity_ViewBinding(PayReplenishPriceActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public PayReplenishPriceActivity_ViewBinding(PayReplenishPriceActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.modelImage = Utils.findRequiredViewAsType(source, R.id.modelImage, "field 'modelImage'", ImageView.class);
        target.modelTitle = Utils.findRequiredViewAsType(source, R.id.modelTitle, "field 'modelTitle'", TextView.class);
        target.nowPrice = Utils.findRequiredViewAsType(source, R.id.nowPrice, "field 'nowPrice'", TextView.class);
        target.payBtn = Utils.findRequiredViewAsType(source, R.id.payBtn, "field 'payBtn'", TextView.class);
        target.weChatSelect = Utils.findRequiredViewAsType(source, R.id.weChatSelect, "field 'weChatSelect'", SwitchImageButton.class);
        target.alipaySelect = Utils.findRequiredViewAsType(source, R.id.alipaySelect, "field 'alipaySelect'", SwitchImageButton.class);
        // These two layouts only need click listeners, so they are fetched as plain View without a
        // type check.
        target.weChatPayLayout = Utils.findRequiredView(source, R.id.weChatPayLayout, "field 'weChatPayLayout'");
        target.alipayPayLayout = Utils.findRequiredView(source, R.id.alipayPayLayout, "field 'alipayPayLayout'");
    }

    @Override
    public void unbind() {
        PayReplenishPriceActivity target = this.target;
        // The target is read and cleared before the fields are nulled, so a repeated call fails
        // fast instead of touching the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.modelImage = null;
        target.modelTitle = null;
        target.nowPrice = null;
        target.payBtn = null;
        target.weChatSelect = null;
        target.alipaySelect = null;
        target.weChatPayLayout = null;
        target.alipayPayLayout = null;
    }
}
