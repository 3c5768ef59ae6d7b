/*
 * Binds the fragment's view fields to the views of an inflated layout and later releases them,
 * following the ButterKnife Unbinder contract. The constructor looks up each view in the given
 * source tree by its resource ID and writes it straight into a field of the fragment, so those
 * fields must be reachable from this package. unbind reverses the work by setting the same fields
 * back to null. The constructor must run after the layout exists, and unbind may be called once
 * afterwards.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.MyBanner;
import cn.zenrinia.app.view.ServiceButton;
import cn.zenrinia.view.custom.AutoLoopText;

import com.youth.banner.Banner;

/**
 * Each instance ties one fragment to one view tree; once unbind has run it holds no target and
 * cannot be used again.
 */
public class RecycleFragment_ViewBinding implements Unbinder {
  /**
   * Assigned in the constructor and cleared by unbind; a null value is what marks these bindings
   * as already released.
   */
  private RecycleFragment target;

  /**
   * source is the root of the fragment's inflated layout, and every ID below must exist in it,
   * since these required lookups throw IllegalStateException naming the field when a view is
   * absent or, for the typed ones, not of the expected class.
   */
  public RecycleFragment_ViewBinding(RecycleFragment target, View source) {
    this.target = target;

    // banner is checked against MyBanner while recycleSuccessBanner below is checked against the
    // library Banner class, so the layout must declare each with its matching view class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
    target.classIfy = Utils.findRequiredViewAsType(source, R.id.classIfy, "field 'classIfy'", TextView.class);
    target.phoneRlv = Utils.findRequiredViewAsType(source, R.id.phoneRlv, "field 'phoneRlv'", RecyclerView.class);
    target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
    // Untyped lookups skip the class check, so mainLine and the other plain View fields accept
    // whatever view type the layout declares under that ID.
    target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
    target.serviceBtn = Utils.findRequiredViewAsType(source, R.id.serviceBtn, "field 'serviceBtn'", ServiceButton.class);
    target.recycleSuccessBanner = Utils.findRequiredViewAsType(source, R.id.recycleSuccessBanner, "field 'recycleSuccessBanner'", Banner.class);
    target.estimateNow = Utils.findRequiredViewAsType(source, R.id.estimateNow, "field 'estimateNow'", TextView.class);
    target.recycleSeek = Utils.findRequiredView(source, R.id.recycleSeek, "field 'recycleSeek'");
    target.recycleNow = Utils.findRequiredViewAsType(source, R.id.recycleNow, "field 'recycleNow'", TextView.class);
    target.problemRlv = Utils.findRequiredViewAsType(source, R.id.problemRlv, "field 'problemRlv'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.modelName = Utils.findRequiredViewAsType(source, R.id.modelName, "field 'modelName'", TextView.class);
    target.modelPrice = Utils.findRequiredViewAsType(source, R.id.modelPrice, "field 'modelPrice'", TextView.class);
    target.selectModel = Utils.findRequiredViewAsType(source, R.id.selectModel, "field 'selectModel'", TextView.class);
    target.modelImage = Utils.findRequiredViewAsType(source, R.id.modelImage, "field 'modelImage'", ImageView.class);
    target.seekBanner = Utils.findRequiredViewAsType(source, R.id.seekBanner, "field 'seekBanner'", AutoLoopText.class);
    target.priceHistory = Utils.findRequiredViewAsType(source, R.id.priceHistory, "field 'priceHistory'", TextView.class);
    // Valuation, Mail, Check and Quick each get a container, an icon, a label and an indicator
    // across the lines below; all sixteen IDs must be present in the layout, because one missing
    // view fails the whole binding.
    target.llValuation = Utils.findRequiredView(source, R.id.llValuation, "field 'llValuation'");
    target.llMail = Utils.findRequiredView(source, R.id.llMail, "field 'llMail'");
    target.llCheck = Utils.findRequiredView(source, R.id.llCheck, "field 'llCheck'");
    target.llQuick = Utils.findRequiredView(source, R.id.llQuick, "field 'llQuick'");
    target.imgValuation = Utils.findRequiredViewAsType(source, R.id.imgValuation, "field 'imgValuation'", ImageView.class);
    target.imgMail = Utils.findRequiredViewAsType(source, R.id.imgMail, "field 'imgMail'", ImageView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    target.imgQuick = Utils.findRequiredViewAsType(source, R.id.imgQuick, "field 'imgQuick'", ImageView.class);
    target.tvValuation = Utils.findRequiredViewAsType(source, R.id.tvValuation, "field 'tvValuation'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tvMail, "field 'tvMail'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", TextView.class);
    target.tvQuick = Utils.findRequiredViewAsType(source, R.id.tvQuick, "field 'tvQuick'", TextView.class);
    target.indicatorValuation = Utils.findRequiredView(source, R.id.indicatorValuation, "field 'indicatorValuation'");
    target.indicatorMail = Utils.findRequiredView(source, R.id.indicatorMail, "field 'indicatorMail'");
    target.indicatorCheck = Utils.findRequiredView(source, R.id.indicatorCheck, "field 'indicatorCheck'");
    target.indicatorQuick = Utils.findRequiredView(source, R.id.indicatorQuick, "field 'indicatorQuick'");
    target.imgAssuredSell = Utils.findRequiredViewAsType(source, R.id.imgAssuredSell, "field 'imgAssuredSell'", ImageView.class);
    target.tvCurPrice = Utils.findRequiredViewAsType(source, R.id.tvCurPrice, "field 'tvCurPrice'", TextView.class);
    target.imgHistoryArrow = Utils.findRequiredViewAsType(source, R.id.imgHistoryArrow, "field 'imgHistoryArrow'", ImageView.class);
    target.recycleAddPrice = Utils.findRequiredViewAsType(source, R.id.recycleAddPrice, "field 'recycleAddPrice'", TextView.class);
    target.recycleAddPriceRate = Utils.findRequiredViewAsType(source, R.id.recycleAddPriceRate, "field 'recycleAddPriceRate'", TextView.class);
    target.totalOrderNum = Utils.findRequiredViewAsType(source, R.id.totalOrderNum, "field 'totalOrderNum'", TextView.class);
    // Lookups run in order and the first failure throws, so when one view is missing, every field
    // assigned after it, up to back and tagNative here, stays unassigned.
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.tagNative = Utils.findRequiredView(source, R.id.tagNative, "field 'tagNative'");
  }

  /**
   * Drops the fragment's references to its views so the fields no longer point at a view hierarchy
   * that has been torn down.
   */
  @Override
  public void unbind() {
    RecycleFragment target = this.target;
    // A second call finds target already null and throws, so unbind must be invoked only once per
    // binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's own reference first releases its hold on the fragment before any field
    // is touched.
    this.target = null;

    // Each field assigned in the constructor is nulled here; a field added to one list has to be
    // added to the other, or its view stays referenced after unbinding.
    target.banner = null;
    target.classIfy = null;
    target.phoneRlv = null;
    target.rlIndicator = null;
    target.mainLine = null;
    target.serviceBtn = null;
    target.recycleSuccessBanner = null;
    target.estimateNow = null;
    target.recycleSeek = null;
    target.recycleNow = null;
    target.problemRlv = null;
    target.scrollView = null;
    target.modelName = null;
    target.modelPrice = null;
    target.selectModel = null;
    target.modelImage = null;
    target.seekBanner = null;
    target.priceHistory = null;
    target.llValuation = null;
    target.llMail = null;
    target.llCheck = null;
    target.llQuick = null;
    target.imgValuation = null;
    target.imgMail = null;
    target.imgCheck = null;
    target.imgQuick = null;
    target.tvValuation = null;
    target.tvMail = null;
    target.tvCheck = null;
    target.tvQuick = null;
    target.indicatorValuation = null;
    target.indicatorMail = null;
    target.indicatorCheck = null;
    target.indicatorQuick = null;
    target.imgAssuredSell = null;
    target.tvCurPrice = null;
    target.imgHistoryArrow = null;
    target.recycleAddPrice = null;
    target.recycleAddPriceRate = null;
    target.totalOrderNum = null;
    target.back = null;
    target.tagNative = null;
  }
}
