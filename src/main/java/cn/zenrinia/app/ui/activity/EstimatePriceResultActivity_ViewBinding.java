/*
 * Binds each view field of an EstimatePriceResultActivity to the matching view in its layout, and
 * later clears those fields again through the ButterKnife Unbinder contract. The constructor does
 * every lookup in one pass from a root view. unbind() reverses that work by nulling each field the
 * constructor set and dropping the stored activity reference. The calls must come in that order:
 * construct once the layout is in place, then unbind at most once. The fields are assigned
 * directly from this class, so in the activity they cannot be private.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.EstimateResultSelView;
import cn.zenrinia.app.desing.SwitchImageButton;
import cn.zenrinia.view.roundview.RoundFrameLayout;
import cn.zenrinia.view.roundview.RoundTextView;

public class EstimatePriceResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; it is set to null in unbind(), which is how a
   * second unbind is detected.
   */
  private EstimatePriceResultActivity target;

  public EstimatePriceResultActivity_ViewBinding(EstimatePriceResultActivity target) {
    // Searches from the window's decor view, the root of the whole window, so the activity's
    // content view must already be set; otherwise every required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  public EstimatePriceResultActivity_ViewBinding(EstimatePriceResultActivity target, View source) {
    // Stored before any lookup, so unbind() can reach the target later. If a lookup throws, the
    // constructor fails and no binding object is returned to unbind.
    this.target = target;

    // Each required lookup finds the view by id under source and casts it to the given class.
    // ButterKnife throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error. A layout missing any of these ids therefore fails here at
    // bind time rather than with a later null dereference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.visit = Utils.findRequiredViewAsType(source, R.id.visit, "field 'visit'", RoundTextView.class);
    target.voluntarily = Utils.findRequiredViewAsType(source, R.id.voluntarily, "field 'voluntarily'", RoundTextView.class);
    target.visitInfo = Utils.findRequiredViewAsType(source, R.id.visitInfo, "field 'visitInfo'", LinearLayout.class);
    target.voluntarilyInfo = Utils.findRequiredViewAsType(source, R.id.voluntarilyInfo, "field 'voluntarilyInfo'", LinearLayout.class);
    target.selectAddress = Utils.findRequiredViewAsType(source, R.id.selectAddress, "field 'selectAddress'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressInfo = Utils.findRequiredViewAsType(source, R.id.addressInfo, "field 'addressInfo'", RelativeLayout.class);
    target.addAddressTv = Utils.findRequiredViewAsType(source, R.id.addAddressTv, "field 'addAddressTv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.priceDesc = Utils.findRequiredViewAsType(source, R.id.priceDesc, "field 'priceDesc'", ImageView.class);
    target.modelSource = Utils.findRequiredViewAsType(source, R.id.modelSource, "field 'modelSource'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.selectTime = Utils.findRequiredViewAsType(source, R.id.selectTime, "field 'selectTime'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.agreeRecycle = Utils.findRequiredViewAsType(source, R.id.agreeRecycle, "field 'agreeRecycle'", SwitchImageButton.class);
    target.recycleProtocol = Utils.findRequiredViewAsType(source, R.id.recycleProtocol, "field 'recycleProtocol'", TextView.class);
    // findRequiredView does no cast and returns a plain View, so only the presence of the id is
    // checked for these fields.
    target.freeDesc = Utils.findRequiredView(source, R.id.freeDesc, "field 'freeDesc'");
    target.receiverInfo = Utils.findRequiredView(source, R.id.receiverInfo, "field 'receiverInfo'");
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.titleInfo, "field 'titleInfo'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiverName, "field 'receiverName'", TextView.class);
    target.receiverPhone = Utils.findRequiredViewAsType(source, R.id.receiverPhone, "field 'receiverPhone'", TextView.class);
    target.receiverAddress = Utils.findRequiredViewAsType(source, R.id.receiverAddress, "field 'receiverAddress'", TextView.class);
    target.protection = Utils.findRequiredView(source, R.id.protection, "field 'protection'");
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.mailIndex = Utils.findRequiredViewAsType(source, R.id.mailIndex, "field 'mailIndex'", ImageView.class);
    target.mailDesc = Utils.findRequiredViewAsType(source, R.id.mailDesc, "field 'mailDesc'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", TextView.class);
    // Like freeDesc and protection, this is bound as an untyped View, so the layout may use any
    // widget class for this id.
    target.service = Utils.findRequiredView(source, R.id.service, "field 'service'");
    target.nextWeekDecrPrice = Utils.findRequiredViewAsType(source, R.id.nextWeekDecrPrice, "field 'nextWeekDecrPrice'", TextView.class);
    target.goodsEstimatePrice = Utils.findRequiredViewAsType(source, R.id.goodsEstimatePrice, "field 'goodsEstimatePrice'", TextView.class);
    target.addPrice = Utils.findRequiredViewAsType(source, R.id.addPrice, "field 'addPrice'", TextView.class);
    target.cashMoney = Utils.findRequiredViewAsType(source, R.id.cashMoney, "field 'cashMoney'", TextView.class);
    target.llAddPrice = Utils.findRequiredView(source, R.id.llAddPrice, "field 'llAddPrice'");
    target.llCashMoney = Utils.findRequiredView(source, R.id.llCashMoney, "field 'llCashMoney'");
    target.add1 = Utils.findRequiredView(source, R.id.add1, "field 'add1'");
    target.add2 = Utils.findRequiredView(source, R.id.add2, "field 'add2'");
    target.addPriceTimer = Utils.findRequiredViewAsType(source, R.id.addPriceTimer, "field 'addPriceTimer'", TextView.class);
    target.btnPerfect = Utils.findRequiredViewAsType(source, R.id.btnPerfect, "field 'btnPerfect'", TextView.class);
    target.fallTriangle = Utils.findRequiredView(source, R.id.fallTriangle, "field 'fallTriangle'");
    target.websitePrice = Utils.findRequiredViewAsType(source, R.id.websitePrice, "field 'websitePrice'", TextView.class);
    target.assuredSellImg = Utils.findRequiredViewAsType(source, R.id.assuredSellImg, "field 'assuredSellImg'", ImageView.class);
    // The cast checks the concrete custom class. Swapping this widget in the layout for another
    // class breaks binding here, even when the id is unchanged.
    target.selCenterView = Utils.findRequiredViewAsType(source, R.id.selCenterView, "field 'selCenterView'", EstimateResultSelView.class);
    target.llVisitMethod = Utils.findRequiredView(source, R.id.llVisitMethod, "field 'llVisitMethod'");
    // The RoundFrameLayout buttons and their TextView labels below are looked up separately, so
    // each one needs its own id in the layout.
    target.btnJd = Utils.findRequiredViewAsType(source, R.id.btnJd, "field 'btnJd'", RoundFrameLayout.class);
    target.btnSf = Utils.findRequiredViewAsType(source, R.id.btnSf, "field 'btnSf'", RoundFrameLayout.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tvJd, "field 'tvJd'", TextView.class);
    target.tvSf = Utils.findRequiredViewAsType(source, R.id.tvSf, "field 'tvSf'", TextView.class);
    target.sfMethod = Utils.findRequiredView(source, R.id.sfMethod, "field 'sfMethod'");
    target.jdMethod = Utils.findRequiredView(source, R.id.jdMethod, "field 'jdMethod'");
    // This is the last lookup. Any field added to the activity for binding needs a matching line
    // here and a matching null assignment in unbind().
    target.tvVisitAddress = Utils.findRequiredView(source, R.id.tvVisitAddress, "field 'tvVisitAddress'");
  }

  /**
   * Releases the view references so the activity no longer holds its view hierarchy through these
   * fields. After this call, any code that reads them gets null.
   */
  @Override
  public void unbind() {
    // Copies the reference into a local first, so the instance field can be cleared before the
    // per-field nulling begins.
    EstimatePriceResultActivity target = this.target;
    // A second call sees the null set by the first and throws. Callers must therefore unbind
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field here, before the views, means a repeat call fails fast even if it arrives
    // while the lines below are still running.
    this.target = null;

    // These assignments mirror the constructor's lookups one for one. A field left out would keep
    // its view alive after unbinding.
    target.title = null;
    target.back = null;
    target.visit = null;
    target.voluntarily = null;
    target.visitInfo = null;
    target.voluntarilyInfo = null;
    target.selectAddress = null;
    target.address = null;
    target.addressInfo = null;
    target.addAddressTv = null;
    target.name = null;
    target.phoneNum = null;
    target.priceDesc = null;
    target.modelSource = null;
    target.price = null;
    target.selectTime = null;
    target.editName = null;
    target.editPhone = null;
    target.agreeRecycle = null;
    target.recycleProtocol = null;
    target.freeDesc = null;
    target.receiverInfo = null;
    target.titleInfo = null;
    target.copy = null;
    target.receiverName = null;
    target.receiverPhone = null;
    target.receiverAddress = null;
    target.protection = null;
    target.goodsName = null;
    target.mailIndex = null;
    target.mailDesc = null;
    target.btnCommit = null;
    target.service = null;
    target.nextWeekDecrPrice = null;
    target.goodsEstimatePrice = null;
    target.addPrice = null;
    target.cashMoney = null;
    target.llAddPrice = null;
    target.llCashMoney = null;
    target.add1 = null;
    target.add2 = null;
    target.addPriceTimer = null;
    target.btnPerfect = null;
    target.fallTriangle = null;
    target.websitePrice = null;
    target.assuredSellImg = null;
    target.selCenterView = null;
    target.llVisitMethod = null;
    target.btnJd = null;
    target.btnSf = null;
    target.tvJd = null;
    target.tvSf = null;
    target.sfMethod = null;
    target.jdMethod = null;
    // This is the final field, matching the constructor's last lookup. After it, every reference
    // the constructor wrote has been cleared.
    target.tvVisitAddress = null;
  }
}
