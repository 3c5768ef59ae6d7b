/*
 * Wraps the views of layout activity_pay so callers get typed, non-null fields instead of repeated
 * id lookups. An instance comes either from inflate, which builds the view tree and hands it to
 * bind, or from bind on a tree that already exists; the constructor is private, so these are the
 * only two routes. bind looks up 28 children by id in a fixed order. It either returns a binding
 * holding every one of them or throws, naming the first id it could not find. The fields are final
 * and set once, so a binding keeps pointing at the same views for its whole life.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CheckButton;
import cn.zenrinia.app.view.TitleBar;

/**
 * Implementing ViewBinding lets code written against that interface reach the root through getRoot
 * without knowing which layout it came from.
 */
public final class ActivityPayBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the top element of activity_pay must be
   * one for a binding to be created at all.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is non-null because bind refuses to build a binding when
   * the matching id is absent. The declared type must match the view's class in the layout, or the
   * typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BoldTextView btnPay;

  @NonNull
  public final CheckButton cbAlipay;

  @NonNull
  public final CheckButton cbHb;

  @NonNull
  public final CheckButton cbWechat;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clHb;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final FrameLayout flAlipayWeb;

  @NonNull
  public final Guideline glFbMinHeight;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView hbFqTotalPrice;

  @NonNull
  public final TextView hbSubtitle;

  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgHb;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final LinearLayout llHbFqInfo;

  /**
   * Bound as a plain RecyclerView; no adapter is set here, so whoever uses this field must supply
   * one before any items can appear.
   */
  @NonNull
  public final RecyclerView rlvHbFqNum;

  @NonNull
  public final TextView tagHb;

  @NonNull
  public final BoldTextView tagPrice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlipayPay;

  @NonNull
  public final TextView tvExServiceFee;

  @NonNull
  public final TextView tvHbPay;

  @NonNull
  public final TextView tvSupportHb;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Only bind calls this, and only after all 28 lookups succeed, so no instance can hold a null
   * view. The argument order must match bind's call exactly: many parameters share a type, so a
   * swap would still compile and silently bind the wrong view to a field.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView btnPay,
      @NonNull CheckButton cbAlipay, @NonNull CheckButton cbHb, @NonNull CheckButton cbWechat,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clHb,
      @NonNull ConstraintLayout clWechat, @NonNull FrameLayout flAlipayWeb,
      @NonNull Guideline glFbMinHeight, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull TextView hbFqTotalPrice, @NonNull TextView hbSubtitle, @NonNull ImageView imgAlipay,
      @NonNull ImageView imgGoods, @NonNull ImageView imgHb, @NonNull ImageView imgWechat,
      @NonNull LinearLayout llHbFqInfo, @NonNull RecyclerView rlvHbFqNum, @NonNull TextView tagHb,
      @NonNull BoldTextView tagPrice, @NonNull TitleBar titleBar, @NonNull TextView tvAlipayPay,
      @NonNull TextView tvExServiceFee, @NonNull TextView tvHbPay, @NonNull TextView tvSupportHb,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvWechatPay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbAlipay = cbAlipay;
    this.cbHb = cbHb;
    this.cbWechat = cbWechat;
    this.clAlipay = clAlipay;
    this.clHb = clHb;
    this.clWechat = clWechat;
    this.flAlipayWeb = flAlipayWeb;
    this.glFbMinHeight = glFbMinHeight;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.hbFqTotalPrice = hbFqTotalPrice;
    this.hbSubtitle = hbSubtitle;
    this.imgAlipay = imgAlipay;
    this.imgGoods = imgGoods;
    this.imgHb = imgHb;
    this.imgWechat = imgWechat;
    this.llHbFqInfo = llHbFqInfo;
    this.rlvHbFqNum = rlvHbFqNum;
    this.tagHb = tagHb;
    this.tagPrice = tagPrice;
    this.titleBar = titleBar;
    this.tvAlipayPay = tvAlipayPay;
    this.tvExServiceFee = tvExServiceFee;
    this.tvHbPay = tvHbPay;
    this.tvSupportHb = tvSupportHb;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWechatPay = tvWechatPay;
  }

  /**
   * Returns the same LinearLayout that bind was given, typed narrower than the interface's View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the inflater has no parent
   * from which to build layout params for the root.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent is used only
    // to produce layout params, and addView below does the attaching. Attaching inside inflate
    // would make it return the parent rather than the inflated view that bind needs.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not only one coming from inflate. Lookups run in
   * field order, so when several ids are missing the exception names the earliest. For example,
   * with btn_pay present and both cb_alipay and cb_hb absent, id still holds R.id.cb_alipay at the
   * break, and the message names cb_alipay.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById is generic, so the cast to BoldTextView happens at this assignment. A
      // view carrying this id but of another class throws ClassCastException here rather than
      // yielding null.
      BoldTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      CheckButton cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_hb;
      CheckButton cbHb = ViewBindings.findChildViewById(rootView, id);
      if (cbHb == null) {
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

      id = R.id.cl_hb;
      ConstraintLayout clHb = ViewBindings.findChildViewById(rootView, id);
      if (clHb == null) {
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

      id = R.id.gl_fb_min_height;
      Guideline glFbMinHeight = ViewBindings.findChildViewById(rootView, id);
      if (glFbMinHeight == null) {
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

      id = R.id.hb_fq_total_price;
      TextView hbFqTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (hbFqTotalPrice == null) {
        break missingId;
      }

      id = R.id.hb_subtitle;
      TextView hbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (hbSubtitle == null) {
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

      id = R.id.img_hb;
      ImageView imgHb = ViewBindings.findChildViewById(rootView, id);
      if (imgHb == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.ll_hb_fq_info;
      LinearLayout llHbFqInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHbFqInfo == null) {
        break missingId;
      }

      id = R.id.rlv_hb_fq_num;
      RecyclerView rlvHbFqNum = ViewBindings.findChildViewById(rootView, id);
      if (rlvHbFqNum == null) {
        break missingId;
      }

      id = R.id.tag_hb;
      TextView tagHb = ViewBindings.findChildViewById(rootView, id);
      if (tagHb == null) {
        break missingId;
      }

      id = R.id.tag_price;
      BoldTextView tagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tagPrice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_alipay_pay;
      TextView tvAlipayPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayPay == null) {
        break missingId;
      }

      id = R.id.tv_ex_service_fee;
      TextView tvExServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_hb_pay;
      TextView tvHbPay = ViewBindings.findChildViewById(rootView, id);
      if (tvHbPay == null) {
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

      // The cast to LinearLayout comes only after every lookup succeeds. A root of another type
      // that is missing a child therefore reports the missing id, while a complete one fails here
      // with ClassCastException.
      return new ActivityPayBinding((LinearLayout) rootView, btnPay, cbAlipay, cbHb, cbWechat,
          clAlipay, clHb, clWechat, flAlipayWeb, glFbMinHeight, goodsName, goodsPrice,
          hbFqTotalPrice, hbSubtitle, imgAlipay, imgGoods, imgHb, imgWechat, llHbFqInfo, rlvHbFqNum,
          tagHb, tagPrice, titleBar, tvAlipayPay, tvExServiceFee, tvHbPay, tvSupportHb,
          tvTotalPrice, tvWechatPay);
    }
    // Reached only through a break. The full name reads like "cn.zenrinia.app:id/btn_pay", so the
    // message points at the exact layout entry. A NullPointerException is thrown even though the
    // fault lies in the layout, so callers catching by type must expect that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
