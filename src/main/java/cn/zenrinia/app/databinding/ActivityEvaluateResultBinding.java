/*
 * Ties one inflated layout to typed view fields, so screen code can reach each child directly
 * instead of looking it up by id. The inflate overloads build the tree from
 * R.layout.activity_evaluate_result and pass its root to bind. bind looks up every required child
 * in a fixed order. It stops at the first one it cannot find and throws; otherwise it hands all of
 * them to the private constructor. An instance only holds final references set once, so it always
 * describes the tree it was bound to. A new tree needs a new call to inflate or bind.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CheckButton;
import cn.zenrinia.app.view.RecycleSelMethodAngleView;
import cn.zenrinia.app.view.TitleBar;

import com.shadow.layout.ShadowLinearLayout;

/**
 * Implements ViewBinding, whose only contract is getRoot. Every other member is a plain final
 * reference, so reading a field never searches the tree again.
 */
public final class ActivityEvaluateResultBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to RelativeLayout. It stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add1;

  @NonNull
  public final TextView add2;

  @NonNull
  public final TextView addCouponPrice;

  @NonNull
  public final TextView addPrice;

  /**
   * BoldTextView fields accept only views of that class. A plain TextView under the same id would
   * fail in bind rather than here.
   */
  @NonNull
  public final BoldTextView addPriceEndTime;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnDoor;

  @NonNull
  public final TextView btnJd;

  @NonNull
  public final TextView btnPerfect;

  @NonNull
  public final TextView btnPriceQuery;

  @NonNull
  public final TextView btnSelAddress;

  @NonNull
  public final TextView btnSelfMail;

  @NonNull
  public final TextView btnSf;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnVisit;

  @NonNull
  public final ImageView btnVisitDesc;

  @NonNull
  public final TextView cashMoney;

  @NonNull
  public final CheckButton ckProtocol;

  @NonNull
  public final ConstraintLayout clAddCoupon;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clVisitMethod;

  @NonNull
  public final TextView firmAddress;

  @NonNull
  public final TextView firmName;

  @NonNull
  public final TextView firmPhone;

  @NonNull
  public final TextView goodsEvaluatePrice;

  @NonNull
  public final BoldTextView goodsName;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgAssuredSell;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSelJd;

  @NonNull
  public final ImageView imgSelSf;

  @NonNull
  public final ImageView ivAddCouponTag;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. Any kind of view
   * under this id satisfies bind.
   */
  @NonNull
  public final View lineVisit;

  @NonNull
  public final LinearLayout llAddPrice;

  /**
   * ShadowLinearLayout comes from the com.shadow.layout library, not from this app's own view
   * packages. The layout must declare that exact class for the lookup to succeed.
   */
  @NonNull
  public final ShadowLinearLayout llBottom;

  @NonNull
  public final LinearLayout llCashMoney;

  @NonNull
  public final LinearLayout llFirmInfo;

  @NonNull
  public final LinearLayout llVisitTime;

  @NonNull
  public final TextView nextWeekDropPrice;

  @NonNull
  public final BoldTextView priceTag;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final BoldTextView receiverName;

  @NonNull
  public final TextView receiverPhone;

  @NonNull
  public final TextView recycleProtocol;

  /**
   * The two triangle fields map to ids sel_method_triangle_0 and sel_method_triangle_1. The digit
   * in each field name follows the digit in its id.
   */
  @NonNull
  public final RecycleSelMethodAngleView selMethodTriangle0;

  @NonNull
  public final RecycleSelMethodAngleView selMethodTriangle1;

  @NonNull
  public final TextView selVisitTime;

  /**
   * TitleBar is this app's own view class. It is looked up like any other child and gets no extra
   * setup here.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddPriceContent;

  @NonNull
  public final TextView tvAddPriceCouponContent;

  @NonNull
  public final BoldTextView tvAlipayDonation;

  @NonNull
  public final TextView tvDoorDesc;

  @NonNull
  public final BoldTextView tvVisitAddress;

  @NonNull
  public final BoldTextView tvVisitTime;

  @NonNull
  public final View viewRadius;

  @NonNull
  public final TextView websitePrice;

  /**
   * Only bind calls this constructor. The argument order there must match this parameter list
   * exactly. Many parameters share the type TextView, so swapping two of them in either place
   * still compiles but would silently cross the fields.
   */
  private ActivityEvaluateResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView add1,
      @NonNull TextView add2, @NonNull TextView addCouponPrice, @NonNull TextView addPrice,
      @NonNull BoldTextView addPriceEndTime, @NonNull TextView btnCopy, @NonNull TextView btnDoor,
      @NonNull TextView btnJd, @NonNull TextView btnPerfect, @NonNull TextView btnPriceQuery,
      @NonNull TextView btnSelAddress, @NonNull TextView btnSelfMail, @NonNull TextView btnSf,
      @NonNull TextView btnSubmit, @NonNull TextView btnVisit, @NonNull ImageView btnVisitDesc,
      @NonNull TextView cashMoney, @NonNull CheckButton ckProtocol,
      @NonNull ConstraintLayout clAddCoupon, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clVisitMethod, @NonNull TextView firmAddress,
      @NonNull TextView firmName, @NonNull TextView firmPhone,
      @NonNull TextView goodsEvaluatePrice, @NonNull BoldTextView goodsName,
      @NonNull TextView goodsTotalPrice, @NonNull ImageView imgAddress,
      @NonNull ImageView imgAssuredSell, @NonNull ImageView imgBg, @NonNull ImageView imgSelJd,
      @NonNull ImageView imgSelSf, @NonNull ImageView ivAddCouponTag, @NonNull View lineVisit,
      @NonNull LinearLayout llAddPrice, @NonNull ShadowLinearLayout llBottom,
      @NonNull LinearLayout llCashMoney, @NonNull LinearLayout llFirmInfo,
      @NonNull LinearLayout llVisitTime, @NonNull TextView nextWeekDropPrice,
      @NonNull BoldTextView priceTag, @NonNull TextView receiverAddress,
      @NonNull BoldTextView receiverName, @NonNull TextView receiverPhone,
      @NonNull TextView recycleProtocol,
      @NonNull RecycleSelMethodAngleView selMethodTriangle0,
      @NonNull RecycleSelMethodAngleView selMethodTriangle1, @NonNull TextView selVisitTime,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddPriceContent,
      @NonNull TextView tvAddPriceCouponContent, @NonNull BoldTextView tvAlipayDonation,
      @NonNull TextView tvDoorDesc, @NonNull BoldTextView tvVisitAddress,
      @NonNull BoldTextView tvVisitTime, @NonNull View viewRadius,
      @NonNull TextView websitePrice) {
    // Each parameter is stored as given; the constructor does no null checks of its own. It relies
    // on bind having rejected every missing view first.
    this.rootView = rootView;
    this.add1 = add1;
    this.add2 = add2;
    this.addCouponPrice = addCouponPrice;
    this.addPrice = addPrice;
    this.addPriceEndTime = addPriceEndTime;
    this.btnCopy = btnCopy;
    this.btnDoor = btnDoor;
    this.btnJd = btnJd;
    this.btnPerfect = btnPerfect;
    this.btnPriceQuery = btnPriceQuery;
    this.btnSelAddress = btnSelAddress;
    this.btnSelfMail = btnSelfMail;
    this.btnSf = btnSf;
    this.btnSubmit = btnSubmit;
    this.btnVisit = btnVisit;
    this.btnVisitDesc = btnVisitDesc;
    this.cashMoney = cashMoney;
    this.ckProtocol = ckProtocol;
    this.clAddCoupon = clAddCoupon;
    this.clAddress = clAddress;
    this.clVisitMethod = clVisitMethod;
    this.firmAddress = firmAddress;
    this.firmName = firmName;
    this.firmPhone = firmPhone;
    this.goodsEvaluatePrice = goodsEvaluatePrice;
    this.goodsName = goodsName;
    this.goodsTotalPrice = goodsTotalPrice;
    this.imgAddress = imgAddress;
    this.imgAssuredSell = imgAssuredSell;
    this.imgBg = imgBg;
    this.imgSelJd = imgSelJd;
    this.imgSelSf = imgSelSf;
    this.ivAddCouponTag = ivAddCouponTag;
    this.lineVisit = lineVisit;
    this.llAddPrice = llAddPrice;
    this.llBottom = llBottom;
    this.llCashMoney = llCashMoney;
    this.llFirmInfo = llFirmInfo;
    this.llVisitTime = llVisitTime;
    this.nextWeekDropPrice = nextWeekDropPrice;
    this.priceTag = priceTag;
    this.receiverAddress = receiverAddress;
    this.receiverName = receiverName;
    this.receiverPhone = receiverPhone;
    this.recycleProtocol = recycleProtocol;
    this.selMethodTriangle0 = selMethodTriangle0;
    this.selMethodTriangle1 = selMethodTriangle1;
    this.selVisitTime = selVisitTime;
    this.titleBar = titleBar;
    this.tvAddPriceContent = tvAddPriceContent;
    this.tvAddPriceCouponContent = tvAddPriceCouponContent;
    this.tvAlipayDonation = tvAlipayDonation;
    this.tvDoorDesc = tvDoorDesc;
    this.tvVisitAddress = tvVisitAddress;
    this.tvVisitTime = tvVisitTime;
    this.viewRadius = viewRadius;
    this.websitePrice = websitePrice;
  }

  /**
   * Returns the same root object on every call, for the lifetime of this binding. It is typically
   * the view handed to setContentView or returned from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. With no parent, the inflater has no container to build
   * layout params from. The root's layout_ attributes therefore take effect only once some caller
   * adds it to a container.
   */
  @NonNull
  public static ActivityEvaluateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is wanted. With true,
    // LayoutInflater returns the parent instead of the new root. bind would then search the parent
    // and try to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_evaluate_result, parent, false);
    // Adds the root by hand after inflation. The layout params the inflater derived from parent
    // come along, and the root view, not the parent, stays in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment. A missing child therefore throws only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, but the cast happens only after every lookup succeeds. A
   * tree with all children present and a different root type fails with ClassCastException, not
   * with the missing-id exception. findChildViewById searches below rootView, so rootView's own id
   * is never matched.
   */
  @NonNull
  public static ActivityEvaluateResultBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the exception below.
    int id;
    // The label and the later String share the name missingId without conflict, because Java keeps
    // labels in their own namespace. A break jumps past the return straight to the code after the
    // block.
    missingId: {
      // id is reassigned before every lookup. At the moment of any break, it still holds the id of
      // the lookup that just failed. Only the first missing view is reported: if add1 is found and
      // add2 is not, the loop breaks with id equal to R.id.add2, and later ids are never checked.
      id = R.id.add1;
      // findChildViewById is generic, so the declared local type decides the cast at assignment. A
      // view that exists under this id but has the wrong class throws ClassCastException here
      // instead of reaching the break.
      TextView add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.add2;
      TextView add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.add_coupon_price;
      TextView addCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (addCouponPrice == null) {
        break missingId;
      }

      id = R.id.add_price;
      TextView addPrice = ViewBindings.findChildViewById(rootView, id);
      if (addPrice == null) {
        break missingId;
      }

      id = R.id.add_price_end_time;
      // This lookup needs a BoldTextView. If the layout declared a plain TextView for this id, the
      // cast at assignment would fail before the null check.
      BoldTextView addPriceEndTime = ViewBindings.findChildViewById(rootView, id);
      if (addPriceEndTime == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_door;
      TextView btnDoor = ViewBindings.findChildViewById(rootView, id);
      if (btnDoor == null) {
        break missingId;
      }

      id = R.id.btn_jd;
      TextView btnJd = ViewBindings.findChildViewById(rootView, id);
      if (btnJd == null) {
        break missingId;
      }

      id = R.id.btn_perfect;
      TextView btnPerfect = ViewBindings.findChildViewById(rootView, id);
      if (btnPerfect == null) {
        break missingId;
      }

      id = R.id.btn_price_query;
      TextView btnPriceQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceQuery == null) {
        break missingId;
      }

      id = R.id.btn_sel_address;
      TextView btnSelAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelAddress == null) {
        break missingId;
      }

      id = R.id.btn_self_mail;
      TextView btnSelfMail = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfMail == null) {
        break missingId;
      }

      id = R.id.btn_sf;
      TextView btnSf = ViewBindings.findChildViewById(rootView, id);
      if (btnSf == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_visit;
      TextView btnVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.btn_visit_desc;
      ImageView btnVisitDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitDesc == null) {
        break missingId;
      }

      id = R.id.cash_money;
      TextView cashMoney = ViewBindings.findChildViewById(rootView, id);
      if (cashMoney == null) {
        break missingId;
      }

      id = R.id.ck_protocol;
      // ckProtocol must be this app's CheckButton class. Its lookup follows the same presence
      // check as every other field.
      CheckButton ckProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ckProtocol == null) {
        break missingId;
      }

      id = R.id.cl_add_coupon;
      ConstraintLayout clAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clAddCoupon == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_visit_method;
      ConstraintLayout clVisitMethod = ViewBindings.findChildViewById(rootView, id);
      if (clVisitMethod == null) {
        break missingId;
      }

      id = R.id.firm_address;
      TextView firmAddress = ViewBindings.findChildViewById(rootView, id);
      if (firmAddress == null) {
        break missingId;
      }

      id = R.id.firm_name;
      TextView firmName = ViewBindings.findChildViewById(rootView, id);
      if (firmName == null) {
        break missingId;
      }

      id = R.id.firm_phone;
      TextView firmPhone = ViewBindings.findChildViewById(rootView, id);
      if (firmPhone == null) {
        break missingId;
      }

      id = R.id.goods_evaluate_Price;
      TextView goodsEvaluatePrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsEvaluatePrice == null) {
        break missingId;
      }

      id = R.id.goods_name;
      BoldTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_total_price;
      TextView goodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_assured_sell;
      ImageView imgAssuredSell = ViewBindings.findChildViewById(rootView, id);
      if (imgAssuredSell == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_sel_jd;
      ImageView imgSelJd = ViewBindings.findChildViewById(rootView, id);
      if (imgSelJd == null) {
        break missingId;
      }

      id = R.id.img_sel_sf;
      ImageView imgSelSf = ViewBindings.findChildViewById(rootView, id);
      if (imgSelSf == null) {
        break missingId;
      }

      id = R.id.iv_add_coupon_tag;
      ImageView ivAddCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCouponTag == null) {
        break missingId;
      }

      id = R.id.line_visit;
      // lineVisit is stored as View, so any view class under this id passes. Only absence stops
      // the binding.
      View lineVisit = ViewBindings.findChildViewById(rootView, id);
      if (lineVisit == null) {
        break missingId;
      }

      id = R.id.ll_add_price;
      LinearLayout llAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (llAddPrice == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ShadowLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cash_money;
      LinearLayout llCashMoney = ViewBindings.findChildViewById(rootView, id);
      if (llCashMoney == null) {
        break missingId;
      }

      id = R.id.ll_firm_info;
      LinearLayout llFirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFirmInfo == null) {
        break missingId;
      }

      id = R.id.ll_visit_time;
      LinearLayout llVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (llVisitTime == null) {
        break missingId;
      }

      id = R.id.next_week_drop_price;
      TextView nextWeekDropPrice = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekDropPrice == null) {
        break missingId;
      }

      id = R.id.price_tag;
      BoldTextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.receiver_address;
      TextView receiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiverAddress == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      BoldTextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiver_phone;
      TextView receiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (receiverPhone == null) {
        break missingId;
      }

      id = R.id.recycle_protocol;
      TextView recycleProtocol = ViewBindings.findChildViewById(rootView, id);
      if (recycleProtocol == null) {
        break missingId;
      }

      id = R.id.sel_method_triangle_0;
      // Both triangle views are checked separately. If one is missing, the error names its own id,
      // so the two failures can be told apart.
      RecycleSelMethodAngleView selMethodTriangle0 = ViewBindings.findChildViewById(rootView, id);
      if (selMethodTriangle0 == null) {
        break missingId;
      }

      id = R.id.sel_method_triangle_1;
      RecycleSelMethodAngleView selMethodTriangle1 = ViewBindings.findChildViewById(rootView, id);
      if (selMethodTriangle1 == null) {
        break missingId;
      }

      id = R.id.sel_visit_time;
      TextView selVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (selVisitTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // titleBar sits late in the order. A layout missing both add1 and title_bar reports only
      // add1.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_price_content;
      TextView tvAddPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPriceContent == null) {
        break missingId;
      }

      id = R.id.tv_add_price_coupon_content;
      TextView tvAddPriceCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPriceCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_alipay_donation;
      BoldTextView tvAlipayDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayDonation == null) {
        break missingId;
      }

      id = R.id.tv_door_desc;
      TextView tvDoorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorDesc == null) {
        break missingId;
      }

      id = R.id.tv_visit_address;
      BoldTextView tvVisitAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitAddress == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      BoldTextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      id = R.id.view_radius;
      // viewRadius, like lineVisit, is checked only for presence, since its declared type is plain
      // View.
      View viewRadius = ViewBindings.findChildViewById(rootView, id);
      if (viewRadius == null) {
        break missingId;
      }

      id = R.id.website_price;
      // Last lookup in the chain. Reaching the return below means every id from add1 through
      // website_price resolved to a non-null view.
      TextView websitePrice = ViewBindings.findChildViewById(rootView, id);
      if (websitePrice == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only type check on the root itself. The argument list
      // must keep the same order as the constructor's parameters.
      return new ActivityEvaluateResultBinding((RelativeLayout) rootView, add1, add2,
          addCouponPrice, addPrice, addPriceEndTime, btnCopy, btnDoor, btnJd, btnPerfect,
          btnPriceQuery, btnSelAddress, btnSelfMail, btnSf, btnSubmit, btnVisit, btnVisitDesc,
          cashMoney, ckProtocol, clAddCoupon, clAddress, clVisitMethod, firmAddress, firmName,
          firmPhone, goodsEvaluatePrice, goodsName, goodsTotalPrice, imgAddress, imgAssuredSell,
          imgBg, imgSelJd, imgSelSf, ivAddCouponTag, lineVisit, llAddPrice, llBottom, llCashMoney,
          llFirmInfo, llVisitTime, nextWeekDropPrice, priceTag, receiverAddress, receiverName,
          receiverPhone, recycleProtocol, selMethodTriangle0, selMethodTriangle1, selVisitTime,
          titleBar, tvAddPriceContent, tvAddPriceCouponContent, tvAlipayDonation, tvDoorDesc,
          tvVisitAddress, tvVisitTime, viewRadius, websitePrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/name, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals absence with NullPointerException, carrying the resolved name. A caller that catches
    // this type sees which required id the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
