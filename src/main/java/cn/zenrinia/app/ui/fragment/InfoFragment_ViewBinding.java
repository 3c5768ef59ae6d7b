/*
 * Looks up each @BindView-annotated view of InfoFragment in the inflated layout and assigns it to
 * the matching field, then clears all of them on unbind. Each required lookup throws when the id
 * is absent or, for typed lookups, has the wrong class, naming the field in the message.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.barView = Utils.findRequiredView(source, R.id.barView, "field 'barView'");
      target.btnMessageCenter = Utils.findRequiredView(source, R.id.btnMessageCenter, "field 'btnMessageCenter'");
      target.countMessageNum = Utils.findRequiredViewAsType(source, R.id.countMessageNum, "field 'countMessageNum'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommend = null;
    target.info = null;
    target.show = null;
    target.viewPager = null;
    target.barView = null;
    target.btnMessageCenter = null;
    target.countMessageNum = null;
  }
}
