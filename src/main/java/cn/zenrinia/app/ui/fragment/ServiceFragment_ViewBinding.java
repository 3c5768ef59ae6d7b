/*
 * Attaches a ServiceFragment's view fields to the views of its inflated layout and later detaches
 * them. The constructor looks up each view by resource id inside the source view and stores it in
 * the matching field of the target. unbind then clears those same fields and drops the target
 * reference. Construction must come first, and unbind can run only once per instance. The field
 * list in unbind mirrors the constructor, so a field added to one needs the same line in the
 * other, or the view stays referenced after unbinding.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.MyBanner;
import cn.zenrinia.app.view.ServiceButton;
import cn.zenrinia.view.custom.AutoLoopText;
import cn.zenrinia.view.custom.MySmartLayout;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.card.MaterialCardView;
import com.youth.banner.Banner;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ServiceFragment target;

  /**
   * source must be the root view that holds every id below. A missing id makes ButterKnife throw
   * while the fragment's views are being bound, and the quoted field text names the field in that
   * error.
   */
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view to the given class and fails if the layout
    // declares a view of a different type under this id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.serviceBanner, "field 'banner'", MyBanner.class);
    target.phoneRlv = Utils.findRequiredViewAsType(source, R.id.phoneRlv, "field 'phoneRlv'", RecyclerView.class);
    target.recommendImg = Utils.findRequiredViewAsType(source, R.id.recommendImg, "field 'recommendImg'", ImageView.class);
    target.serviceSmart = Utils.findRequiredViewAsType(source, R.id.serviceSmart, "field 'serviceSmart'", MySmartLayout.class);
    // Fields bound with findRequiredView keep the plain View type, so no cast check is made for
    // them.
    target.serviceSeek = Utils.findRequiredView(source, R.id.serviceSeek, "field 'serviceSeek'");
    target.classIfy = Utils.findRequiredViewAsType(source, R.id.classIfy, "field 'classIfy'", TextView.class);
    target.serviceBtn = Utils.findRequiredViewAsType(source, R.id.serviceBtn, "field 'serviceBtn'", ServiceButton.class);
    target.barView = Utils.findRequiredView(source, R.id.barView, "field 'barView'");
    target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
    target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ConsecutiveScrollerLayout.class);
    target.tabLine = Utils.findRequiredView(source, R.id.tabLine, "field 'tabLine'");
    target.allTab = Utils.findRequiredViewAsType(source, R.id.allTab, "field 'allTab'", FrameLayout.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView'");
    target.tabRlv = Utils.findRequiredViewAsType(source, R.id.tabRlv, "field 'tabRlv'", RecyclerView.class);
    target.modelRlv = Utils.findRequiredViewAsType(source, R.id.modelRlv, "field 'modelRlv'", RecyclerView.class);
    target.seekLayout = Utils.findRequiredViewAsType(source, R.id.seekLayout, "field 'seekLayout'", LinearLayout.class);
    // newUserBanner and todayMarketBanner are typed as the library Banner, while the top banner
    // uses the app's MyBanner class.
    target.newUserBanner = Utils.findRequiredViewAsType(source, R.id.newUserBanner, "field 'newUserBanner'", Banner.class);
    target.couponPrice = Utils.findRequiredViewAsType(source, R.id.couponPrice, "field 'couponPrice'", TextView.class);
    target.couponLimit = Utils.findRequiredViewAsType(source, R.id.couponLimit, "field 'couponLimit'", TextView.class);
    target.newUserFl = Utils.findRequiredView(source, R.id.newUserFl, "field 'newUserFl'");
    target.seekBanner = Utils.findRequiredViewAsType(source, R.id.seekBanner, "field 'seekBanner'", AutoLoopText.class);
    target.assuredBuyImg = Utils.findRequiredViewAsType(source, R.id.assuredBuyImg, "field 'assuredBuyImg'", ImageView.class);
    target.assuredBuyMargin = Utils.findRequiredView(source, R.id.assuredBuyMargin, "field 'assuredBuyMargin'");
    target.recommendCard1 = Utils.findRequiredViewAsType(source, R.id.recommendCard1, "field 'recommendCard1'", MaterialCardView.class);
    target.recommendCard2 = Utils.findRequiredViewAsType(source, R.id.recommendCard2, "field 'recommendCard2'", MaterialCardView.class);
    target.recommendRl = Utils.findRequiredView(source, R.id.recommendRl, "field 'recommendRl'");
    target.tabMarginView = Utils.findRequiredView(source, R.id.tabMarginView, "field 'tabMarginView'");
    target.btnFilter = Utils.findRequiredView(source, R.id.btnFilter, "field 'btnFilter'");
    target.btnSelModel = Utils.findRequiredView(source, R.id.btnSelModel, "field 'btnSelModel'");
    target.modelImg = Utils.findRequiredViewAsType(source, R.id.modelImg, "field 'modelImg'", ImageView.class);
    target.modelTv = Utils.findRequiredViewAsType(source, R.id.modelTv, "field 'modelTv'", TextView.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filterTv, "field 'filterTv'", TextView.class);
    target.filterImg = Utils.findRequiredViewAsType(source, R.id.filterImg, "field 'filterImg'", ImageView.class);
    target.todayMarketBanner = Utils.findRequiredViewAsType(source, R.id.todayMarketBanner, "field 'todayMarketBanner'", Banner.class);
    target.todayMarketMargin1 = Utils.findRequiredView(source, R.id.todayMarketMargin1, "field 'todayMarketMargin1'");
    target.todayMarketMargin2 = Utils.findRequiredView(source, R.id.todayMarketMargin2, "field 'todayMarketMargin2'");
    target.llTodayMarket = Utils.findRequiredView(source, R.id.llTodayMarket, "field 'llTodayMarket'");
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // Copying the field to a local first lets the target reference be cleared before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here makes any later unbind on this instance throw instead of
    // silently doing nothing.
    this.target = null;

    target.banner = null;
    target.phoneRlv = null;
    target.recommendImg = null;
    target.serviceSmart = null;
    target.serviceSeek = null;
    target.classIfy = null;
    target.serviceBtn = null;
    target.barView = null;
    target.rlIndicator = null;
    target.mainLine = null;
    target.scrollview = null;
    target.tabLine = null;
    target.allTab = null;
    target.shadowView = null;
    target.tabRlv = null;
    target.modelRlv = null;
    target.seekLayout = null;
    target.newUserBanner = null;
    target.couponPrice = null;
    target.couponLimit = null;
    target.newUserFl = null;
    target.seekBanner = null;
    target.assuredBuyImg = null;
    target.assuredBuyMargin = null;
    target.recommendCard1 = null;
    target.recommendCard2 = null;
    target.recommendRl = null;
    target.tabMarginView = null;
    target.btnFilter = null;
    target.btnSelModel = null;
    target.modelImg = null;
    target.modelTv = null;
    target.filterTv = null;
    target.filterImg = null;
    target.todayMarketBanner = null;
    target.todayMarketMargin1 = null;
    target.todayMarketMargin2 = null;
    target.llTodayMarket = null;
  }
}
