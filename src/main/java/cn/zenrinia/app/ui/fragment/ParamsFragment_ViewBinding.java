/*
 * Binds ParamsFragment's banner, indicator, parameter list and divider line to views found by id
 * in the source hierarchy; unbind nulls them again and may run only once.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class ParamsFragment_ViewBinding implements Unbinder {
  private ParamsFragment target;

  /**
   * lineView is looked up without a class check and kept as a plain View. The other three must
   * match their stated classes, or the lookup fails and names the quoted field.
   */
  public ParamsFragment_ViewBinding(ParamsFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.paramsDetailRlv = Utils.findRequiredViewAsType(source, R.id.paramsDetailRlv, "field 'paramsDetailRlv'", RecyclerView.class);
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
  }

  @Override
  public void unbind() {
    ParamsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.banner = null;
    target.paramsDetailRlv = null;
    target.lineView = null;
  }
}
