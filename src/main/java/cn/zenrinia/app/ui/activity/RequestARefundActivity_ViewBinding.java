/*
 * Fills the twenty view fields of RequestARefundActivity from its layout and releases them in
 * unbind. Each lookup goes by id under a root view, which defaults to the activity's decor view,
 * so the layout must already be in the window. Most views are cast to the declared widget type,
 * including the custom RoundLinearLayout and RoundTextView. serviceTypeView and
 * commodityStatusView are fetched with findRequiredView and are kept as plain View.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.roundview.RoundLinearLayout;
import cn.zenrinia.view.roundview.RoundTextView;

public class RequestARefundActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null marks the binding as cleared.
   */
  private RequestARefundActivity target;

  public RequestARefundActivity_ViewBinding(RequestARefundActivity target) {
    // Form used for an activity: it searches the whole window rather than a given subtree.
    this(target, target.getWindow().getDecorView());
  }

  public RequestARefundActivity_ViewBinding(RequestARefundActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view's class does not match, so the
    // layout and the field types must change together.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.descEdit = Utils.findRequiredViewAsType(source, R.id.descEdit, "field 'descEdit'", EditText.class);
    target.descNum = Utils.findRequiredViewAsType(source, R.id.descNum, "field 'descNum'", TextView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", RoundLinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.imageRlv = Utils.findRequiredViewAsType(source, R.id.imageRlv, "field 'imageRlv'", RecyclerView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.modelImage = Utils.findRequiredViewAsType(source, R.id.modelImage, "field 'modelImage'", ImageView.class);
    target.modelTitle = Utils.findRequiredViewAsType(source, R.id.modelTitle, "field 'modelTitle'", TextView.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.serviceType, "field 'serviceType'", TextView.class);
    target.commodityStatus = Utils.findRequiredViewAsType(source, R.id.commodityStatus, "field 'commodityStatus'", TextView.class);
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.refundReason, "field 'refundReason'", TextView.class);
    target.refundReasonTv = Utils.findRequiredViewAsType(source, R.id.refundReasonTv, "field 'refundReasonTv'", TextView.class);
    target.serviceTypeLine = Utils.findRequiredViewAsType(source, R.id.serviceTypeLine, "field 'serviceTypeLine'", LinearLayout.class);
    // findRequiredView does no type check and returns a plain View.
    target.serviceTypeView = Utils.findRequiredView(source, R.id.serviceTypeView, "field 'serviceTypeView'");
    target.commodityStatusLine = Utils.findRequiredViewAsType(source, R.id.commodityStatusLine, "field 'commodityStatusLine'", LinearLayout.class);
    target.commodityStatusView = Utils.findRequiredView(source, R.id.commodityStatusView, "field 'commodityStatusView'");
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commitBtn, "field 'commitBtn'", RoundTextView.class);
    target.notEnableLayout = Utils.findRequiredViewAsType(source, R.id.notEnableLayout, "field 'notEnableLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RequestARefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    // Every field set in the constructor is nulled here, so a newly bound field needs a line in
    // both places.
    target.title = null;
    target.back = null;
    target.descEdit = null;
    target.descNum = null;
    target.inputLayout = null;
    target.scroll = null;
    target.imageRlv = null;
    target.editPhone = null;
    target.modelImage = null;
    target.modelTitle = null;
    target.serviceType = null;
    target.commodityStatus = null;
    target.refundReason = null;
    target.refundReasonTv = null;
    target.serviceTypeLine = null;
    target.serviceTypeView = null;
    target.commodityStatusLine = null;
    target.commodityStatusView = null;
    target.commitBtn = null;
    target.notEnableLayout = null;
  }
}
