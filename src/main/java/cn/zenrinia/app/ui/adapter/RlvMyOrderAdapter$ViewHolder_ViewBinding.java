/*
 * Connects the fields of RlvMyOrderAdapter.ViewHolder to the views of one inflated row, and later
 * releases them. The constructor looks up each of the sixteen views by its R.id inside source and
 * assigns it to the matching holder field. unbind() sets those same fields back to null. The
 * holder's constructor reaches this class through ButterKnife.bind, so the fields are filled
 * before onBindViewHolder reads any of them.
 */
package cn.zenrinia.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TagTextView;

public class RlvMyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private RlvMyOrderAdapter.ViewHolder target;

  public RlvMyOrderAdapter$ViewHolder_ViewBinding(RlvMyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception whose message uses the quoted field name if the id is
    // missing from source or the view is not of the given class. A mismatch between layout and
    // holder therefore shows up here, not later as a null field.
    target.modelImage = Utils.findRequiredViewAsType(source, R.id.modelImage, "field 'modelImage'", ImageView.class);
    target.modelTitle = Utils.findRequiredViewAsType(source, R.id.modelTitle, "field 'modelTitle'", TagTextView.class);
    target.nowPrice = Utils.findRequiredViewAsType(source, R.id.nowPrice, "field 'nowPrice'", TextView.class);
    target.officialPrice = Utils.findRequiredViewAsType(source, R.id.officialPrice, "field 'officialPrice'", TextView.class);
    target.savePrice = Utils.findRequiredViewAsType(source, R.id.savePrice, "field 'savePrice'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.cancelOrder = Utils.findRequiredViewAsType(source, R.id.cancelOrder, "field 'cancelOrder'", TextView.class);
    target.toPay = Utils.findRequiredViewAsType(source, R.id.toPay, "field 'toPay'", TextView.class);
    target.officialTv = Utils.findRequiredViewAsType(source, R.id.officialTv, "field 'officialTv'", TextView.class);
    target.statusStr = Utils.findRequiredViewAsType(source, R.id.statusStr, "field 'statusStr'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.otherLayout, "field 'otherLayout'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.warrantyTime = Utils.findRequiredViewAsType(source, R.id.warrantyTime, "field 'warrantyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the views are nulled. A
    // second call then finds null and throws instead of quietly running again.
    RlvMyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelImage = null;
    target.modelTitle = null;
    target.nowPrice = null;
    target.officialPrice = null;
    target.savePrice = null;
    target.createTime = null;
    target.cancelOrder = null;
    target.toPay = null;
    target.officialTv = null;
    target.statusStr = null;
    target.title = null;
    target.time = null;
    target.remark = null;
    target.otherLayout = null;
    target.titleTv = null;
    target.warrantyTime = null;
  }
}
