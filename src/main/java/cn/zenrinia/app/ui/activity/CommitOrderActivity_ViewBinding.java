/*
 * Wires each view field of CommitOrderActivity to its view in the layout, and clears those fields
 * again when the binding is released. One constructor picks the root view. The other looks up
 * every id under that root and assigns the result straight into the activity's fields, so those
 * fields must be reachable from this package. unbind drops the reference to the activity and sets
 * every bound field back to null, so any later dereference of those fields in the activity throws
 * a NullPointerException. The binding holds one activity and can be unbound once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.SwitchImageButton;
import cn.zenrinia.app.view.TagTextView;

/**
 * Implementing butterknife's Unbinder lets a caller keep this object as an Unbinder and release
 * the views through unbind without knowing the activity type.
 */
public class CommitOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until the first unbind and null
   * afterwards, which is how unbind detects a second call.
   */
  private CommitOrderActivity target;

  @UiThread
  public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitOrderActivity_ViewBinding(CommitOrderActivity target, View source) {
    // Stored first so that unbind can later reach the same activity whose fields are filled below.
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the view to the given class. A
    // missing view, or a view of another type, throws IllegalStateException, and the quoted field
    // text names the field in that message. Every line below follows the same pattern, so adding a
    // view to the activity means adding a lookup here and a matching null assignment in unbind.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    // modelTitle and addressContent are typed as the project's TagTextView, so the layout element
    // at these ids must be that class or a subclass, or the type check above fails.
    target.modelTitle = Utils.findRequiredViewAsType(source, R.id.modelTitle, "field 'modelTitle'", TagTextView.class);
    target.modelImage = Utils.findRequiredViewAsType(source, R.id.modelImage, "field 'modelImage'", ImageView.class);
    target.nowPrice = Utils.findRequiredViewAsType(source, R.id.nowPrice, "field 'nowPrice'", TextView.class);
    target.addServiceLayout = Utils.findRequiredViewAsType(source, R.id.addServiceLayout, "field 'addServiceLayout'", LinearLayout.class);
    target.recoServiceLayout = Utils.findRequiredViewAsType(source, R.id.recoServiceLayout, "field 'recoServiceLayout'", LinearLayout.class);
    target.recoServiceRlv = Utils.findRequiredViewAsType(source, R.id.recoServiceRlv, "field 'recoServiceRlv'", RecyclerView.class);
    target.addAddressLayout = Utils.findRequiredViewAsType(source, R.id.addAddressLayout, "field 'addAddressLayout'", LinearLayout.class);
    target.addServiceRlv = Utils.findRequiredViewAsType(source, R.id.addServiceRlv, "field 'addServiceRlv'", RecyclerView.class);
    target.selectService = Utils.findRequiredViewAsType(source, R.id.selectService, "field 'selectService'", LinearLayout.class);
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.serviceTv, "field 'serviceTv'", TextView.class);
    target.selectedServiceRlv = Utils.findRequiredViewAsType(source, R.id.selectedServiceRlv, "field 'selectedServiceRlv'", RecyclerView.class);
    target.distribution = Utils.findRequiredViewAsType(source, R.id.distribution, "field 'distribution'", TextView.class);
    target.decibel = Utils.findRequiredViewAsType(source, R.id.decibel, "field 'decibel'", LinearLayout.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", LinearLayout.class);
    target.buyPrice = Utils.findRequiredViewAsType(source, R.id.buyPrice, "field 'buyPrice'", LinearLayout.class);
    target.buyPriceNum = Utils.findRequiredViewAsType(source, R.id.buyPriceNum, "field 'buyPriceNum'", TextView.class);
    target.speedPriceNum = Utils.findRequiredViewAsType(source, R.id.speedPriceNum, "field 'speedPriceNum'", TextView.class);
    target.speedPrice = Utils.findRequiredViewAsType(source, R.id.speedPrice, "field 'speedPrice'", LinearLayout.class);
    target.officialPrice = Utils.findRequiredViewAsType(source, R.id.officialPrice, "field 'officialPrice'", TextView.class);
    target.savePrice = Utils.findRequiredViewAsType(source, R.id.savePrice, "field 'savePrice'", TextView.class);
    target.countPrice = Utils.findRequiredViewAsType(source, R.id.countPrice, "field 'countPrice'", TextView.class);
    target.commodityPrice = Utils.findRequiredViewAsType(source, R.id.commodityPrice, "field 'commodityPrice'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    target.addressLine = Utils.findRequiredViewAsType(source, R.id.addressLine, "field 'addressLine'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.addressContent, "field 'addressContent'", TagTextView.class);
    target.useFbNum = Utils.findRequiredViewAsType(source, R.id.useFbNum, "field 'useFbNum'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", ImageView.class);
    target.toPay = Utils.findRequiredViewAsType(source, R.id.toPay, "field 'toPay'", TextView.class);
    target.subPrice = Utils.findRequiredViewAsType(source, R.id.subPrice, "field 'subPrice'", TextView.class);
    target.leaveMessageLayout = Utils.findRequiredViewAsType(source, R.id.leaveMessageLayout, "field 'leaveMessageLayout'", LinearLayout.class);
    target.leaveMessage = Utils.findRequiredViewAsType(source, R.id.leaveMessage, "field 'leaveMessage'", TextView.class);
    target.speedAgreement = Utils.findRequiredViewAsType(source, R.id.speedAgreement, "field 'speedAgreement'", TextView.class);
    target.freightExplain = Utils.findRequiredViewAsType(source, R.id.freightExplain, "field 'freightExplain'", ImageView.class);
    target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
    // findRequiredView skips the cast and returns a plain View, so mainLine, officialTv,
    // depositPayCl, fullPayLl and agreementLl may be any view type in the layout. They still throw
    // if the id is absent.
    target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
    target.officialTv = Utils.findRequiredView(source, R.id.officialTv, "field 'officialTv'");
    target.consent = Utils.findRequiredViewAsType(source, R.id.consent, "field 'consent'", TextView.class);
    target.hintPrice = Utils.findRequiredViewAsType(source, R.id.hintPrice, "field 'hintPrice'", ImageView.class);
    target.couponPrice = Utils.findRequiredViewAsType(source, R.id.couponPrice, "field 'couponPrice'", TextView.class);
    target.depositPayCl = Utils.findRequiredView(source, R.id.depositPayCl, "field 'depositPayCl'");
    target.fullPayLl = Utils.findRequiredView(source, R.id.fullPayLl, "field 'fullPayLl'");
    // depositSwitch and fullSwitch must be SwitchImageButton instances in the layout for the same
    // type check to pass.
    target.depositSwitch = Utils.findRequiredViewAsType(source, R.id.depositSwitch, "field 'depositSwitch'", SwitchImageButton.class);
    target.fullSwitch = Utils.findRequiredViewAsType(source, R.id.fullSwitch, "field 'fullSwitch'", SwitchImageButton.class);
    target.depositPrice = Utils.findRequiredViewAsType(source, R.id.depositPrice, "field 'depositPrice'", TextView.class);
    target.balanceDuePrice = Utils.findRequiredViewAsType(source, R.id.balanceDuePrice, "field 'balanceDuePrice'", TextView.class);
    target.phase1Tv = Utils.findRequiredViewAsType(source, R.id.phase1Tv, "field 'phase1Tv'", TextView.class);
    target.phase2Tv = Utils.findRequiredViewAsType(source, R.id.phase2Tv, "field 'phase2Tv'", TextView.class);
    target.depositDesc = Utils.findRequiredViewAsType(source, R.id.depositDesc, "field 'depositDesc'", TextView.class);
    target.balanceDueDesc = Utils.findRequiredViewAsType(source, R.id.balanceDueDesc, "field 'balanceDueDesc'", TextView.class);
    // Typed as the androidx NestedScrollView, so a plain ScrollView at this id would fail the
    // cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.countPriceTv = Utils.findRequiredViewAsType(source, R.id.countPriceTv, "field 'countPriceTv'", TextView.class);
    target.agreementLl = Utils.findRequiredView(source, R.id.agreementLl, "field 'agreementLl'");
    target.assuredBuyImg = Utils.findRequiredViewAsType(source, R.id.assuredBuyImg, "field 'assuredBuyImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the activity,
    // and any later call takes the exception path above.
    this.target = null;

    // Every field assigned in the constructor is set back to null here in the same order. A field
    // left out of this list would keep its view referenced from the activity after unbind.
    target.mTitle = null;
    target.mBack = null;
    target.modelTitle = null;
    target.modelImage = null;
    target.nowPrice = null;
    target.addServiceLayout = null;
    target.recoServiceLayout = null;
    target.recoServiceRlv = null;
    target.addAddressLayout = null;
    target.addServiceRlv = null;
    target.selectService = null;
    target.serviceTv = null;
    target.selectedServiceRlv = null;
    target.distribution = null;
    target.decibel = null;
    target.coupon = null;
    target.buyPrice = null;
    target.buyPriceNum = null;
    target.speedPriceNum = null;
    target.speedPrice = null;
    target.officialPrice = null;
    target.savePrice = null;
    target.countPrice = null;
    target.commodityPrice = null;
    target.addressLayout = null;
    target.addressLine = null;
    target.name = null;
    target.phoneNum = null;
    target.addressContent = null;
    target.useFbNum = null;
    target.read = null;
    target.toPay = null;
    target.subPrice = null;
    target.leaveMessageLayout = null;
    target.leaveMessage = null;
    target.speedAgreement = null;
    target.freightExplain = null;
    target.rlIndicator = null;
    target.mainLine = null;
    target.officialTv = null;
    target.consent = null;
    target.hintPrice = null;
    target.couponPrice = null;
    target.depositPayCl = null;
    target.fullPayLl = null;
    target.depositSwitch = null;
    target.fullSwitch = null;
    target.depositPrice = null;
    target.balanceDuePrice = null;
    target.phase1Tv = null;
    target.phase2Tv = null;
    target.depositDesc = null;
    target.balanceDueDesc = null;
    target.scrollView = null;
    target.countPriceTv = null;
    target.agreementLl = null;
    target.assuredBuyImg = null;
  }
}
