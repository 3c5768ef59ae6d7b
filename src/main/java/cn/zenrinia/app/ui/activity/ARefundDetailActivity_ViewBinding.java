/*
 * Connects the refund-detail activity's view fields to the views in its inflated layout and
 * detaches them again. The constructor looks up each resource id under a root view and writes the
 * result straight into the activity's fields, so those fields must stay non-private and in this
 * package. unbind clears the same fields so the activity stops holding view references.
 * Construction must happen while the layout is attached, and unbind may run only once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class ARefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set by the constructor and reset to null by
   * unbind, which uses it to detect a repeat call.
   */
  private ARefundDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity layout. The content view must already be set, or the first required lookup fails.
   */
  public ARefundDetailActivity_ViewBinding(ARefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. ButterKnife's Utils throws an IllegalStateException naming the field
   * if an id is missing under source or the view has the wrong type. A layout lacking any of these
   * ids therefore fails here, not later with a null.
   */
  public ARefundDetailActivity_ViewBinding(ARefundDetailActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.refundRlv = Utils.findRequiredViewAsType(source, R.id.refundRlv, "field 'refundRlv'", RecyclerView.class);
    target.refundStatus = Utils.findRequiredViewAsType(source, R.id.refundStatus, "field 'refundStatus'", TextView.class);
    target.refundDesc = Utils.findRequiredViewAsType(source, R.id.refundDesc, "field 'refundDesc'", TextView.class);
    // Plain findRequiredView is used for fields typed as View, such as this row container, so no
    // type check is made. The AsType variants cast to the given widget class.
    target.cancelTimeLl = Utils.findRequiredView(source, R.id.cancelTimeLl, "field 'cancelTimeLl'");
    target.cancelTime = Utils.findRequiredViewAsType(source, R.id.cancelTime, "field 'cancelTime'", TextView.class);
    target.modelImage = Utils.findRequiredViewAsType(source, R.id.modelImage, "field 'modelImage'", ImageView.class);
    target.modelTitle = Utils.findRequiredViewAsType(source, R.id.modelTitle, "field 'modelTitle'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.refundPrice = Utils.findRequiredViewAsType(source, R.id.refundPrice, "field 'refundPrice'", TextView.class);
    target.refundPriceLl = Utils.findRequiredView(source, R.id.refundPriceLl, "field 'refundPriceLl'");
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.refundOrderNo = Utils.findRequiredViewAsType(source, R.id.refundOrderNo, "field 'refundOrderNo'", TextView.class);
    target.statusTime = Utils.findRequiredViewAsType(source, R.id.statusTime, "field 'statusTime'", TextView.class);
    target.receiverInfo = Utils.findRequiredView(source, R.id.receiverInfo, "field 'receiverInfo'");
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.titleInfo, "field 'titleInfo'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiverName, "field 'receiverName'", TextView.class);
    target.receiverPhone = Utils.findRequiredViewAsType(source, R.id.receiverPhone, "field 'receiverPhone'", TextView.class);
    target.receiverAddress = Utils.findRequiredViewAsType(source, R.id.receiverAddress, "field 'receiverAddress'", TextView.class);
    target.statusDescLl = Utils.findRequiredView(source, R.id.statusDescLl, "field 'statusDescLl'");
    target.senderTime = Utils.findRequiredViewAsType(source, R.id.senderTime, "field 'senderTime'", TextView.class);
    target.copyOrderNo = Utils.findRequiredViewAsType(source, R.id.copyOrderNo, "field 'copyOrderNo'", TextView.class);
    target.refundListLl = Utils.findRequiredView(source, R.id.refundListLl, "field 'refundListLl'");
    target.refundSuccessPrice = Utils.findRequiredViewAsType(source, R.id.refundSuccessPrice, "field 'refundSuccessPrice'", TextView.class);
    target.undoRequest = Utils.findRequiredViewAsType(source, R.id.undoRequest, "field 'undoRequest'", TextView.class);
    target.changeRequest = Utils.findRequiredViewAsType(source, R.id.changeRequest, "field 'changeRequest'", TextView.class);
    target.commitNo = Utils.findRequiredViewAsType(source, R.id.commitNo, "field 'commitNo'", TextView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.service = Utils.findRequiredView(source, R.id.service, "field 'service'");
    target.refundType = Utils.findRequiredViewAsType(source, R.id.refundType, "field 'refundType'", TextView.class);
    target.reasonName = Utils.findRequiredViewAsType(source, R.id.reasonName, "field 'reasonName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference into a local before clearing the field, so the nulling below still
    // reaches the activity after this.target is reset.
    ARefundDetailActivity target = this.target;
    // Guards against a second unbind, because the field is null only after an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity no longer
    // keeps the view tree reachable. A field added to the constructor needs a matching line here.
    target.mTitle = null;
    target.mBack = null;
    target.refundRlv = null;
    target.refundStatus = null;
    target.refundDesc = null;
    target.cancelTimeLl = null;
    target.cancelTime = null;
    target.modelImage = null;
    target.modelTitle = null;
    target.reason = null;
    target.refundPrice = null;
    target.refundPriceLl = null;
    target.createTime = null;
    target.refundOrderNo = null;
    target.statusTime = null;
    target.receiverInfo = null;
    target.titleInfo = null;
    target.copy = null;
    target.receiverName = null;
    target.receiverPhone = null;
    target.receiverAddress = null;
    target.statusDescLl = null;
    target.senderTime = null;
    target.copyOrderNo = null;
    target.refundListLl = null;
    target.refundSuccessPrice = null;
    target.undoRequest = null;
    target.changeRequest = null;
    target.commitNo = null;
    target.bottomLayout = null;
    target.service = null;
    target.refundType = null;
    target.reasonName = null;
  }
}
