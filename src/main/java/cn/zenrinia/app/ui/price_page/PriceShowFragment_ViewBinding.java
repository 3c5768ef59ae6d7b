/*
 * Binds the fragment's showRlv field to the view with id showRlv when constructed, and clears it
 * on unbind.
 */
package cn.zenrinia.app.ui.price_page;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class PriceShowFragment_ViewBinding implements Unbinder {
  private PriceShowFragment target;

  @UiThread
  public PriceShowFragment_ViewBinding(PriceShowFragment target, View source) {
    this.target = target;

    // If no such view exists, ButterKnife throws an IllegalStateException.
    target.showRlv = Utils.findRequiredViewAsType(source, R.id.showRlv, "field 'showRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PriceShowFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showRlv = null;
  }
}
