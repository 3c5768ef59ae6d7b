/*
 * Looks up each view the recycle detail screen needs inside a given root view and stores it in the
 * matching field of a RecycleDetailActivity, then clears those fields again on unbind. The
 * constructor does all lookups at once, in declaration order, so a missing id or wrong view type
 * fails construction at that point, and fields set before it stay set. The only state is the
 * target reference, which unbind nulls before clearing the fields, so a binding can be released
 * only once. It must be created after the activity's layout is in place, and unbind called once
 * the views may no longer be held.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class RecycleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it becomes null after unbind, which marks the binding
   * as released.
   */
  private RecycleDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below find nothing and throw.
   */
  public RecycleDetailActivity_ViewBinding(RecycleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source by id and throws IllegalStateException naming the quoted field if
   * no view is found; the AsType variant also checks the view's class and throws on a mismatch.
   */
  public RecycleDetailActivity_ViewBinding(RecycleDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.statusDesc = Utils.findRequiredViewAsType(source, R.id.statusDesc, "field 'statusDesc'", TextView.class);
    target.senderName = Utils.findRequiredViewAsType(source, R.id.senderName, "field 'senderName'", TextView.class);
    target.senderPhone = Utils.findRequiredViewAsType(source, R.id.senderPhone, "field 'senderPhone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.reserveTime = Utils.findRequiredViewAsType(source, R.id.reserveTime, "field 'reserveTime'", TextView.class);
    // Plain findRequiredView does no class check and returns the view typed as View, so any view
    // class under this id is accepted, as for the other untyped fields below.
    target.senderLayout = Utils.findRequiredView(source, R.id.senderLayout, "field 'senderLayout'");
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.goodsInfo = Utils.findRequiredViewAsType(source, R.id.goodsInfo, "field 'goodsInfo'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.expressNo = Utils.findRequiredViewAsType(source, R.id.expressNo, "field 'expressNo'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.deliveryType = Utils.findRequiredViewAsType(source, R.id.deliveryType, "field 'deliveryType'", TextView.class);
    target.expressLayout = Utils.findRequiredView(source, R.id.expressLayout, "field 'expressLayout'");
    // The field priceRlv is looked up under the id priceAdapter, not an id matching its name; the
    // description string still names the field, so a missing-view error refers to priceRlv.
    target.priceRlv = Utils.findRequiredViewAsType(source, R.id.priceAdapter, "field 'priceRlv'", RecyclerView.class);
    target.estimateChoose = Utils.findRequiredViewAsType(source, R.id.estimateChoose, "field 'estimateChoose'", TextView.class);
    target.copyOrderNo = Utils.findRequiredViewAsType(source, R.id.copyOrderNo, "field 'copyOrderNo'", TextView.class);
    target.copyExpressNo = Utils.findRequiredViewAsType(source, R.id.copyExpressNo, "field 'copyExpressNo'", TextView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.leftBtn, "field 'leftBtn'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    target.addressBtn = Utils.findRequiredViewAsType(source, R.id.addressBtn, "field 'addressBtn'", TextView.class);
    target.checkReport = Utils.findRequiredViewAsType(source, R.id.checkReport, "field 'checkReport'", TextView.class);
    // These two are checked against specific container classes, RelativeLayout and LinearLayout,
    // so changing the container type for these ids in the layout makes binding fail at startup.
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", RelativeLayout.class);
    target.visitTimeLayout = Utils.findRequiredViewAsType(source, R.id.visitTimeLayout, "field 'visitTimeLayout'", LinearLayout.class);
    target.senderTitle = Utils.findRequiredViewAsType(source, R.id.senderTitle, "field 'senderTitle'", TextView.class);
    target.senderNameTv = Utils.findRequiredViewAsType(source, R.id.senderNameTv, "field 'senderNameTv'", TextView.class);
    target.wxService = Utils.findRequiredView(source, R.id.wxService, "field 'wxService'");
    target.toFollowService = Utils.findRequiredViewAsType(source, R.id.toFollowService, "field 'toFollowService'", TextView.class);
    target.couponRlv = Utils.findRequiredViewAsType(source, R.id.couponRlv, "field 'couponRlv'", RecyclerView.class);
    target.couponLl = Utils.findRequiredView(source, R.id.couponLl, "field 'couponLl'");
    target.bgTopView = Utils.findRequiredView(source, R.id.bgTopView, "field 'bgTopView'");
    target.changeMail = Utils.findRequiredViewAsType(source, R.id.changeMail, "field 'changeMail'", TextView.class);
    target.pzRedPackageLl = Utils.findRequiredView(source, R.id.pzRedPackageLl, "field 'pzRedPackageLl'");
    target.pzRedPackageMoney = Utils.findRequiredViewAsType(source, R.id.pzRedPackageMoney, "field 'pzRedPackageMoney'", TextView.class);
    target.mailTime = Utils.findRequiredViewAsType(source, R.id.mailTime, "field 'mailTime'", TextView.class);
    target.timeDesc = Utils.findRequiredViewAsType(source, R.id.timeDesc, "field 'timeDesc'", TextView.class);
    target.redPackageMultiple = Utils.findRequiredViewAsType(source, R.id.redPackageMultiple, "field 'redPackageMultiple'", TextView.class);
    target.problemRlv = Utils.findRequiredViewAsType(source, R.id.problemRlv, "field 'problemRlv'", RecyclerView.class);
    target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.notProblemView = Utils.findRequiredView(source, R.id.notProblemView, "field 'notProblemView'");
    target.flInputNumber = Utils.findRequiredView(source, R.id.flInputNumber, "field 'flInputNumber'");
    target.btnInputNumber = Utils.findRequiredViewAsType(source, R.id.btnInputNumber, "field 'btnInputNumber'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.btnChangeSF = Utils.findRequiredView(source, R.id.btnChangeSF, "field 'btnChangeSF'");
    target.llWarmPrompt = Utils.findRequiredView(source, R.id.llWarmPrompt, "field 'llWarmPrompt'");
    target.rlvWarmPrompt = Utils.findRequiredViewAsType(source, R.id.rlvWarmPrompt, "field 'rlvWarmPrompt'", RecyclerView.class);
    target.imgSendGuide = Utils.findRequiredView(source, R.id.imgSendGuide, "field 'imgSendGuide'");
  }

  @Override
  public void unbind() {
    RecycleDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, while the activity is still reached through the local copy, so
    // the released state is recorded first.
    this.target = null;

    // Nulls every bound field so the activity no longer refers to its views; code that reads these
    // fields after unbind gets null and throws NullPointerException on use.
    target.title = null;
    target.back = null;
    target.statusTv = null;
    target.statusDesc = null;
    target.senderName = null;
    target.senderPhone = null;
    target.address = null;
    target.reserveTime = null;
    target.senderLayout = null;
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsInfo = null;
    target.orderNo = null;
    target.expressNo = null;
    target.createTime = null;
    target.deliveryType = null;
    target.expressLayout = null;
    target.priceRlv = null;
    target.estimateChoose = null;
    target.copyOrderNo = null;
    target.copyExpressNo = null;
    target.bottomLayout = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.addressBtn = null;
    target.checkReport = null;
    target.service = null;
    target.visitTimeLayout = null;
    target.senderTitle = null;
    target.senderNameTv = null;
    target.wxService = null;
    target.toFollowService = null;
    target.couponRlv = null;
    target.couponLl = null;
    target.bgTopView = null;
    target.changeMail = null;
    target.pzRedPackageLl = null;
    target.pzRedPackageMoney = null;
    target.mailTime = null;
    target.timeDesc = null;
    target.redPackageMultiple = null;
    target.problemRlv = null;
    target.btnMore = null;
    target.notProblemView = null;
    target.flInputNumber = null;
    target.btnInputNumber = null;
    target.rootView = null;
    target.btnChangeSF = null;
    target.llWarmPrompt = null;
    target.rlvWarmPrompt = null;
    target.imgSendGuide = null;
  }
}
