/*
 * Binds the views of an ExtractMoneyActivity layout to that activity's fields and clears them
 * again. A constructor looks up each view by id under a root view and stores it on the target.
 * unbind nulls those same fields and drops the target. Each binding can be unbound once; a second
 * call throws.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class ExtractMoneyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private ExtractMoneyActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must already be present in
   * the activity's content when this runs.
   */
  public ExtractMoneyActivity_ViewBinding(ExtractMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing under source, or a typed view is of another
   * class, the library throws instead of leaving the field null. The quoted string names the field
   * in that error.
   */
  public ExtractMoneyActivity_ViewBinding(ExtractMoneyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.nowMoney = Utils.findRequiredViewAsType(source, R.id.nowMoney, "field 'nowMoney'", TextView.class);
    target.extractMoney = Utils.findRequiredViewAsType(source, R.id.extractMoney, "field 'extractMoney'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editAlipayCode = Utils.findRequiredViewAsType(source, R.id.editAlipayCode, "field 'editAlipayCode'", EditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.editPrice, "field 'editPrice'", EditText.class);
    target.allExtract = Utils.findRequiredViewAsType(source, R.id.allExtract, "field 'allExtract'", TextView.class);
    target.btn_alipay = Utils.findRequiredViewAsType(source, R.id.btn_alipay, "field 'btn_alipay'", ImageView.class);
    target.btn_card = Utils.findRequiredViewAsType(source, R.id.btn_card, "field 'btn_card'", ImageView.class);
    target.btn_wechat = Utils.findRequiredViewAsType(source, R.id.btn_wechat, "field 'btn_wechat'", ImageView.class);
    // These five containers are stored as plain View, so no class check is made for them.
    target.flName = Utils.findRequiredView(source, R.id.flName, "field 'flName'");
    target.flCard = Utils.findRequiredView(source, R.id.flCard, "field 'flCard'");
    target.flBank = Utils.findRequiredView(source, R.id.flBank, "field 'flBank'");
    target.flAlipayNum = Utils.findRequiredView(source, R.id.flAlipayNum, "field 'flAlipayNum'");
    target.rlWechat = Utils.findRequiredView(source, R.id.rlWechat, "field 'rlWechat'");
    target.btnToWechat = Utils.findRequiredViewAsType(source, R.id.btnToWechat, "field 'btnToWechat'", TextView.class);
    target.wechatHeader = Utils.findRequiredViewAsType(source, R.id.wechatHeader, "field 'wechatHeader'", ImageView.class);
    target.wechatName = Utils.findRequiredViewAsType(source, R.id.wechatName, "field 'wechatName'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.editCard = Utils.findRequiredViewAsType(source, R.id.editCard, "field 'editCard'", EditText.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tvBank, "field 'tvBank'", TextView.class);
    target.realNameDesc = Utils.findRequiredViewAsType(source, R.id.realNameDesc, "field 'realNameDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // second call sees null and throws.
    ExtractMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that reads these fields gets null, and the activity no longer holds its
    // view tree through them.
    target.title = null;
    target.back = null;
    target.nowMoney = null;
    target.extractMoney = null;
    target.editName = null;
    target.editAlipayCode = null;
    target.editPrice = null;
    target.allExtract = null;
    target.btn_alipay = null;
    target.btn_card = null;
    target.btn_wechat = null;
    target.flName = null;
    target.flCard = null;
    target.flBank = null;
    target.flAlipayNum = null;
    target.rlWechat = null;
    target.btnToWechat = null;
    target.wechatHeader = null;
    target.wechatName = null;
    target.desc = null;
    target.editCard = null;
    target.tvBank = null;
    target.realNameDesc = null;
  }
}
