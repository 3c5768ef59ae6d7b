/*
 * Looks up each view that RecycleClassificationActivity binds by id and assigns it to the matching
 * field, failing with the field name in the message when a required view is absent or of the wrong
 * type. unbind reverses this by nulling every bound field and the target, so the binding can be
 * cleared only once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.AutoLoopText;
import cn.zenrinia.view.custom.MySmartLayout;

public class RecycleClassificationActivity_ViewBinding implements Unbinder {
  private RecycleClassificationActivity target;

  public RecycleClassificationActivity_ViewBinding(RecycleClassificationActivity target) {
    // Without an explicit source view, the lookup runs against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RecycleClassificationActivity_ViewBinding(RecycleClassificationActivity target,
      View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tabRlv = Utils.findRequiredViewAsType(source, R.id.tabRlv, "field 'tabRlv'", RecyclerView.class);
    target.leftRlv = Utils.findRequiredViewAsType(source, R.id.leftRlv, "field 'leftRlv'", RecyclerView.class);
    target.rightRlv = Utils.findRequiredViewAsType(source, R.id.rightRlv, "field 'rightRlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", MySmartLayout.class);
    // The seek view is kept as a plain View, so no type cast is checked for it.
    target.seek = Utils.findRequiredView(source, R.id.seek, "field 'seek'");
    target.seekBanner = Utils.findRequiredViewAsType(source, R.id.seekBanner, "field 'seekBanner'", AutoLoopText.class);
  }

  @Override
  public void unbind() {
    RecycleClassificationActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tabRlv = null;
    target.leftRlv = null;
    target.rightRlv = null;
    target.smart = null;
    target.seek = null;
    target.seekBanner = null;
  }
}
