/*
 * Binds FocusFragment's annotated view fields to views found by id under the given root, and
 * releases them again. The constructor fills each field, and every lookup fails if its id is
 * absent; the typed lookups also fail if the view has the wrong class. unbind nulls the same
 * fields and drops the target.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class FocusFragment_ViewBinding implements Unbinder {
  private FocusFragment target;

  public FocusFragment_ViewBinding(FocusFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", TextView.class);
    // rl_login and the two red dots are only shown or hidden, so they are bound as plain View with
    // no type check.
    target.rl_login = Utils.findRequiredView(source, R.id.rl_login, "field 'rl_login'");
    target.allSelectLayout = Utils.findRequiredViewAsType(source, R.id.allSelectLayout, "field 'allSelectLayout'", LinearLayout.class);
    target.allSelect = Utils.findRequiredViewAsType(source, R.id.allSelect, "field 'allSelect'", ImageView.class);
    target.cancelFocus = Utils.findRequiredViewAsType(source, R.id.cancelFocus, "field 'cancelFocus'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", TextView.class);
    target.goodsRedDot = Utils.findRequiredView(source, R.id.goodsRedDot, "field 'goodsRedDot'");
    target.brandRedDot = Utils.findRequiredView(source, R.id.brandRedDot, "field 'brandRedDot'");
  }

  @Override
  public void unbind() {
    FocusFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.brand = null;
    target.goods = null;
    target.rl_login = null;
    target.allSelectLayout = null;
    target.allSelect = null;
    target.cancelFocus = null;
    target.btnLogin = null;
    target.goodsRedDot = null;
    target.brandRedDot = null;
  }
}
