/*
 * Binds PriceRemindActivity's nine view fields to their ids, looked up under the given root view
 * or, through the one-argument constructor, under the activity's decor view. The target reference
 * is held only until unbind(). unbind() nulls that reference before it clears each field, so a
 * second call throws IllegalStateException instead of running again.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.FlowLayout;
import cn.zenrinia.view.roundview.RoundTextView;

public class PriceRemindActivity_ViewBinding implements Unbinder {
  private PriceRemindActivity target;

  public PriceRemindActivity_ViewBinding(PriceRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceRemindActivity_ViewBinding(PriceRemindActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has another type, so the
    // layout must provide all nine ids. btnFinish must be a RoundTextView because the activity
    // calls its getDelegate().
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.modelTitle = Utils.findRequiredViewAsType(source, R.id.modelTitle, "field 'modelTitle'", TextView.class);
    target.colorFlow = Utils.findRequiredViewAsType(source, R.id.colorFlow, "field 'colorFlow'", FlowLayout.class);
    target.modelImage = Utils.findRequiredViewAsType(source, R.id.modelImage, "field 'modelImage'", ImageView.class);
    target.modelPrice = Utils.findRequiredViewAsType(source, R.id.modelPrice, "field 'modelPrice'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btnFinish, "field 'btnFinish'", RoundTextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    PriceRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.modelTitle = null;
    target.colorFlow = null;
    target.modelImage = null;
    target.modelPrice = null;
    target.desc = null;
    target.btnFinish = null;
    target.etPrice = null;
  }
}
