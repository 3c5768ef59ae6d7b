/*
 * Connects the fields of a TrendActivity to views in its inflated layout, and later disconnects
 * them. Each field is looked up by its layout id under a root view, cast to the field's declared
 * type and assigned straight onto the activity, so those fields cannot be private to the activity.
 * Calling unbind drops the activity and sets every field assigned here to null. Calling unbind a
 * second time throws.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.ServiceButton;
import cn.zenrinia.view.roundview.RoundTextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrendActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Null afterwards marks the binding as cleared.
   */
  private TrendActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the lookups below find nothing and fail.
   */
  public TrendActivity_ViewBinding(TrendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view to search under. Lookups run in field order, and the first missing
   * id stops the constructor with an exception, leaving the later fields unset.
   */
  public TrendActivity_ViewBinding(TrendActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the id is absent or the view
    // found is not of the given class.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.trendTab = Utils.findRequiredViewAsType(source, R.id.trendTab, "field 'trendTab'", TabLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.twoDayPrice = Utils.findRequiredViewAsType(source, R.id.twoDayPrice, "field 'twoDayPrice'", TextView.class);
    target.maxMainPrice = Utils.findRequiredViewAsType(source, R.id.maxMainPrice, "field 'maxMainPrice'", TextView.class);
    target.rangePrice = Utils.findRequiredViewAsType(source, R.id.rangePrice, "field 'rangePrice'", TextView.class);
    target.rangePriceRatio = Utils.findRequiredViewAsType(source, R.id.rangePriceRatio, "field 'rangePriceRatio'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", TextView.class);
    target.modelInfo = Utils.findRequiredViewAsType(source, R.id.modelInfo, "field 'modelInfo'", TextView.class);
    target.upDataTime = Utils.findRequiredViewAsType(source, R.id.upDataTime, "field 'upDataTime'", TextView.class);
    target.trendRlv = Utils.findRequiredViewAsType(source, R.id.trendRlv, "field 'trendRlv'", RecyclerView.class);
    target.priceAndRange = Utils.findRequiredViewAsType(source, R.id.priceAndRange, "field 'priceAndRange'", TextView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", TextView.class);
    target.downPriceHint = Utils.findRequiredViewAsType(source, R.id.downPriceHint, "field 'downPriceHint'", TextView.class);
    target.trendSmart = Utils.findRequiredViewAsType(source, R.id.trendSmart, "field 'trendSmart'", SmartRefreshLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.paramsDetail = Utils.findRequiredViewAsType(source, R.id.paramsDetail, "field 'paramsDetail'", TextView.class);
    target.daicaiBtn = Utils.findRequiredViewAsType(source, R.id.daicaiBtn, "field 'daicaiBtn'", TextView.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", ServiceButton.class);
    target.helpSell = Utils.findRequiredViewAsType(source, R.id.helpSell, "field 'helpSell'", RoundTextView.class);
    target.adImage = Utils.findRequiredViewAsType(source, R.id.adImage, "field 'adImage'", ImageView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", FrameLayout.class);
    target.closeAd = Utils.findRequiredViewAsType(source, R.id.closeAd, "field 'closeAd'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    // Bound with an untyped lookup, so a view of any class found under this id is accepted.
    target.hintTrendLayout = Utils.findRequiredView(source, R.id.hintTrendLayout, "field 'hintTrendLayout'");
    target.btnCloseTips = Utils.findRequiredViewAsType(source, R.id.btnCloseTips, "field 'btnCloseTips'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrendActivity target = this.target;
    // The check here and the null assignment below make unbind a one-shot call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field to null means the activity holds none of these views after unbind.
    // Code that reads these fields after that point gets null.
    target.back = null;
    target.mTitle = null;
    target.trendTab = null;
    target.price = null;
    target.twoDayPrice = null;
    target.maxMainPrice = null;
    target.rangePrice = null;
    target.rangePriceRatio = null;
    target.color = null;
    target.modelInfo = null;
    target.upDataTime = null;
    target.trendRlv = null;
    target.priceAndRange = null;
    target.focus = null;
    target.downPriceHint = null;
    target.trendSmart = null;
    target.lineChart = null;
    target.paramsDetail = null;
    target.daicaiBtn = null;
    target.service = null;
    target.helpSell = null;
    target.adImage = null;
    target.adLayout = null;
    target.closeAd = null;
    target.scrollView = null;
    target.rootLayout = null;
    target.share = null;
    target.hintTrendLayout = null;
    target.btnCloseTips = null;
  }
}
