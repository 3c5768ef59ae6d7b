/*
 * Assigns each MarketFragment view field from the view with the matching id under the given root,
 * and unbind sets them all back to null. Each find fails at once if a view is missing, and the
 * typed finds also fail if it has the wrong class. The message names the field.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.NoScrollViewPager;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    target.remarkReco = Utils.findRequiredViewAsType(source, R.id.remarkReco, "field 'remarkReco'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", TextView.class);
    target.marketVp = Utils.findRequiredViewAsType(source, R.id.marketVp, "field 'marketVp'", NoScrollViewPager.class);
    target.marketSeek = Utils.findRequiredViewAsType(source, R.id.marketSeek, "field 'marketSeek'", ImageView.class);
    target.manager = Utils.findRequiredViewAsType(source, R.id.manager, "field 'manager'", TextView.class);
    // barView, adLayout and focusRedDot are typed as plain View on the fragment, so no class check
    // is needed.
    target.barView = Utils.findRequiredView(source, R.id.barView, "field 'barView'");
    target.adLayout = Utils.findRequiredView(source, R.id.adLayout, "field 'adLayout'");
    target.adImage = Utils.findRequiredViewAsType(source, R.id.adImage, "field 'adImage'", ImageView.class);
    target.closeAd = Utils.findRequiredViewAsType(source, R.id.closeAd, "field 'closeAd'", ImageView.class);
    target.focusRedDot = Utils.findRequiredView(source, R.id.focusRedDot, "field 'focusRedDot'");
  }

  @Override
  public void unbind() {
    MarketFragment target = this.target;
    // Dropping the target first makes a second unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkReco = null;
    target.remark = null;
    target.focus = null;
    target.marketVp = null;
    target.marketSeek = null;
    target.manager = null;
    target.barView = null;
    target.adLayout = null;
    target.adImage = null;
    target.closeAd = null;
    target.focusRedDot = null;
  }
}
