/*
 * Binds the views of the activity_goods_detail layout into typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both routes end in bind, which looks up each
 * of the 62 required child ids under the root and passes the results to the private constructor.
 * The resulting instance only holds references: it sets no listeners and changes no view state. If
 * any required view is absent, bind throws instead of returning a partly filled binding, so a
 * caller that gets an instance can use every field without null checks.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import cn.zenrinia.app.view.CommonIndicatorView;
import cn.zenrinia.app.view.DeleteTextView;
import cn.zenrinia.app.view.FlowLayout;

import com.shadow.layout.ShadowLinearLayout;
import com.youth.banner.Banner;

/**
 * Each public field points at a view inside the tree returned by getRoot. The fields are final and
 * set once in the constructor, so a binding stays tied to the hierarchy it was created from.
 * Replacing a view in that tree later does not update the field.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed RelativeLayout because bind casts the root to that class;
   * it is reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Banner comes from the com.youth.banner library. Like every field here, it is typed to the
   * class that bind's lookup assigns to, so a layout change that swaps the widget class must be
   * mirrored both in this declaration and in bind.
   */
  @NonNull
  public final Banner bannerImg;

  @NonNull
  public final Banner bannerUserTitle;

  /**
   * Declared as plain View, so bind checks only that a view with this id exists, not its class;
   * any widget type in the layout satisfies it.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final View bgTitle;

  /**
   * BoldTextView, DeleteTextView, FlowLayout, CommonIndicatorView and ShadowLinearLayout fields
   * hold app or library widget subclasses directly, so callers can use their own methods without
   * casting.
   */
  @NonNull
  public final BoldTextView btnAddContrast;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final BoldTextView btnBuy;

  @NonNull
  public final TextView btnContrastPrice;

  @NonNull
  public final ImageView btnOldChangeNew;

  @NonNull
  public final ImageView btnScrollTop;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ConstraintLayout clBtnNormal;

  @NonNull
  public final ConstraintLayout clSecKill;

  @NonNull
  public final TextView couponCloseTime;

  @NonNull
  public final FrameLayout flBtnContrast;

  @NonNull
  public final FrameLayout flCheckReport;

  @NonNull
  public final TextView fqNumber;

  @NonNull
  public final TextView fqPrice;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final BoldTextView goodsTitle;

  @NonNull
  public final ImageView imgAssuredBuy;

  @NonNull
  public final ImageView imgFontBuy;

  @NonNull
  public final ImageView imgRecommend;

  @NonNull
  public final ImageView ivMachinePrice;

  @NonNull
  public final LinearLayout llAllComment;

  @NonNull
  public final ShadowLinearLayout llBottom;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponPrice;

  @NonNull
  public final LinearLayout llFq;

  @NonNull
  public final LinearLayout llMoreRmd;

  @NonNull
  public final LinearLayout llParams;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSecKillTimer;

  @NonNull
  public final LinearLayout llSelectInfo;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final DeleteTextView originalPrice;

  @NonNull
  public final TextView praiseRate;

  @NonNull
  public final RelativeLayout rlIndicator;

  /**
   * rlvCoupon, rlvMoreRmd, rlvShow and rlvUser are only found and stored; the binding sets no
   * adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rlvCoupon;

  @NonNull
  public final RecyclerView rlvMoreRmd;

  @NonNull
  public final RecyclerView rlvShow;

  @NonNull
  public final RecyclerView rlvUser;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView secKillH;

  @NonNull
  public final TextView secKillM;

  @NonNull
  public final BoldTextView secKillPrice;

  @NonNull
  public final TextView secKillS;

  @NonNull
  public final TextView secKillStatus;

  @NonNull
  public final FlowLayout selectedInfo;

  @NonNull
  public final FlowLayout serviceDesc;

  @NonNull
  public final ImageView srcView;

  @NonNull
  public final View titleMargin;

  @NonNull
  public final BoldTextView titleMoreRmd;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final BoldTextView tvPriceTag;

  @NonNull
  public final BoldTextView tvSecKillEnd;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView useCouponPrice;

  @NonNull
  public final CommonIndicatorView viewLine;

  /**
   * Only the reference is kept; the binding loads nothing into this WebView and applies no
   * settings to it.
   */
  @NonNull
  public final WebView webDetail;

  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerImg,
      @NonNull Banner bannerUserTitle, @NonNull View barView, @NonNull View bgTitle,
      @NonNull BoldTextView btnAddContrast, @NonNull ImageView btnBack, @NonNull BoldTextView btnBuy,
      @NonNull TextView btnContrastPrice, @NonNull ImageView btnOldChangeNew,
      @NonNull ImageView btnScrollTop, @NonNull TextView btnService, @NonNull ImageView btnShare,
      @NonNull ConstraintLayout clBtnNormal, @NonNull ConstraintLayout clSecKill,
      @NonNull TextView couponCloseTime, @NonNull FrameLayout flBtnContrast,
      @NonNull FrameLayout flCheckReport, @NonNull TextView fqNumber, @NonNull TextView fqPrice,
      @NonNull TextView goodsPrice, @NonNull BoldTextView goodsTitle, @NonNull ImageView imgAssuredBuy,
      @NonNull ImageView imgFontBuy, @NonNull ImageView imgRecommend,
      @NonNull ImageView ivMachinePrice, @NonNull LinearLayout llAllComment,
      @NonNull ShadowLinearLayout llBottom, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llCouponPrice, @NonNull LinearLayout llFq,
      @NonNull LinearLayout llMoreRmd, @NonNull LinearLayout llParams,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSecKillTimer,
      @NonNull LinearLayout llSelectInfo, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llUser, @NonNull DeleteTextView originalPrice,
      @NonNull TextView praiseRate, @NonNull RelativeLayout rlIndicator,
      @NonNull RecyclerView rlvCoupon, @NonNull RecyclerView rlvMoreRmd,
      @NonNull RecyclerView rlvShow, @NonNull RecyclerView rlvUser,
      @NonNull NestedScrollView scrollView, @NonNull TextView secKillH, @NonNull TextView secKillM,
      @NonNull BoldTextView secKillPrice, @NonNull TextView secKillS,
      @NonNull TextView secKillStatus, @NonNull FlowLayout selectedInfo,
      @NonNull FlowLayout serviceDesc, @NonNull ImageView srcView, @NonNull View titleMargin,
      @NonNull BoldTextView titleMoreRmd, @NonNull TextView tvOutOfStock,
      @NonNull BoldTextView tvPriceTag, @NonNull BoldTextView tvSecKillEnd,
      @NonNull TextView tvUser, @NonNull TextView useCouponPrice,
      @NonNull CommonIndicatorView viewLine, @NonNull WebView webDetail) {
    // Plain stores with no checks of their own; the non-null guarantee comes from bind having
    // verified each view before this runs.
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerUserTitle = bannerUserTitle;
    this.barView = barView;
    this.bgTitle = bgTitle;
    this.btnAddContrast = btnAddContrast;
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.btnContrastPrice = btnContrastPrice;
    this.btnOldChangeNew = btnOldChangeNew;
    this.btnScrollTop = btnScrollTop;
    this.btnService = btnService;
    this.btnShare = btnShare;
    this.clBtnNormal = clBtnNormal;
    this.clSecKill = clSecKill;
    this.couponCloseTime = couponCloseTime;
    this.flBtnContrast = flBtnContrast;
    this.flCheckReport = flCheckReport;
    this.fqNumber = fqNumber;
    this.fqPrice = fqPrice;
    this.goodsPrice = goodsPrice;
    this.goodsTitle = goodsTitle;
    this.imgAssuredBuy = imgAssuredBuy;
    this.imgFontBuy = imgFontBuy;
    this.imgRecommend = imgRecommend;
    this.ivMachinePrice = ivMachinePrice;
    this.llAllComment = llAllComment;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.llCouponPrice = llCouponPrice;
    this.llFq = llFq;
    this.llMoreRmd = llMoreRmd;
    this.llParams = llParams;
    this.llPrice = llPrice;
    this.llSecKillTimer = llSecKillTimer;
    this.llSelectInfo = llSelectInfo;
    this.llShow = llShow;
    this.llUser = llUser;
    this.originalPrice = originalPrice;
    this.praiseRate = praiseRate;
    this.rlIndicator = rlIndicator;
    this.rlvCoupon = rlvCoupon;
    this.rlvMoreRmd = rlvMoreRmd;
    this.rlvShow = rlvShow;
    this.rlvUser = rlvUser;
    this.scrollView = scrollView;
    this.secKillH = secKillH;
    this.secKillM = secKillM;
    this.secKillPrice = secKillPrice;
    this.secKillS = secKillS;
    this.secKillStatus = secKillStatus;
    this.selectedInfo = selectedInfo;
    this.serviceDesc = serviceDesc;
    this.srcView = srcView;
    this.titleMargin = titleMargin;
    this.titleMoreRmd = titleMoreRmd;
    this.tvOutOfStock = tvOutOfStock;
    this.tvPriceTag = tvPriceTag;
    this.tvSecKillEnd = tvSecKillEnd;
    this.tvUser = tvUser;
    this.useCouponPrice = useCouponPrice;
    this.viewLine = viewLine;
    this.webDetail = webDetail;
  }

  /**
   * Fulfils the ViewBinding contract with a narrower RelativeLayout return type, so a caller can
   * pass the layout root wherever it is needed without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching. With a null parent,
   * LayoutInflater ignores the root's layout_ attributes from the XML, so the root's size comes
   * from whatever container it is later added to.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent so the root's layout_ attributes are resolved for that
   * container, and attaches only if asked. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent
    // instead of the layout root, and bind needs the layout root both to search its children and
    // to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater gives the same placement, as the last
      // child of parent, while root keeps pointing at the inflated layout.
      parent.addView(root);
    }
    // When attachToParent is true and a required view is missing, bind throws after root has
    // already been added to parent, so the view stays attached even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, so it can also bind a root inflated
   * elsewhere. Each step stores the id it is about to try, looks it up below rootView, and on a
   * null result leaves the labeled block. Reaching the end means all 62 views were found. rootView
   * must itself be a RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block gives one shared failure path. The success route returns inside the block,
    // so the statements after it run only after a break, with id still holding the id whose lookup
    // failed.
    missingId: {
      // The checks run in alphabetical order of the field names, and only the first failure is
      // reported. If both btn_back and web_detail were absent, id would hold R.id.btn_back when
      // the block is left, because that check comes earlier, and web_detail would never be looked
      // up.
      id = R.id.banner_img;
      // findChildViewById is generic, so its result is cast to Banner at this assignment. A view
      // that has this id but a different class throws ClassCastException here instead of taking
      // the missing-view path.
      Banner bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.banner_user_title;
      Banner bannerUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerUserTitle == null) {
        break missingId;
      }

      id = R.id.bar_view;
      // Because the local is typed as View, this check tests presence only.
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bg_title;
      View bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.btn_add_contrast;
      BoldTextView btnAddContrast = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContrast == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      BoldTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_contrast_price;
      TextView btnContrastPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnContrastPrice == null) {
        break missingId;
      }

      id = R.id.btn_old_change_new;
      ImageView btnOldChangeNew = ViewBindings.findChildViewById(rootView, id);
      if (btnOldChangeNew == null) {
        break missingId;
      }

      id = R.id.btn_scroll_top;
      ImageView btnScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollTop == null) {
        break missingId;
      }

      id = R.id.btn_service;
      TextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_btn_normal;
      ConstraintLayout clBtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (clBtnNormal == null) {
        break missingId;
      }

      // R.id.cl_sec_Kill keeps the capital K of the layout's id, while the field name is written
      // separately; renaming the id in the layout means updating this constant reference as well.
      id = R.id.cl_sec_Kill;
      ConstraintLayout clSecKill = ViewBindings.findChildViewById(rootView, id);
      if (clSecKill == null) {
        break missingId;
      }

      id = R.id.coupon_close_time;
      TextView couponCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (couponCloseTime == null) {
        break missingId;
      }

      id = R.id.fl_btn_contrast;
      FrameLayout flBtnContrast = ViewBindings.findChildViewById(rootView, id);
      if (flBtnContrast == null) {
        break missingId;
      }

      id = R.id.fl_check_report;
      FrameLayout flCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (flCheckReport == null) {
        break missingId;
      }

      id = R.id.fq_number;
      TextView fqNumber = ViewBindings.findChildViewById(rootView, id);
      if (fqNumber == null) {
        break missingId;
      }

      id = R.id.fq_price;
      TextView fqPrice = ViewBindings.findChildViewById(rootView, id);
      if (fqPrice == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_title;
      BoldTextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.img_assured_buy;
      ImageView imgAssuredBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgAssuredBuy == null) {
        break missingId;
      }

      id = R.id.img_font_buy;
      ImageView imgFontBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgFontBuy == null) {
        break missingId;
      }

      id = R.id.img_recommend;
      ImageView imgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommend == null) {
        break missingId;
      }

      id = R.id.iv_machine_price;
      ImageView ivMachinePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivMachinePrice == null) {
        break missingId;
      }

      id = R.id.ll_all_comment;
      LinearLayout llAllComment = ViewBindings.findChildViewById(rootView, id);
      if (llAllComment == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // The cast to ShadowLinearLayout ties this binding to the com.shadow.layout class; a plain
      // LinearLayout with this id would fail the cast.
      ShadowLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_price;
      LinearLayout llCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPrice == null) {
        break missingId;
      }

      id = R.id.ll_fq;
      LinearLayout llFq = ViewBindings.findChildViewById(rootView, id);
      if (llFq == null) {
        break missingId;
      }

      id = R.id.ll_more_rmd;
      LinearLayout llMoreRmd = ViewBindings.findChildViewById(rootView, id);
      if (llMoreRmd == null) {
        break missingId;
      }

      id = R.id.ll_params;
      LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_sec_kill_timer;
      LinearLayout llSecKillTimer = ViewBindings.findChildViewById(rootView, id);
      if (llSecKillTimer == null) {
        break missingId;
      }

      id = R.id.ll_select_info;
      LinearLayout llSelectInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSelectInfo == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.original_price;
      DeleteTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.praise_rate;
      TextView praiseRate = ViewBindings.findChildViewById(rootView, id);
      if (praiseRate == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rlv_coupon;
      RecyclerView rlvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlvCoupon == null) {
        break missingId;
      }

      id = R.id.rlv_more_rmd;
      RecyclerView rlvMoreRmd = ViewBindings.findChildViewById(rootView, id);
      if (rlvMoreRmd == null) {
        break missingId;
      }

      id = R.id.rlv_show;
      RecyclerView rlvShow = ViewBindings.findChildViewById(rootView, id);
      if (rlvShow == null) {
        break missingId;
      }

      id = R.id.rlv_user;
      RecyclerView rlvUser = ViewBindings.findChildViewById(rootView, id);
      if (rlvUser == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Every lookup starts from rootView, not from a view found earlier, so nesting in the layout
      // does not change which views are searched or in what order.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sec_kill_h;
      TextView secKillH = ViewBindings.findChildViewById(rootView, id);
      if (secKillH == null) {
        break missingId;
      }

      id = R.id.sec_kill_m;
      TextView secKillM = ViewBindings.findChildViewById(rootView, id);
      if (secKillM == null) {
        break missingId;
      }

      id = R.id.sec_kill_price;
      BoldTextView secKillPrice = ViewBindings.findChildViewById(rootView, id);
      if (secKillPrice == null) {
        break missingId;
      }

      id = R.id.sec_kill_s;
      TextView secKillS = ViewBindings.findChildViewById(rootView, id);
      if (secKillS == null) {
        break missingId;
      }

      id = R.id.sec_kill_status;
      TextView secKillStatus = ViewBindings.findChildViewById(rootView, id);
      if (secKillStatus == null) {
        break missingId;
      }

      id = R.id.selected_info;
      FlowLayout selectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectedInfo == null) {
        break missingId;
      }

      id = R.id.service_desc;
      FlowLayout serviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceDesc == null) {
        break missingId;
      }

      id = R.id.src_view;
      ImageView srcView = ViewBindings.findChildViewById(rootView, id);
      if (srcView == null) {
        break missingId;
      }

      id = R.id.title_margin;
      View titleMargin = ViewBindings.findChildViewById(rootView, id);
      if (titleMargin == null) {
        break missingId;
      }

      id = R.id.title_more_rmd;
      BoldTextView titleMoreRmd = ViewBindings.findChildViewById(rootView, id);
      if (titleMoreRmd == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      BoldTextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_sec_kill_end;
      BoldTextView tvSecKillEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSecKillEnd == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.use_coupon_price;
      TextView useCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (useCouponPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      CommonIndicatorView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last of the 62 checks; once this passes, every local declared in the block is non-null.
      id = R.id.web_detail;
      WebView webDetail = ViewBindings.findChildViewById(rootView, id);
      if (webDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. The arguments follow the
      // constructor's parameter order exactly, and this is the only place an instance is created.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, bannerImg, bannerUserTitle,
          barView, bgTitle, btnAddContrast, btnBack, btnBuy, btnContrastPrice, btnOldChangeNew,
          btnScrollTop, btnService, btnShare, clBtnNormal, clSecKill, couponCloseTime, flBtnContrast,
          flCheckReport, fqNumber, fqPrice, goodsPrice, goodsTitle, imgAssuredBuy, imgFontBuy,
          imgRecommend, ivMachinePrice, llAllComment, llBottom, llCoupon, llCouponPrice, llFq,
          llMoreRmd, llParams, llPrice, llSecKillTimer, llSelectInfo, llShow, llUser, originalPrice,
          praiseRate, rlIndicator, rlvCoupon, rlvMoreRmd, rlvShow, rlvUser, scrollView, secKillH,
          secKillM, secKillPrice, secKillS, secKillStatus, selectedInfo, serviceDesc, srcView,
          titleMargin, titleMoreRmd, tvOutOfStock, tvPriceTag, tvSecKillEnd, tvUser, useCouponPrice,
          viewLine, webDetail);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name in the form package:id/entry, so the message names the view, for example
    // package:id/btn_back for the first check's failure.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor runs only on the success path, so throwing here means no binding with an
    // absent view ever exists and nothing has been stored. A caller that catches this should treat
    // the given root as not matching this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
