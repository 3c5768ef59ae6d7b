/*
 * Binds thirty view fields of PayActivity, covering the title bar, model image and price, the pay
 * button, and the rows, lists and total for each payment option. The one-argument constructor uses
 * the activity's decor view as the search root, and the two-argument constructor accepts any root.
 * Most fields are fetched with Utils.findRequiredViewAsType, which throws if the id is absent or
 * the view is of another type. Three spacer and line fields are fetched with
 * Utils.findRequiredView as plain Views, so only their presence is checked. unbind can run once;
 * it drops the target first, so a repeat throws IllegalStateException, then nulls all thirty
 * fields.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.SwitchImageButton;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards is the marker that bindings were
   * cleared.
   */
  private PayActivity target;

  /**
   * Delegates with the window's decor view, so the layout must already be set on the activity
   * before this runs.
   */
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.modelImage = Utils.findRequiredViewAsType(source, R.id.modelImage, "field 'modelImage'", ImageView.class);
    target.modelTitle = Utils.findRequiredViewAsType(source, R.id.modelTitle, "field 'modelTitle'", TextView.class);
    target.nowPrice = Utils.findRequiredViewAsType(source, R.id.nowPrice, "field 'nowPrice'", TextView.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.payBtn, "field 'payBtn'", TextView.class);
    target.alipayPayLayout = Utils.findRequiredViewAsType(source, R.id.alipayPayLayout, "field 'alipayPayLayout'", ConstraintLayout.class);
    target.weChatPayLayout = Utils.findRequiredViewAsType(source, R.id.weChatPayLayout, "field 'weChatPayLayout'", ConstraintLayout.class);
    target.alipaySelect = Utils.findRequiredViewAsType(source, R.id.alipaySelect, "field 'alipaySelect'", ImageView.class);
    target.weChatSelect = Utils.findRequiredViewAsType(source, R.id.weChatSelect, "field 'weChatSelect'", ImageView.class);
    target.fqlPayLayout = Utils.findRequiredViewAsType(source, R.id.fqlPayLayout, "field 'fqlPayLayout'", ConstraintLayout.class);
    target.fqlSelect = Utils.findRequiredViewAsType(source, R.id.fqlSelect, "field 'fqlSelect'", ImageView.class);
    target.fqlRlv = Utils.findRequiredViewAsType(source, R.id.fqlRlv, "field 'fqlRlv'", RecyclerView.class);
    // Bound as a plain View with no type check, as are huabeiMarginView and alipayLine below.
    target.fqlMarginView = Utils.findRequiredView(source, R.id.fqlMarginView, "field 'fqlMarginView'");
    target.fqlText = Utils.findRequiredViewAsType(source, R.id.fqlText, "field 'fqlText'", LinearLayout.class);
    target.fqlCountPrice = Utils.findRequiredViewAsType(source, R.id.fqlCountPrice, "field 'fqlCountPrice'", TextView.class);
    target.fqlSubTitle = Utils.findRequiredViewAsType(source, R.id.fqlSubTitle, "field 'fqlSubTitle'", TextView.class);
    target.fqlTag = Utils.findRequiredViewAsType(source, R.id.fqlTag, "field 'fqlTag'", TextView.class);
    target.fqlLine = Utils.findRequiredViewAsType(source, R.id.fqlLine, "field 'fqlLine'", LinearLayout.class);
    target.huabeiLine = Utils.findRequiredViewAsType(source, R.id.huabeiLine, "field 'huabeiLine'", LinearLayout.class);
    target.huabeiyPayLayout = Utils.findRequiredViewAsType(source, R.id.huabeiyPayLayout, "field 'huabeiyPayLayout'", ConstraintLayout.class);
    target.huabeiTag = Utils.findRequiredViewAsType(source, R.id.huabeiTag, "field 'huabeiTag'", TextView.class);
    target.huabeiSubTitle = Utils.findRequiredViewAsType(source, R.id.huabeiSubTitle, "field 'huabeiSubTitle'", TextView.class);
    // Requires the view with this id to be a SwitchImageButton rather than a plain ImageView like
    // the other select icons.
    target.huabeiSelect = Utils.findRequiredViewAsType(source, R.id.huabeiSelect, "field 'huabeiSelect'", SwitchImageButton.class);
    target.huabeiText = Utils.findRequiredViewAsType(source, R.id.huabeiText, "field 'huabeiText'", LinearLayout.class);
    target.huabeiCountPrice = Utils.findRequiredViewAsType(source, R.id.huabeiCountPrice, "field 'huabeiCountPrice'", TextView.class);
    target.huabeiRlv = Utils.findRequiredViewAsType(source, R.id.huabeiRlv, "field 'huabeiRlv'", RecyclerView.class);
    target.huabeiMarginView = Utils.findRequiredView(source, R.id.huabeiMarginView, "field 'huabeiMarginView'");
    target.alipayLine = Utils.findRequiredView(source, R.id.alipayLine, "field 'alipayLine'");
    target.countPrice = Utils.findRequiredViewAsType(source, R.id.countPrice, "field 'countPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second call lands here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here; a field added to one list must also be
    // added to the other.
    target.title = null;
    target.back = null;
    target.modelImage = null;
    target.modelTitle = null;
    target.nowPrice = null;
    target.payBtn = null;
    target.alipayPayLayout = null;
    target.weChatPayLayout = null;
    target.alipaySelect = null;
    target.weChatSelect = null;
    target.fqlPayLayout = null;
    target.fqlSelect = null;
    target.fqlRlv = null;
    target.fqlMarginView = null;
    target.fqlText = null;
    target.fqlCountPrice = null;
    target.fqlSubTitle = null;
    target.fqlTag = null;
    target.fqlLine = null;
    target.huabeiLine = null;
    target.huabeiyPayLayout = null;
    target.huabeiTag = null;
    target.huabeiSubTitle = null;
    target.huabeiSelect = null;
    target.huabeiText = null;
    target.huabeiCountPrice = null;
    target.huabeiRlv = null;
    target.huabeiMarginView = null;
    target.alipayLine = null;
    target.countPrice = null;
  }
}
