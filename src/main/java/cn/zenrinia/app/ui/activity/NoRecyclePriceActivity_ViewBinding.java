/*
 * Binds the no-price screen's title, back button and re-estimate button to views found by id, and
 * nulls them again in unbind. The one-argument form searches the activity's decor view.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class NoRecyclePriceActivity_ViewBinding implements Unbinder {
  private NoRecyclePriceActivity target;

  public NoRecyclePriceActivity_ViewBinding(NoRecyclePriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, when the id is missing or the view has another type.
   */
  public NoRecyclePriceActivity_ViewBinding(NoRecyclePriceActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.reEstimatePrice = Utils.findRequiredViewAsType(source, R.id.reEstimatePrice, "field 'reEstimatePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second unbind call throw instead of repeating the work.
    NoRecyclePriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.reEstimatePrice = null;
  }
}
