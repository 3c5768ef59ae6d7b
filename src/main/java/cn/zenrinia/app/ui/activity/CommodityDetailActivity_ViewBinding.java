/*
 * Wires the views of a product detail screen into fields of CommodityDetailActivity, using the
 * ButterKnife runtime helpers. The constructor looks up each view by resource id inside a source
 * view and stores it in the matching activity field; unbind later sets every one of those fields
 * back to null. The binding keeps only the activity reference, which doubles as the bound/unbound
 * flag. Construct it once the activity's layout is in place, and call unbind at most once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.NumIndicator;
import cn.zenrinia.app.view.FlowLayout;
import cn.zenrinia.view.roundview.RoundLinearLayout;
import cn.zenrinia.view.roundview.RoundTextView;

import com.youth.banner.Banner;

/**
 * Implements Unbinder so the activity can hold the object as that interface and release all field
 * references with one unbind call.
 */
public class CommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses null here to detect a
   * repeated call.
   */
  private CommodityDetailActivity target;

  /**
   * Searches the window's decor view, so every id below must already be in the activity's inflated
   * layout; run it after the content view is set.
   */
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view holding all the ids, which lets the same field assignments run against a
   * hierarchy other than the window. Each lookup is required: if an id is absent, or the view has
   * an incompatible class, ButterKnife throws and the quoted field description appears in the
   * message. A failure partway leaves the earlier fields assigned and the later ones untouched.
   */
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target, View source) {
    this.target = target;

    // The typed lookups cast the found view to the given class, for example Banner here, so the
    // XML element for this id must be a Banner or a subclass of it.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", NumIndicator.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.titleItem = Utils.findRequiredViewAsType(source, R.id.titleItem, "field 'titleItem'", TextView.class);
    target.serverDesc = Utils.findRequiredViewAsType(source, R.id.serverDesc, "field 'serverDesc'", FlowLayout.class);
    target.selectedFlow = Utils.findRequiredViewAsType(source, R.id.selectedFlow, "field 'selectedFlow'", FlowLayout.class);
    target.detailWeb = Utils.findRequiredViewAsType(source, R.id.detailWeb, "field 'detailWeb'", WebView.class);
    target.lookParams = Utils.findRequiredViewAsType(source, R.id.lookParams, "field 'lookParams'", LinearLayout.class);
    // The untyped lookup returns a plain View, so the layout may use any widget for this id as
    // long as the field's declared type accepts it.
    target.barView = Utils.findRequiredView(source, R.id.barView, "field 'barView'");
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
    target.buyBtn = Utils.findRequiredViewAsType(source, R.id.buyBtn, "field 'buyBtn'", RoundTextView.class);
    target.selectModel = Utils.findRequiredViewAsType(source, R.id.selectModel, "field 'selectModel'", LinearLayout.class);
    target.scrollTopImage = Utils.findRequiredViewAsType(source, R.id.scrollTopImage, "field 'scrollTopImage'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The untyped lookups below (title, back and share containers, price rows, timer row) need a
    // View reference only, with no typed API on it.
    target.titleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.titleMarginView = Utils.findRequiredView(source, R.id.titleMarginView, "field 'titleMarginView'");
    target.userBannerFl = Utils.findRequiredViewAsType(source, R.id.userBannerFl, "field 'userBannerFl'", RoundLinearLayout.class);
    target.titleTopBanner = Utils.findRequiredViewAsType(source, R.id.titleTopBanner, "field 'titleTopBanner'", Banner.class);
    target.showLayout = Utils.findRequiredViewAsType(source, R.id.showLayout, "field 'showLayout'", LinearLayout.class);
    target.showRlv = Utils.findRequiredViewAsType(source, R.id.showRlv, "field 'showRlv'", RecyclerView.class);
    target.praiseRate = Utils.findRequiredViewAsType(source, R.id.praiseRate, "field 'praiseRate'", TextView.class);
    target.allComment = Utils.findRequiredViewAsType(source, R.id.allComment, "field 'allComment'", RoundLinearLayout.class);
    target.fqTv = Utils.findRequiredViewAsType(source, R.id.fqTv, "field 'fqTv'", RoundTextView.class);
    target.fqPrice = Utils.findRequiredViewAsType(source, R.id.fqPrice, "field 'fqPrice'", TextView.class);
    target.fqLayout = Utils.findRequiredViewAsType(source, R.id.fqLayout, "field 'fqLayout'", LinearLayout.class);
    target.userBannerTv = Utils.findRequiredViewAsType(source, R.id.userBannerTv, "field 'userBannerTv'", TextView.class);
    target.userHeaders = Utils.findRequiredViewAsType(source, R.id.userHeaders, "field 'userHeaders'", RecyclerView.class);
    target.outOfStockTv = Utils.findRequiredViewAsType(source, R.id.outOfStockTv, "field 'outOfStockTv'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", LinearLayout.class);
    target.couponRlv = Utils.findRequiredViewAsType(source, R.id.couponRlv, "field 'couponRlv'", RecyclerView.class);
    target.recommendImg = Utils.findRequiredViewAsType(source, R.id.recommendImg, "field 'recommendImg'", ImageView.class);
    target.useCouponPrice = Utils.findRequiredViewAsType(source, R.id.useCouponPrice, "field 'useCouponPrice'", TextView.class);
    target.couponCloseTime = Utils.findRequiredViewAsType(source, R.id.couponCloseTime, "field 'couponCloseTime'", TextView.class);
    target.couponPriceRll = Utils.findRequiredView(source, R.id.couponPriceRll, "field 'couponPriceRll'");
    target.titleBg = Utils.findRequiredView(source, R.id.titleBg, "field 'titleBg'");
    target.topBack = Utils.findRequiredView(source, R.id.topBack, "field 'topBack'");
    target.backGrBg = Utils.findRequiredView(source, R.id.backGrBg, "field 'backGrBg'");
    target.shareGrBg = Utils.findRequiredView(source, R.id.shareGrBg, "field 'shareGrBg'");
    target.topShare = Utils.findRequiredView(source, R.id.topShare, "field 'topShare'");
    target.backFl = Utils.findRequiredView(source, R.id.backFl, "field 'backFl'");
    target.shareFl = Utils.findRequiredView(source, R.id.shareFl, "field 'shareFl'");
    target.assuredBuyImg = Utils.findRequiredViewAsType(source, R.id.assuredBuyImg, "field 'assuredBuyImg'", ImageView.class);
    target.secondsKillCl = Utils.findRequiredView(source, R.id.secondsKillCl, "field 'secondsKillCl'");
    target.priceLl = Utils.findRequiredView(source, R.id.priceLl, "field 'priceLl'");
    target.secondsKillPrice = Utils.findRequiredViewAsType(source, R.id.secondsKillPrice, "field 'secondsKillPrice'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
    // The hour, minute and second countdown parts are three separate TextViews, and each must be
    // present even when no countdown is shown.
    target.secKillCloseH = Utils.findRequiredViewAsType(source, R.id.secKillCloseH, "field 'secKillCloseH'", TextView.class);
    target.secKillCloseM = Utils.findRequiredViewAsType(source, R.id.secKillCloseM, "field 'secKillCloseM'", TextView.class);
    target.secKillCloseS = Utils.findRequiredViewAsType(source, R.id.secKillCloseS, "field 'secKillCloseS'", TextView.class);
    target.secKillStatusTv = Utils.findRequiredViewAsType(source, R.id.secKillStatusTv, "field 'secKillStatusTv'", TextView.class);
    target.secKillCloseTimerLl = Utils.findRequiredView(source, R.id.secKillCloseTimerLl, "field 'secKillCloseTimerLl'");
    target.imgOldChangeNew = Utils.findRequiredView(source, R.id.imgOldChangeNew, "field 'imgOldChangeNew'");
  }

  /**
   * Releases the activity's view references, typically when the screen is destroyed.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so it can be cleared before the activity fields are reset.
    CommodityDetailActivity target = this.target;
    // A second unbind, or one after a failed clear, ends here instead of running over an activity
    // whose fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first also drops this object's link to the activity, so the binding
    // itself no longer keeps the screen reachable.
    this.target = null;

    // Only the fields are reset; the views stay in their hierarchy unchanged, and any code on the
    // activity that reads these fields after unbind gets null.
    target.banner = null;
    target.indicator = null;
    target.price = null;
    target.titleItem = null;
    target.serverDesc = null;
    target.selectedFlow = null;
    // The WebView is dereferenced like the other fields; nothing here stops or clears its page.
    target.detailWeb = null;
    target.lookParams = null;
    target.barView = null;
    target.service = null;
    target.buyBtn = null;
    target.selectModel = null;
    target.scrollTopImage = null;
    target.scrollView = null;
    target.titleLayout = null;
    target.titleMarginView = null;
    target.userBannerFl = null;
    target.titleTopBanner = null;
    target.showLayout = null;
    target.showRlv = null;
    target.praiseRate = null;
    target.allComment = null;
    target.fqTv = null;
    target.fqPrice = null;
    target.fqLayout = null;
    target.userBannerTv = null;
    target.userHeaders = null;
    target.outOfStockTv = null;
    target.couponLayout = null;
    target.couponRlv = null;
    target.recommendImg = null;
    target.useCouponPrice = null;
    target.couponCloseTime = null;
    target.couponPriceRll = null;
    target.titleBg = null;
    target.topBack = null;
    target.backGrBg = null;
    target.shareGrBg = null;
    target.topShare = null;
    target.backFl = null;
    target.shareFl = null;
    target.assuredBuyImg = null;
    target.secondsKillCl = null;
    target.priceLl = null;
    target.secondsKillPrice = null;
    target.originalPrice = null;
    target.secKillCloseH = null;
    target.secKillCloseM = null;
    target.secKillCloseS = null;
    target.secKillStatusTv = null;
    target.secKillCloseTimerLl = null;
    // This list mirrors the constructor one-for-one; when a field is added above it must also be
    // nulled here, or the activity keeps holding that view after unbind.
    target.imgOldChangeNew = null;
  }
}
