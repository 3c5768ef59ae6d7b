/*
 * Typed holder for the views of layout activity_pay_replenish, built the same way as
 * ActivityPayBinding. inflate creates the tree and passes it to bind, and bind either returns an
 * instance holding all 16 required children or throws, naming the first absent id. Every id looked
 * up here is also looked up by ActivityPayBinding, so the shared R.id constants resolve views in
 * both layouts. Lookups for cb_hb, cl_hb, img_hb, tv_hb_pay and the other views only that binding
 * needs do not happen here.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CheckButton;

/**
 * Instances exist only through inflate or bind, because the constructor is private.
 */
public final class ActivityPayReplenishBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so activity_pay_replenish must have a LinearLayout at
   * its top for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnPay;

  @NonNull
  public final CheckButton cbAlipay;

  @NonNull
  public final CheckButton cbWechat;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final FrameLayout flAlipayWeb;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final BoldTextView tagPrice;

  @NonNull
  public final TextView tvAlipayPay;

  /**
   * tv_support_hb is required here just as in ActivityPayBinding, even though none of that
   * binding's other hb views are looked up in this layout.
   */
  @NonNull
  public final TextView tvSupportHb;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Called only from bind once all 16 views are found. Several parameters share a type, so bind's
   * argument order must track this list exactly or views land in the wrong fields without a
   * compile error.
   */
  private ActivityPayReplenishBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView btnPay,
      @NonNull CheckButton cbAlipay, @NonNull CheckButton cbWechat,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clWechat,
      @NonNull FrameLayout flAlipayWeb, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull ImageView imgAlipay, @NonNull ImageView imgGoods, @NonNull ImageView imgWechat,
      @NonNull BoldTextView tagPrice, @NonNull TextView tvAlipayPay,
      @NonNull TextView tvSupportHb, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvWechatPay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.clAlipay = clAlipay;
    this.clWechat = clWechat;
    this.flAlipayWeb = flAlipayWeb;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.imgAlipay = imgAlipay;
    this.imgGoods = imgGoods;
    this.imgWechat = imgWechat;
    this.tagPrice = tagPrice;
    this.tvAlipayPay = tvAlipayPay;
    this.tvSupportHb = tvSupportHb;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayReplenishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayReplenishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; when attaching is asked
    // for, addView below does it after parent has supplied the layout params.
    View root = inflater.inflate(R.layout.activity_pay_replenish, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayReplenishBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order. With goods_name and img_goods both missing, the block breaks at
    // goods_name because it comes first, and only goods_name appears in the message.
    missingId: {
      id = R.id.btn_pay;
      BoldTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      CheckButton cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      CheckButton cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.fl_alipay_web;
      FrameLayout flAlipayWeb = ViewBindings.findChildViewById(rootView, id);
      if (flAlipayWeb == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.img_alipay;
      ImageView imgAlipay = ViewBindings.findChildViewById(rootView, id);
      if (imgAlipay == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.tag_price;
      BoldTextView tagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tagPrice == null) {
        break missingId;
      }

      id = R.id.tv_alipay_pay;
      TextView tvAlipayPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayPay == null) {
        break missingId;
      }

      id = R.id.tv_support_hb;
      TextView tvSupportHb = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHb == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pay;
      TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a complete tree whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityPayReplenishBinding((LinearLayout) rootView, btnPay, cbAlipay, cbWechat,
          clAlipay, clWechat, flAlipayWeb, goodsName, goodsPrice, imgAlipay, imgGoods, imgWechat,
          tagPrice, tvAlipayPay, tvSupportHb, tvTotalPrice, tvWechatPay);
    }
    // Only a break reaches this point, so id holds the constant assigned just before the failed
    // lookup. The message format is the same as in the other bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
