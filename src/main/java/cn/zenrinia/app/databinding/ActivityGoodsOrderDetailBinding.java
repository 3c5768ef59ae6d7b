/*
 * Binds the views of the activity_goods_order_detail layout to typed, final fields, so callers
 * reach each one without repeated findViewById calls. The static inflate overloads build the view
 * tree from the layout resource and hand its root to bind. bind looks up 84 child views by ID, in
 * alphabetical order of their IDs, and stops at the first one that is absent. Only when every
 * lookup succeeds does bind call the private constructor, which stores each reference once. A
 * missing view instead ends in a NullPointerException naming its resource, and getRoot returns the
 * RelativeLayout root the views were found under.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import cn.zenrinia.app.view.MyTabLayout;
import cn.zenrinia.app.banner.SquareBanner;
import cn.zenrinia.app.view.TitleBar;

import com.shadow.layout.ShadowLinearLayout;

/**
 * Holds references only and keeps no other state. Each public field is final and assigned once, so
 * if a view is later removed from the tree or replaced, the field still points at the old
 * instance. Instances come only from bind, because the constructor is private.
 */
public final class ActivityGoodsOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same view that was passed to bind, cast
   * to RelativeLayout, so a root of any other type fails in bind rather than here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is non-null for any binding that was built, because bind
   * refuses to construct one while any lookup returns null.
   */
  @NonNull
  public final TextView balanceDueDesc;

  /**
   * Declared as BoldTextView, so the layout must define balance_due_price with that class or a
   * subclass of it. A view of another class under this ID fails the cast in bind.
   */
  @NonNull
  public final BoldTextView balanceDuePrice;

  /**
   * Both banner fields share the SquareBanner type but are looked up under separate IDs,
   * banner_check_img and banner_new_check_img, so each refers to its own instance.
   */
  @NonNull
  public final SquareBanner bannerCheckImg;

  @NonNull
  public final SquareBanner bannerNewCheckImg;

  @NonNull
  public final TextView btnAlternativeGoods;

  @NonNull
  public final TextView btnChangeAddress1;

  @NonNull
  public final TextView btnChangeAddress2;

  @NonNull
  public final TextView btnCheckReport;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView btnCopyExpressNumber;

  @NonNull
  public final TextView btnCopyExpressNumberTop;

  @NonNull
  public final TextView btnExpressDetail;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnReceiver;

  @NonNull
  public final TextView btnRefundStatus;

  @NonNull
  public final TextView btnReplenish;

  /**
   * Typed as LinearLayout rather than TextView, so only ViewGroup and View methods are available
   * here. Any text it shows lives in its child views.
   */
  @NonNull
  public final LinearLayout btnService;

  /**
   * Code that casts the layout params of this view's direct children must cast to
   * ConstraintLayout.LayoutParams, since this is the parent that owns them.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clDeposit;

  @NonNull
  public final TextView defAddress;

  @NonNull
  public final TextView depositDesc;

  @NonNull
  public final BoldTextView depositPrice;

  @NonNull
  public final TextView depositTitle;

  @NonNull
  public final TextView expressInfo;

  @NonNull
  public final TextView expressName;

  @NonNull
  public final BoldTextView expressNameTop;

  @NonNull
  public final TextView expressNumber;

  @NonNull
  public final TextView expressNumberTop;

  @NonNull
  public final TextView expressStatus;

  /**
   * Typed as FrameLayout, so its children stack in the same area. Showing one over another is a
   * matter of visibility or child order, not positioning.
   */
  @NonNull
  public final FrameLayout flCheckReport;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgNotification;

  /**
   * The ll_btn view in the layout must use ShadowLinearLayout or a subclass of it for the cast in
   * bind to pass. Here it is otherwise handled like any other child view.
   */
  @NonNull
  public final ShadowLinearLayout llBtn;

  @NonNull
  public final LinearLayout llExpressInfo;

  @NonNull
  public final LinearLayout llOrderTotalPrice;

  @NonNull
  public final LinearLayout llOrderTrack;

  @NonNull
  public final LinearLayout llPayCountdown;

  @NonNull
  public final LinearLayout llPaymentAmount;

  @NonNull
  public final LinearLayout llRmdGoods;

  /**
   * Typed as ConstraintLayout even though its ID carries the ll prefix that the LinearLayout
   * fields use. The type here, not the prefix, decides which LayoutParams its children take.
   */
  @NonNull
  public final ConstraintLayout llTimeNode;

  @NonNull
  public final TextView newCheckImgTitle;

  @NonNull
  public final TextView officialPrice;

  @NonNull
  public final TextView orderCountPrice;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final BoldTextView paymentAmount;

  @NonNull
  public final BoldTextView priceTag;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final BoldTextView receiverName;

  @NonNull
  public final TextView receiverPhone;

  @NonNull
  public final TextView remainingTime;

  /**
   * The four rl fields are RelativeLayout containers bound under rl_check_image, rl_express,
   * rl_new_check_image and rl_replenish. The rlv fields further down are RecyclerView instances
   * instead, so a shared prefix does not mean a shared type.
   */
  @NonNull
  public final RelativeLayout rlCheckImage;

  @NonNull
  public final RelativeLayout rlExpress;

  @NonNull
  public final RelativeLayout rlNewCheckImage;

  @NonNull
  public final RelativeLayout rlReplenish;

  /**
   * This binding sets no adapter on any of the six RecyclerView fields; it only finds them, so any
   * adapter must be attached by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rlvExpressNode;

  @NonNull
  public final RecyclerView rlvGift;

  @NonNull
  public final RecyclerView rlvMoney;

  @NonNull
  public final RecyclerView rlvReplenish;

  @NonNull
  public final RecyclerView rlvRmdGoods;

  @NonNull
  public final RecyclerView rlvTimeNode;

  @NonNull
  public final TextView saveMoney;

  /**
   * Found like the rest as a descendant of the root, not as the root itself. Code that reads or
   * restores the scroll position goes through this field.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final ImageView srcView;

  @NonNull
  public final ImageView srcViewNewCheck;

  /**
   * MyTabLayout here and TitleBar below are exposed exactly as found under tab_check_img and
   * title_bar. The binding adds no behaviour or setup to either.
   */
  @NonNull
  public final MyTabLayout tabCheckImg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView totalReplenishPrice;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvExpressQueryTips;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final BoldTextView tvPhase1;

  @NonNull
  public final BoldTextView tvPhase2;

  @NonNull
  public final BoldTextView tvReplenishInfo;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final BoldTextView tvTimeNode;

  /**
   * Typed as plain View, so only View-level properties such as visibility, background or layout
   * params are reachable without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * A bare View like viewBg, so callers must cast it themselves if they need methods of the class
   * the layout uses under view_express_line.
   */
  @NonNull
  public final View viewExpressLine;

  /**
   * Private and reached only from bind, after every lookup has returned non-null. Arguments are
   * matched by position, so adding a view means adding it in the same place in the fields, this
   * signature, the assignments and the argument list in bind.
   */
  private ActivityGoodsOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceDueDesc, @NonNull BoldTextView balanceDuePrice,
      @NonNull SquareBanner bannerCheckImg, @NonNull SquareBanner bannerNewCheckImg,
      @NonNull TextView btnAlternativeGoods, @NonNull TextView btnChangeAddress1,
      @NonNull TextView btnChangeAddress2, @NonNull TextView btnCheckReport,
      @NonNull TextView btnComment, @NonNull TextView btnCopyExpressNumber,
      @NonNull TextView btnCopyExpressNumberTop, @NonNull TextView btnExpressDetail,
      @NonNull TextView btnMore, @NonNull TextView btnPay, @NonNull TextView btnReceiver,
      @NonNull TextView btnRefundStatus, @NonNull TextView btnReplenish,
      @NonNull LinearLayout btnService, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clDeposit, @NonNull TextView defAddress,
      @NonNull TextView depositDesc, @NonNull BoldTextView depositPrice,
      @NonNull TextView depositTitle, @NonNull TextView expressInfo, @NonNull TextView expressName,
      @NonNull BoldTextView expressNameTop, @NonNull TextView expressNumber,
      @NonNull TextView expressNumberTop, @NonNull TextView expressStatus,
      @NonNull FrameLayout flCheckReport, @NonNull TextView goodsPrice,
      @NonNull TextView goodsTitle, @NonNull ImageView imgAddress, @NonNull ImageView imgGoods,
      @NonNull ImageView imgNotification, @NonNull ShadowLinearLayout llBtn,
      @NonNull LinearLayout llExpressInfo, @NonNull LinearLayout llOrderTotalPrice,
      @NonNull LinearLayout llOrderTrack, @NonNull LinearLayout llPayCountdown,
      @NonNull LinearLayout llPaymentAmount, @NonNull LinearLayout llRmdGoods,
      @NonNull ConstraintLayout llTimeNode, @NonNull TextView newCheckImgTitle,
      @NonNull TextView officialPrice, @NonNull TextView orderCountPrice,
      @NonNull TextView orderNo, @NonNull TextView orderStatus,
      @NonNull BoldTextView paymentAmount, @NonNull BoldTextView priceTag,
      @NonNull TextView receiverAddress, @NonNull BoldTextView receiverName,
      @NonNull TextView receiverPhone, @NonNull TextView remainingTime,
      @NonNull RelativeLayout rlCheckImage, @NonNull RelativeLayout rlExpress,
      @NonNull RelativeLayout rlNewCheckImage, @NonNull RelativeLayout rlReplenish,
      @NonNull RecyclerView rlvExpressNode, @NonNull RecyclerView rlvGift,
      @NonNull RecyclerView rlvMoney, @NonNull RecyclerView rlvReplenish,
      @NonNull RecyclerView rlvRmdGoods, @NonNull RecyclerView rlvTimeNode,
      @NonNull TextView saveMoney, @NonNull NestedScrollView scroll,
      @NonNull TextView serviceTime, @NonNull ImageView srcView,
      @NonNull ImageView srcViewNewCheck, @NonNull MyTabLayout tabCheckImg,
      @NonNull TitleBar titleBar, @NonNull TextView totalReplenishPrice,
      @NonNull TextView tvChangeType, @NonNull TextView tvExpressQueryTips,
      @NonNull TextView tvOfficial, @NonNull TextView tvPay, @NonNull BoldTextView tvPhase1,
      @NonNull BoldTextView tvPhase2, @NonNull BoldTextView tvReplenishInfo,
      @NonNull TextView tvServiceTime, @NonNull BoldTextView tvTimeNode, @NonNull View viewBg,
      @NonNull View viewExpressLine) {
    // Plain reference assignments: no view is copied, configured or checked here, as bind has
    // already done all null checks.
    this.rootView = rootView;
    this.balanceDueDesc = balanceDueDesc;
    this.balanceDuePrice = balanceDuePrice;
    this.bannerCheckImg = bannerCheckImg;
    this.bannerNewCheckImg = bannerNewCheckImg;
    this.btnAlternativeGoods = btnAlternativeGoods;
    this.btnChangeAddress1 = btnChangeAddress1;
    this.btnChangeAddress2 = btnChangeAddress2;
    this.btnCheckReport = btnCheckReport;
    this.btnComment = btnComment;
    this.btnCopyExpressNumber = btnCopyExpressNumber;
    this.btnCopyExpressNumberTop = btnCopyExpressNumberTop;
    this.btnExpressDetail = btnExpressDetail;
    this.btnMore = btnMore;
    this.btnPay = btnPay;
    this.btnReceiver = btnReceiver;
    this.btnRefundStatus = btnRefundStatus;
    this.btnReplenish = btnReplenish;
    this.btnService = btnService;
    this.clAddress = clAddress;
    this.clDeposit = clDeposit;
    this.defAddress = defAddress;
    this.depositDesc = depositDesc;
    this.depositPrice = depositPrice;
    this.depositTitle = depositTitle;
    this.expressInfo = expressInfo;
    this.expressName = expressName;
    this.expressNameTop = expressNameTop;
    this.expressNumber = expressNumber;
    this.expressNumberTop = expressNumberTop;
    this.expressStatus = expressStatus;
    this.flCheckReport = flCheckReport;
    this.goodsPrice = goodsPrice;
    this.goodsTitle = goodsTitle;
    this.imgAddress = imgAddress;
    this.imgGoods = imgGoods;
    this.imgNotification = imgNotification;
    this.llBtn = llBtn;
    this.llExpressInfo = llExpressInfo;
    this.llOrderTotalPrice = llOrderTotalPrice;
    this.llOrderTrack = llOrderTrack;
    this.llPayCountdown = llPayCountdown;
    this.llPaymentAmount = llPaymentAmount;
    this.llRmdGoods = llRmdGoods;
    this.llTimeNode = llTimeNode;
    this.newCheckImgTitle = newCheckImgTitle;
    this.officialPrice = officialPrice;
    this.orderCountPrice = orderCountPrice;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.paymentAmount = paymentAmount;
    this.priceTag = priceTag;
    this.receiverAddress = receiverAddress;
    this.receiverName = receiverName;
    this.receiverPhone = receiverPhone;
    this.remainingTime = remainingTime;
    this.rlCheckImage = rlCheckImage;
    this.rlExpress = rlExpress;
    this.rlNewCheckImage = rlNewCheckImage;
    this.rlReplenish = rlReplenish;
    this.rlvExpressNode = rlvExpressNode;
    this.rlvGift = rlvGift;
    this.rlvMoney = rlvMoney;
    this.rlvReplenish = rlvReplenish;
    this.rlvRmdGoods = rlvRmdGoods;
    this.rlvTimeNode = rlvTimeNode;
    this.saveMoney = saveMoney;
    this.scroll = scroll;
    this.serviceTime = serviceTime;
    this.srcView = srcView;
    this.srcViewNewCheck = srcViewNewCheck;
    this.tabCheckImg = tabCheckImg;
    this.titleBar = titleBar;
    this.totalReplenishPrice = totalReplenishPrice;
    this.tvChangeType = tvChangeType;
    this.tvExpressQueryTips = tvExpressQueryTips;
    this.tvOfficial = tvOfficial;
    this.tvPay = tvPay;
    this.tvPhase1 = tvPhase1;
    this.tvPhase2 = tvPhase2;
    this.tvReplenishInfo = tvReplenishInfo;
    this.tvServiceTime = tvServiceTime;
    this.tvTimeNode = tvTimeNode;
    this.viewBg = viewBg;
    this.viewExpressLine = viewExpressLine;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * RelativeLayout methods without a cast. It returns the view that bind received, not a new one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from. The root's own
   * layout_ attributes are therefore not applied until the returned root is added to some
   * container.
   */
  @NonNull
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. That false is what keeps the
    // three-argument form from calling addView on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_goods_order_detail and binds it in one step. When attachToParent is true,
   * parent must be non-null, since the root is added with parent.addView and a null parent would
   * throw there before bind runs.
   */
  @NonNull
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With a parent and false,
    // LayoutInflater returns the layout's own root and uses the parent only to build its layout
    // params; true would return the parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.activity_goods_order_detail, parent, false);
    // Attaching here instead of inside inflate keeps root pointing at the layout's RelativeLayout
    // in every case. addView then appends it as the last child of parent, using the layout params
    // built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated tree, so it also serves views inflated elsewhere. The argument must
   * be a RelativeLayout holding all 84 IDs as descendants. ViewBindings.findChildViewById searches
   * the children of rootView and not rootView itself, so a matching ID on the root alone does not
   * count.
   */
  @NonNull
  public static ActivityGoodsOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step overwrites it before searching, so when a
    // lookup fails and control leaves the block, it holds exactly the ID that was missing.
    int id;
    // Labelled block used as a single failure exit: every null check breaks out of it, skips the
    // return and falls through to the exception below. The lookups run in alphabetical order of
    // ID, so if several views are missing only the first is reported; with both btn_pay and tv_pay
    // absent, the message names btn_pay.
    missingId: {
      id = R.id.balance_due_desc;
      // The generic return type is taken from the variable, and the cast to TextView happens on
      // assignment. A view with this ID whose class is not a TextView therefore throws
      // ClassCastException instead of breaking to the failure path.
      TextView balanceDueDesc = ViewBindings.findChildViewById(rootView, id);
      // Null here means no descendant of rootView carries this ID. Nothing is retried and no
      // partial binding is kept.
      if (balanceDueDesc == null) {
        break missingId;
      }

      id = R.id.balance_due_price;
      // If an ID appears more than once in the tree, findChildViewById returns the first match
      // found child by child, depth first, so later duplicates are never bound.
      BoldTextView balanceDuePrice = ViewBindings.findChildViewById(rootView, id);
      if (balanceDuePrice == null) {
        break missingId;
      }

      id = R.id.banner_check_img;
      SquareBanner bannerCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerCheckImg == null) {
        break missingId;
      }

      id = R.id.banner_new_check_img;
      SquareBanner bannerNewCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerNewCheckImg == null) {
        break missingId;
      }

      id = R.id.btn_alternative_goods;
      TextView btnAlternativeGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnAlternativeGoods == null) {
        break missingId;
      }

      id = R.id.btn_change_address1;
      TextView btnChangeAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress1 == null) {
        break missingId;
      }

      id = R.id.btn_change_address2;
      TextView btnChangeAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress2 == null) {
        break missingId;
      }

      id = R.id.btn_check_report;
      TextView btnCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckReport == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      TextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_copy_express_number;
      TextView btnCopyExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyExpressNumber == null) {
        break missingId;
      }

      id = R.id.btn_copy_express_number_top;
      TextView btnCopyExpressNumberTop = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyExpressNumberTop == null) {
        break missingId;
      }

      id = R.id.btn_express_detail;
      TextView btnExpressDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnExpressDetail == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_receiver;
      TextView btnReceiver = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiver == null) {
        break missingId;
      }

      id = R.id.btn_refund_status;
      TextView btnRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundStatus == null) {
        break missingId;
      }

      id = R.id.btn_replenish;
      TextView btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.btn_service;
      // Bound as LinearLayout. A layout that turned btn_service into a TextView would pass the
      // null check yet fail the cast on this line.
      LinearLayout btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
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

      id = R.id.def_address;
      TextView defAddress = ViewBindings.findChildViewById(rootView, id);
      if (defAddress == null) {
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

      id = R.id.express_info;
      TextView expressInfo = ViewBindings.findChildViewById(rootView, id);
      if (expressInfo == null) {
        break missingId;
      }

      id = R.id.express_name;
      TextView expressName = ViewBindings.findChildViewById(rootView, id);
      if (expressName == null) {
        break missingId;
      }

      id = R.id.express_name_top;
      BoldTextView expressNameTop = ViewBindings.findChildViewById(rootView, id);
      if (expressNameTop == null) {
        break missingId;
      }

      id = R.id.express_number;
      TextView expressNumber = ViewBindings.findChildViewById(rootView, id);
      if (expressNumber == null) {
        break missingId;
      }

      id = R.id.express_number_top;
      TextView expressNumberTop = ViewBindings.findChildViewById(rootView, id);
      if (expressNumberTop == null) {
        break missingId;
      }

      id = R.id.express_status;
      TextView expressStatus = ViewBindings.findChildViewById(rootView, id);
      if (expressStatus == null) {
        break missingId;
      }

      id = R.id.fl_check_report;
      FrameLayout flCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (flCheckReport == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      ShadowLinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_express_info;
      LinearLayout llExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExpressInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_total_price;
      LinearLayout llOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.ll_order_track;
      LinearLayout llOrderTrack = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTrack == null) {
        break missingId;
      }

      id = R.id.ll_pay_countdown;
      LinearLayout llPayCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llPayCountdown == null) {
        break missingId;
      }

      id = R.id.ll_payment_amount;
      LinearLayout llPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAmount == null) {
        break missingId;
      }

      id = R.id.ll_rmd_goods;
      LinearLayout llRmdGoods = ViewBindings.findChildViewById(rootView, id);
      if (llRmdGoods == null) {
        break missingId;
      }

      id = R.id.ll_time_node;
      ConstraintLayout llTimeNode = ViewBindings.findChildViewById(rootView, id);
      if (llTimeNode == null) {
        break missingId;
      }

      id = R.id.new_check_img_title;
      TextView newCheckImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (newCheckImgTitle == null) {
        break missingId;
      }

      id = R.id.official_price;
      TextView officialPrice = ViewBindings.findChildViewById(rootView, id);
      if (officialPrice == null) {
        break missingId;
      }

      id = R.id.order_count_price;
      TextView orderCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderCountPrice == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      BoldTextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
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

      id = R.id.remaining_time;
      TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.rl_check_image;
      RelativeLayout rlCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckImage == null) {
        break missingId;
      }

      id = R.id.rl_express;
      RelativeLayout rlExpress = ViewBindings.findChildViewById(rootView, id);
      if (rlExpress == null) {
        break missingId;
      }

      id = R.id.rl_new_check_image;
      RelativeLayout rlNewCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (rlNewCheckImage == null) {
        break missingId;
      }

      id = R.id.rl_replenish;
      RelativeLayout rlReplenish = ViewBindings.findChildViewById(rootView, id);
      if (rlReplenish == null) {
        break missingId;
      }

      id = R.id.rlv_express_node;
      RecyclerView rlvExpressNode = ViewBindings.findChildViewById(rootView, id);
      if (rlvExpressNode == null) {
        break missingId;
      }

      id = R.id.rlv_gift;
      RecyclerView rlvGift = ViewBindings.findChildViewById(rootView, id);
      if (rlvGift == null) {
        break missingId;
      }

      id = R.id.rlv_money;
      RecyclerView rlvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlvMoney == null) {
        break missingId;
      }

      id = R.id.rlv_replenish;
      RecyclerView rlvReplenish = ViewBindings.findChildViewById(rootView, id);
      if (rlvReplenish == null) {
        break missingId;
      }

      id = R.id.rlv_rmd_goods;
      RecyclerView rlvRmdGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlvRmdGoods == null) {
        break missingId;
      }

      id = R.id.rlv_time_node;
      RecyclerView rlvTimeNode = ViewBindings.findChildViewById(rootView, id);
      if (rlvTimeNode == null) {
        break missingId;
      }

      id = R.id.save_money;
      TextView saveMoney = ViewBindings.findChildViewById(rootView, id);
      if (saveMoney == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Views inside the NestedScrollView are found the same way as those outside it, because the
      // search descends through every nested ViewGroup below the root.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.src_view;
      ImageView srcView = ViewBindings.findChildViewById(rootView, id);
      if (srcView == null) {
        break missingId;
      }

      id = R.id.src_view_new_check;
      ImageView srcViewNewCheck = ViewBindings.findChildViewById(rootView, id);
      if (srcViewNewCheck == null) {
        break missingId;
      }

      id = R.id.tab_check_img;
      MyTabLayout tabCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (tabCheckImg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total_replenish_price;
      TextView totalReplenishPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalReplenishPrice == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_express_query_tips;
      TextView tvExpressQueryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressQueryTips == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      id = R.id.tv_replenish_info;
      BoldTextView tvReplenishInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReplenishInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_time_node;
      BoldTextView tvTimeNode = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNode == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Declared as plain View, so this lookup cannot fail on type. Any view class under view_bg
      // passes, and only absence breaks out.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_express_line;
      // Last of the 84 lookups. Passing its null check means the return below is reached only when
      // all of them found a view.
      View viewExpressLine = ViewBindings.findChildViewById(rootView, id);
      if (viewExpressLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after every child lookup. A root of another class
      // therefore throws ClassCastException here rather than the missing-view exception, and only
      // once all 84 IDs were found.
      return new ActivityGoodsOrderDetailBinding((RelativeLayout) rootView, balanceDueDesc,
          balanceDuePrice, bannerCheckImg, bannerNewCheckImg, btnAlternativeGoods, btnChangeAddress1,
          btnChangeAddress2, btnCheckReport, btnComment, btnCopyExpressNumber,
          btnCopyExpressNumberTop, btnExpressDetail, btnMore, btnPay, btnReceiver, btnRefundStatus,
          btnReplenish, btnService, clAddress, clDeposit, defAddress, depositDesc, depositPrice,
          depositTitle, expressInfo, expressName, expressNameTop, expressNumber, expressNumberTop,
          expressStatus, flCheckReport, goodsPrice, goodsTitle, imgAddress, imgGoods, imgNotification,
          llBtn, llExpressInfo, llOrderTotalPrice, llOrderTrack, llPayCountdown, llPaymentAmount,
          llRmdGoods, llTimeNode, newCheckImgTitle, officialPrice, orderCountPrice, orderNo,
          orderStatus, paymentAmount, priceTag, receiverAddress, receiverName, receiverPhone,
          remainingTime, rlCheckImage, rlExpress, rlNewCheckImage, rlReplenish, rlvExpressNode,
          rlvGift, rlvMoney, rlvReplenish, rlvRmdGoods, rlvTimeNode, saveMoney, scroll, serviceTime,
          srcView, srcViewNewCheck, tabCheckImg, titleBar, totalReplenishPrice, tvChangeType,
          tvExpressQueryTips, tvOfficial, tvPay, tvPhase1, tvPhase2, tvReplenishInfo, tvServiceTime,
          tvTimeNode, viewBg, viewExpressLine);
    }
    // Resolved only on the failure path, so a successful bind does no resource-name lookup. The
    // name comes in the full package:type/entry form, such as cn.zenrinia.app:id/btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in line with the @NonNull contract of the fields, and only
    // after a break from the labelled block. No binding object exists for the caller to reuse.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
