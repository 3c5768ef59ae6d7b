/*
 * Binds the views of the activity_commit_order layout to typed fields, so callers can reach each
 * one without their own findViewById calls. A caller either inflates the layout through one of the
 * two inflate methods, which hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up 61 child views by id in a fixed order. It stops at the first one
 * it cannot find and throws with that id's resource name; otherwise it passes every view, in the
 * same order, to the private constructor. The resulting object only stores these references and
 * keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CheckButton;
import cn.zenrinia.app.view.CommonIndicatorView;
import cn.zenrinia.app.view.TagTextView;

/**
 * Instances come only from bind, because the constructor is private. Each instance fixes its 62
 * view references at construction, since every field is final.
 */
public final class ActivityCommitOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts its argument to LinearLayout, so
   * a root of any other view type ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceDueDesc;

  @NonNull
  public final BoldTextView balanceDuePrice;

  @NonNull
  public final BoldTextView btnAddAddress;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final ImageView btnExpressDesc;

  @NonNull
  public final BoldTextView btnPay;

  @NonNull
  public final ImageView btnPriceDesc;

  @NonNull
  public final TextView buyServiceFee;

  /**
   * These three fields use the project's own CheckButton class, so the layout must declare that
   * class for check_agreement, check_deposit and check_full, or the typed assignment in bind
   * fails.
   */
  @NonNull
  public final CheckButton checkAgreement;

  @NonNull
  public final CheckButton checkDeposit;

  @NonNull
  public final CheckButton checkFull;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clDeposit;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView deductionMoney;

  @NonNull
  public final TextView depositDesc;

  @NonNull
  public final BoldTextView depositPrice;

  @NonNull
  public final TextView depositTitle;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgAddressArrow;

  @NonNull
  public final ImageView imgAssuredBuy;

  @NonNull
  public final ImageView imgGoods;

  /**
   * The eleven LinearLayout fields from llAddService to llSpeedService are found by their own
   * child ids. They are distinct from rootView, which is also a LinearLayout but is never looked
   * up by id.
   */
  @NonNull
  public final LinearLayout llAddService;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBuyService;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDeduction;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llFb;

  @NonNull
  public final LinearLayout llFull;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRmdService;

  @NonNull
  public final LinearLayout llSpeedService;

  @NonNull
  public final TextView officialPrice;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TagTextView receiverAddress;

  @NonNull
  public final BoldTextView receiverName;

  @NonNull
  public final TextView receiverPhone;

  @NonNull
  public final RelativeLayout rlIndicator;

  /**
   * The binding only holds these three RecyclerView references; it sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rlvAddService;

  @NonNull
  public final RecyclerView rlvRmdService;

  @NonNull
  public final RecyclerView rlvSelectedService;

  @NonNull
  public final TextView saveMoney;

  /**
   * Unlike every other field, this one maps to an id spelled in camelCase, R.id.scrollView, rather
   * than a snake_case id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView speedServiceFee;

  @NonNull
  public final TextView subPrice;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvExpressDesc;

  @NonNull
  public final TextView tvHaveRead;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final BoldTextView tvPhase1;

  @NonNull
  public final BoldTextView tvPhase2;

  @NonNull
  public final BoldTextView tvPriceTag;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView useFbCount;

  @NonNull
  public final ImageView viewCouponUse;

  @NonNull
  public final ImageView viewDeductionUse;

  /**
   * Last field in the shared order. Fields, constructor parameters and bind's lookups all follow
   * the same sequence, which keeps the long positional argument list in bind lined up with the
   * constructor.
   */
  @NonNull
  public final CommonIndicatorView viewLine;

  /**
   * Takes 62 references by position, so two swapped arguments of the same type would still compile
   * and quietly bind the wrong view. Only bind calls it, and its parameter order must stay matched
   * to the argument list there.
   */
  private ActivityCommitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceDueDesc, @NonNull BoldTextView balanceDuePrice,
      @NonNull BoldTextView btnAddAddress, @NonNull TextView btnAgreement,
      @NonNull ImageView btnExpressDesc, @NonNull BoldTextView btnPay,
      @NonNull ImageView btnPriceDesc, @NonNull TextView buyServiceFee,
      @NonNull CheckButton checkAgreement, @NonNull CheckButton checkDeposit,
      @NonNull CheckButton checkFull, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clDeposit, @NonNull TextView couponMoney,
      @NonNull TextView deductionMoney, @NonNull TextView depositDesc,
      @NonNull BoldTextView depositPrice, @NonNull TextView depositTitle,
      @NonNull TextView goodsPrice, @NonNull ImageView imgAddress,
      @NonNull ImageView imgAddressArrow, @NonNull ImageView imgAssuredBuy,
      @NonNull ImageView imgGoods, @NonNull LinearLayout llAddService,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llBuyService,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llDeduction,
      @NonNull LinearLayout llExpress, @NonNull LinearLayout llFb, @NonNull LinearLayout llFull,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llRmdService,
      @NonNull LinearLayout llSpeedService, @NonNull TextView officialPrice,
      @NonNull TextView orderPrice, @NonNull TagTextView receiverAddress,
      @NonNull BoldTextView receiverName, @NonNull TextView receiverPhone,
      @NonNull RelativeLayout rlIndicator, @NonNull RecyclerView rlvAddService,
      @NonNull RecyclerView rlvRmdService, @NonNull RecyclerView rlvSelectedService,
      @NonNull TextView saveMoney, @NonNull NestedScrollView scrollView,
      @NonNull TextView speedServiceFee, @NonNull TextView subPrice, @NonNull TextView totalPrice,
      @NonNull TextView tvExpressDesc, @NonNull TextView tvHaveRead, @NonNull TextView tvOfficial,
      @NonNull TextView tvPayType, @NonNull BoldTextView tvPhase1, @NonNull BoldTextView tvPhase2,
      @NonNull BoldTextView tvPriceTag, @NonNull TextView tvRemark, @NonNull TextView tvTitle,
      @NonNull TextView useFbCount, @NonNull ImageView viewCouponUse,
      @NonNull ImageView viewDeductionUse, @NonNull CommonIndicatorView viewLine) {
    // Plain assignments with no null checks. The @NonNull contract is kept because bind has
    // already rejected every null lookup before calling here.
    this.rootView = rootView;
    this.balanceDueDesc = balanceDueDesc;
    this.balanceDuePrice = balanceDuePrice;
    this.btnAddAddress = btnAddAddress;
    this.btnAgreement = btnAgreement;
    this.btnExpressDesc = btnExpressDesc;
    this.btnPay = btnPay;
    this.btnPriceDesc = btnPriceDesc;
    this.buyServiceFee = buyServiceFee;
    this.checkAgreement = checkAgreement;
    this.checkDeposit = checkDeposit;
    this.checkFull = checkFull;
    this.clAddress = clAddress;
    this.clDeposit = clDeposit;
    this.couponMoney = couponMoney;
    this.deductionMoney = deductionMoney;
    this.depositDesc = depositDesc;
    this.depositPrice = depositPrice;
    this.depositTitle = depositTitle;
    this.goodsPrice = goodsPrice;
    this.imgAddress = imgAddress;
    this.imgAddressArrow = imgAddressArrow;
    this.imgAssuredBuy = imgAssuredBuy;
    this.imgGoods = imgGoods;
    this.llAddService = llAddService;
    this.llAgreement = llAgreement;
    this.llBuyService = llBuyService;
    this.llCoupon = llCoupon;
    this.llDeduction = llDeduction;
    this.llExpress = llExpress;
    this.llFb = llFb;
    this.llFull = llFull;
    this.llRemark = llRemark;
    this.llRmdService = llRmdService;
    this.llSpeedService = llSpeedService;
    this.officialPrice = officialPrice;
    this.orderPrice = orderPrice;
    this.receiverAddress = receiverAddress;
    this.receiverName = receiverName;
    this.receiverPhone = receiverPhone;
    this.rlIndicator = rlIndicator;
    this.rlvAddService = rlvAddService;
    this.rlvRmdService = rlvRmdService;
    this.rlvSelectedService = rlvSelectedService;
    this.saveMoney = saveMoney;
    this.scrollView = scrollView;
    this.speedServiceFee = speedServiceFee;
    this.subPrice = subPrice;
    this.totalPrice = totalPrice;
    this.tvExpressDesc = tvExpressDesc;
    this.tvHaveRead = tvHaveRead;
    this.tvOfficial = tvOfficial;
    this.tvPayType = tvPayType;
    this.tvPhase1 = tvPhase1;
    this.tvPhase2 = tvPhase2;
    this.tvPriceTag = tvPriceTag;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.useFbCount = useFbCount;
    this.viewCouponUse = viewCouponUse;
    this.viewDeductionUse = viewDeductionUse;
    this.viewLine = viewLine;
  }

  /**
   * Returns the narrower LinearLayout type allowed by ViewBinding, so callers get the root without
   * a cast. It is the same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent and no layout
   * params derived from one. The caller is responsible for placing it in a view hierarchy.
   */
  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that both overloads share one inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  /**
   * parent is only required when attachToParent is true. If attachToParent is true while parent is
   * null, parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it. With true, LayoutInflater would return parent instead of the inflated
    // view, and bind needs the inflated view itself.
    View root = inflater.inflate(R.layout.activity_commit_order, parent, false);
    // Attaching by hand appends the root as the parent's last child, since addView without an
    // index adds at the end.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches under the newly inflated root only, so other children of parent that reuse the
    // same ids cannot be picked up by mistake.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 61 ids and whose own type is LinearLayout. It
   * inflates nothing, so it can bind a root inflated elsewhere. Calling it twice on the same root
   * yields two bindings that share the same view objects.
   */
  @NonNull
  public static ActivityCommitOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block is left either by the return at its end, when every view was found, or by
    // a break, which drops control to the error path after the block. The String named missingId
    // below is a separate local, because Java keeps labels and variables in different namespaces.
    missingId: {
      // id is assigned before each lookup so that, at a break, it already names the view that was
      // not found. Moving the assignment after the call would report the previous id instead.
      id = R.id.balance_due_desc;
      // findChildViewById is generic, so the declared local type acts as a cast. If the layout
      // gives this id a view of another class, the assignment throws ClassCastException before the
      // null check is reached.
      TextView balanceDueDesc = ViewBindings.findChildViewById(rootView, id);
      if (balanceDueDesc == null) {
        break missingId;
      }

      id = R.id.balance_due_price;
      BoldTextView balanceDuePrice = ViewBindings.findChildViewById(rootView, id);
      if (balanceDuePrice == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      BoldTextView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_agreement;
      TextView btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_express_desc;
      ImageView btnExpressDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnExpressDesc == null) {
        break missingId;
      }

      // Worked case: if the layout lacked btn_pay, the first five lookups would succeed, id would
      // hold R.id.btn_pay at this sixth one, the null check would break out, and the remaining 55
      // lookups would never run.
      id = R.id.btn_pay;
      BoldTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_price_desc;
      ImageView btnPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceDesc == null) {
        break missingId;
      }

      id = R.id.buy_service_fee;
      TextView buyServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (buyServiceFee == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      CheckButton checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.check_deposit;
      CheckButton checkDeposit = ViewBindings.findChildViewById(rootView, id);
      if (checkDeposit == null) {
        break missingId;
      }

      id = R.id.check_full;
      CheckButton checkFull = ViewBindings.findChildViewById(rootView, id);
      if (checkFull == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_deposit;
      ConstraintLayout clDeposit = ViewBindings.findChildViewById(rootView, id);
      if (clDeposit == null) {
        break missingId;
      }

      id = R.id.coupon_money;
      TextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.deduction_money;
      TextView deductionMoney = ViewBindings.findChildViewById(rootView, id);
      if (deductionMoney == null) {
        break missingId;
      }

      id = R.id.deposit_desc;
      TextView depositDesc = ViewBindings.findChildViewById(rootView, id);
      if (depositDesc == null) {
        break missingId;
      }

      id = R.id.deposit_price;
      BoldTextView depositPrice = ViewBindings.findChildViewById(rootView, id);
      if (depositPrice == null) {
        break missingId;
      }

      id = R.id.deposit_title;
      TextView depositTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTitle == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_address_arrow;
      ImageView imgAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressArrow == null) {
        break missingId;
      }

      id = R.id.img_assured_buy;
      ImageView imgAssuredBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgAssuredBuy == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.ll_add_service;
      LinearLayout llAddService = ViewBindings.findChildViewById(rootView, id);
      if (llAddService == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_buy_service;
      LinearLayout llBuyService = ViewBindings.findChildViewById(rootView, id);
      if (llBuyService == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_deduction;
      LinearLayout llDeduction = ViewBindings.findChildViewById(rootView, id);
      if (llDeduction == null) {
        break missingId;
      }

      id = R.id.ll_express;
      LinearLayout llExpress = ViewBindings.findChildViewById(rootView, id);
      if (llExpress == null) {
        break missingId;
      }

      id = R.id.ll_fb;
      LinearLayout llFb = ViewBindings.findChildViewById(rootView, id);
      if (llFb == null) {
        break missingId;
      }

      id = R.id.ll_full;
      LinearLayout llFull = ViewBindings.findChildViewById(rootView, id);
      if (llFull == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_rmd_service;
      LinearLayout llRmdService = ViewBindings.findChildViewById(rootView, id);
      if (llRmdService == null) {
        break missingId;
      }

      id = R.id.ll_speed_service;
      LinearLayout llSpeedService = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedService == null) {
        break missingId;
      }

      id = R.id.official_price;
      TextView officialPrice = ViewBindings.findChildViewById(rootView, id);
      if (officialPrice == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      // receiver_address must resolve to the project's TagTextView, not a plain TextView, for the
      // typed assignment to succeed.
      id = R.id.receiver_address;
      TagTextView receiverAddress = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rlv_add_service;
      RecyclerView rlvAddService = ViewBindings.findChildViewById(rootView, id);
      if (rlvAddService == null) {
        break missingId;
      }

      id = R.id.rlv_rmd_service;
      RecyclerView rlvRmdService = ViewBindings.findChildViewById(rootView, id);
      if (rlvRmdService == null) {
        break missingId;
      }

      id = R.id.rlv_selected_service;
      RecyclerView rlvSelectedService = ViewBindings.findChildViewById(rootView, id);
      if (rlvSelectedService == null) {
        break missingId;
      }

      id = R.id.save_money;
      TextView saveMoney = ViewBindings.findChildViewById(rootView, id);
      if (saveMoney == null) {
        break missingId;
      }

      // This lookup uses R.id.scrollView, the one camelCase id in the sequence.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speed_service_fee;
      TextView speedServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (speedServiceFee == null) {
        break missingId;
      }

      id = R.id.sub_price;
      TextView subPrice = ViewBindings.findChildViewById(rootView, id);
      if (subPrice == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_express_desc;
      TextView tvExpressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDesc == null) {
        break missingId;
      }

      id = R.id.tv_have_read;
      TextView tvHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveRead == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_phase1;
      BoldTextView tvPhase1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase1 == null) {
        break missingId;
      }

      id = R.id.tv_phase2;
      BoldTextView tvPhase2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase2 == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      BoldTextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.use_fb_count;
      TextView useFbCount = ViewBindings.findChildViewById(rootView, id);
      if (useFbCount == null) {
        break missingId;
      }

      id = R.id.view_coupon_use;
      ImageView viewCouponUse = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponUse == null) {
        break missingId;
      }

      id = R.id.view_deduction_use;
      ImageView viewDeductionUse = ViewBindings.findChildViewById(rootView, id);
      if (viewDeductionUse == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 61 ids were found, so every local passed
      // on is non-null.
      id = R.id.view_line;
      CommonIndicatorView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast to LinearLayout is
      // the only check on the root's own type, and it runs after all lookups, so a root of the
      // wrong type that holds every id still fails here.
      return new ActivityCommitOrderBinding((LinearLayout) rootView, balanceDueDesc,
          balanceDuePrice, btnAddAddress, btnAgreement, btnExpressDesc, btnPay, btnPriceDesc,
          buyServiceFee, checkAgreement, checkDeposit, checkFull, clAddress, clDeposit, couponMoney,
          deductionMoney, depositDesc, depositPrice, depositTitle, goodsPrice, imgAddress,
          imgAddressArrow, imgAssuredBuy, imgGoods, llAddService, llAgreement, llBuyService,
          llCoupon, llDeduction, llExpress, llFb, llFull, llRemark, llRmdService, llSpeedService,
          officialPrice, orderPrice, receiverAddress, receiverName, receiverPhone, rlIndicator,
          rlvAddService, rlvRmdService, rlvSelectedService, saveMoney, scrollView, speedServiceFee,
          subPrice, totalPrice, tvExpressDesc, tvHaveRead, tvOfficial, tvPayType, tvPhase1,
          tvPhase2, tvPriceTag, tvRemark, tvTitle, useFbCount, viewCouponUse, viewDeductionUse,
          viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message can end in, for example, id/btn_pay rather than show
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so a caller never receives a binding with some fields
    // unset. Any missing id surfaces as this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
