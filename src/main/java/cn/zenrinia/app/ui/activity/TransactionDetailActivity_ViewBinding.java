/*
 * Connects TransactionDetailActivity's thirteen view fields to the views of its layout and
 * releases them again. The constructor looks up each id under a source view and stores the view in
 * the matching package-visible field; unbind clears them and may run only once per binding.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class TransactionDetailActivity_ViewBinding implements Unbinder {
  private TransactionDetailActivity target;

  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under the source or the
    // view is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.businessType = Utils.findRequiredViewAsType(source, R.id.businessType, "field 'businessType'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.afterMoney = Utils.findRequiredViewAsType(source, R.id.afterMoney, "field 'afterMoney'", TextView.class);
    target.afterMoneyLayout = Utils.findRequiredViewAsType(source, R.id.afterMoneyLayout, "field 'afterMoneyLayout'", LinearLayout.class);
    target.failureReason = Utils.findRequiredViewAsType(source, R.id.failureReason, "field 'failureReason'", TextView.class);
    target.failureReasonLayout = Utils.findRequiredViewAsType(source, R.id.failureReasonLayout, "field 'failureReasonLayout'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionDetailActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the activity.
    this.target = null;

    // Nulling every field leaves the activity holding no view references after unbind.
    target.title = null;
    target.back = null;
    target.businessType = null;
    target.createTime = null;
    target.status = null;
    target.statusLayout = null;
    target.afterMoney = null;
    target.afterMoneyLayout = null;
    target.failureReason = null;
    target.failureReasonLayout = null;
    target.remark = null;
    target.type = null;
    target.money = null;
  }
}
