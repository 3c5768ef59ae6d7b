/*
 * Gives typed access to the child views of the activity_new_goods_detail layout, so callers reach
 * each one without their own findViewById calls. Either inflate overload inflates the layout and
 * passes the root to bind; bind can also be called directly on a view already inflated from this
 * layout. bind looks up all 48 child ids in a fixed order and builds the binding only when every
 * one is found, otherwise it throws a NullPointerException naming the first missing id. An
 * instance holds only final view references, set once by the constructor and never reassigned.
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
import cn.zenrinia.app.view.FlowLayout;

import com.shadow.layout.ShadowLinearLayout;
import com.youth.banner.Banner;

/**
 * Holder of view references for one inflated layout; implementing ViewBinding lets generic code
 * reach the root through getRoot without knowing this class.
 */
public final class ActivityNewGoodsDetailBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts the view it is given to
   * RelativeLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerImg;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final View bgTitle;

  @NonNull
  public final BoldTextView btnAddContrast;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final BoldTextView btnBuy;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final ImageView btnOldChangeNew;

  @NonNull
  public final BoldTextView btnQuality;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final ConstraintLayout clBtnNormal;

  @NonNull
  public final TextView couponCloseTime;

  @NonNull
  public final BoldTextView discountRate;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flBtnContrast;

  @NonNull
  public final FrameLayout flCheckReport;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final BoldTextView goodsTitle;

  @NonNull
  public final ImageView imgAssuredBuy;

  @NonNull
  public final ImageView imgFontBuy;

  @NonNull
  public final ImageView ivBgDiscountRate;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivCouponPrice;

  @NonNull
  public final LinearLayout llAllComment;

  @NonNull
  public final ShadowLinearLayout llBottom;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llParams;

  @NonNull
  public final LinearLayout llRmdGoods;

  @NonNull
  public final LinearLayout llSelectInfo;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView praiseRate;

  @NonNull
  public final TextView referPrice;

  @NonNull
  public final RecyclerView rlvCoupon;

  @NonNull
  public final RecyclerView rlvRmdGoods;

  @NonNull
  public final RecyclerView rlvShow;

  @NonNull
  public final RecyclerView rlvTitleTab;

  @NonNull
  public final RecyclerView rlvUser;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FlowLayout selectedInfo;

  @NonNull
  public final ImageView srcView;

  /**
   * Also a plain View, so any view class under title_margin satisfies the lookup.
   */
  @NonNull
  public final View titleMargin;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final WebView webDetail;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup succeeded, so
   * no field is ever null. The parameter order must match the argument order in bind; many
   * parameters share a type, such as TextView or RecyclerView, so a swap would still compile and
   * silently bind the wrong view.
   */
  private ActivityNewGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerImg, @NonNull View barView, @NonNull View bgTitle,
      @NonNull BoldTextView btnAddContrast, @NonNull ImageView btnBack,
      @NonNull BoldTextView btnBuy, @NonNull TextView btnCollect,
      @NonNull ImageView btnOldChangeNew, @NonNull BoldTextView btnQuality,
      @NonNull TextView btnService, @NonNull FrameLayout btnShare,
      @NonNull ConstraintLayout clBtnNormal, @NonNull TextView couponCloseTime,
      @NonNull BoldTextView discountRate, @NonNull FrameLayout flBanner,
      @NonNull FrameLayout flBtnContrast, @NonNull FrameLayout flCheckReport,
      @NonNull TextView goodsPrice, @NonNull BoldTextView goodsTitle,
      @NonNull ImageView imgAssuredBuy, @NonNull ImageView imgFontBuy,
      @NonNull ImageView ivBgDiscountRate, @NonNull ImageView ivBorder,
      @NonNull ImageView ivCouponPrice, @NonNull LinearLayout llAllComment,
      @NonNull ShadowLinearLayout llBottom, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llParams, @NonNull LinearLayout llRmdGoods,
      @NonNull LinearLayout llSelectInfo, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llUser, @NonNull TextView praiseRate,
      @NonNull TextView referPrice, @NonNull RecyclerView rlvCoupon,
      @NonNull RecyclerView rlvRmdGoods, @NonNull RecyclerView rlvShow,
      @NonNull RecyclerView rlvTitleTab, @NonNull RecyclerView rlvUser,
      @NonNull RecyclerView rvTag, @NonNull NestedScrollView scrollView,
      @NonNull FlowLayout selectedInfo, @NonNull ImageView srcView, @NonNull View titleMargin,
      @NonNull TextView tvOutOfStock, @NonNull TextView tvRefer, @NonNull TextView tvUser,
      @NonNull WebView webDetail) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.barView = barView;
    this.bgTitle = bgTitle;
    this.btnAddContrast = btnAddContrast;
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.btnCollect = btnCollect;
    this.btnOldChangeNew = btnOldChangeNew;
    this.btnQuality = btnQuality;
    this.btnService = btnService;
    this.btnShare = btnShare;
    this.clBtnNormal = clBtnNormal;
    this.couponCloseTime = couponCloseTime;
    this.discountRate = discountRate;
    this.flBanner = flBanner;
    this.flBtnContrast = flBtnContrast;
    this.flCheckReport = flCheckReport;
    this.goodsPrice = goodsPrice;
    this.goodsTitle = goodsTitle;
    this.imgAssuredBuy = imgAssuredBuy;
    this.imgFontBuy = imgFontBuy;
    this.ivBgDiscountRate = ivBgDiscountRate;
    this.ivBorder = ivBorder;
    this.ivCouponPrice = ivCouponPrice;
    this.llAllComment = llAllComment;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.llParams = llParams;
    this.llRmdGoods = llRmdGoods;
    this.llSelectInfo = llSelectInfo;
    this.llShow = llShow;
    this.llUser = llUser;
    this.praiseRate = praiseRate;
    this.referPrice = referPrice;
    this.rlvCoupon = rlvCoupon;
    this.rlvRmdGoods = rlvRmdGoods;
    this.rlvShow = rlvShow;
    this.rlvTitleTab = rlvTitleTab;
    this.rlvUser = rlvUser;
    this.rvTag = rvTag;
    this.scrollView = scrollView;
    this.selectedInfo = selectedInfo;
    this.srcView = srcView;
    this.titleMargin = titleMargin;
    this.tvOutOfStock = tvOutOfStock;
    this.tvRefer = tvRefer;
    this.tvUser = tvUser;
    this.webDetail = webDetail;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root typed
   * without a cast; it is the same object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes have no parent to build
   * LayoutParams from and are not applied.
   */
  @NonNull
  public static ActivityNewGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards; attaching
    // inside LayoutInflater.inflate would return the parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.activity_new_goods_detail, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a required view is missing the exception is thrown only after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById on rootView, so only views beneath the root
   * are searched. A wrong class under a known id is not caught by the null checks: the generic
   * result is cast on assignment and throws ClassCastException instead.
   */
  @NonNull
  public static ActivityNewGoodsDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the resource id that
    // failed, so the code after the block reports exactly that id. The return inside the block is
    // the only normal exit.
    missingId: {
      // For example, if banner_img is absent, id stays R.id.banner_img, no later lookup runs, and
      // the message names banner_img.
      id = R.id.banner_img;
      Banner bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      // The lookups follow field order, not layout order, so when several views are missing only
      // the first one in this sequence is reported.
      id = R.id.bar_view;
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

      // If every earlier view exists but btn_buy does not, the break here leaves id as
      // R.id.btn_buy and the thrown message ends with btn_buy's resource name.
      id = R.id.btn_buy;
      BoldTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_old_change_new;
      ImageView btnOldChangeNew = ViewBindings.findChildViewById(rootView, id);
      if (btnOldChangeNew == null) {
        break missingId;
      }

      id = R.id.btn_quality;
      BoldTextView btnQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnQuality == null) {
        break missingId;
      }

      id = R.id.btn_service;
      TextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FrameLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_btn_normal;
      ConstraintLayout clBtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (clBtnNormal == null) {
        break missingId;
      }

      id = R.id.coupon_close_time;
      TextView couponCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (couponCloseTime == null) {
        break missingId;
      }

      id = R.id.discount_rate;
      BoldTextView discountRate = ViewBindings.findChildViewById(rootView, id);
      if (discountRate == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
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

      id = R.id.iv_bg_discount_rate;
      ImageView ivBgDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDiscountRate == null) {
        break missingId;
      }

      id = R.id.iv_border;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_coupon_price;
      ImageView ivCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponPrice == null) {
        break missingId;
      }

      id = R.id.ll_all_comment;
      LinearLayout llAllComment = ViewBindings.findChildViewById(rootView, id);
      if (llAllComment == null) {
        break missingId;
      }

      // ShadowLinearLayout comes from the com.shadow.layout library; the view under ll_bottom must
      // be that class or the assignment cast fails.
      id = R.id.ll_bottom;
      ShadowLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_params;
      LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      id = R.id.ll_rmd_goods;
      LinearLayout llRmdGoods = ViewBindings.findChildViewById(rootView, id);
      if (llRmdGoods == null) {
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

      id = R.id.praise_rate;
      TextView praiseRate = ViewBindings.findChildViewById(rootView, id);
      if (praiseRate == null) {
        break missingId;
      }

      id = R.id.refer_price;
      TextView referPrice = ViewBindings.findChildViewById(rootView, id);
      if (referPrice == null) {
        break missingId;
      }

      id = R.id.rlv_coupon;
      RecyclerView rlvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlvCoupon == null) {
        break missingId;
      }

      id = R.id.rlv_rmd_goods;
      RecyclerView rlvRmdGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlvRmdGoods == null) {
        break missingId;
      }

      id = R.id.rlv_show;
      RecyclerView rlvShow = ViewBindings.findChildViewById(rootView, id);
      if (rlvShow == null) {
        break missingId;
      }

      id = R.id.rlv_title_tab;
      RecyclerView rlvTitleTab = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitleTab == null) {
        break missingId;
      }

      id = R.id.rlv_user;
      RecyclerView rlvUser = ViewBindings.findChildViewById(rootView, id);
      if (rlvUser == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // FlowLayout is the app's own class in cn.zenrinia.app.view; the element under selected_info
      // must be that class or a subclass.
      id = R.id.selected_info;
      FlowLayout selectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectedInfo == null) {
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

      id = R.id.tv_out_of_stock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tv_refer;
      TextView tvRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The last lookup; passing it means all 48 views were found and the binding can be built.
      id = R.id.web_detail;
      WebView webDetail = ViewBindings.findChildViewById(rootView, id);
      if (webDetail == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only here, after all child lookups, so a root of the
      // wrong class fails with ClassCastException only when every child is present.
      return new ActivityNewGoodsDetailBinding((RelativeLayout) rootView, bannerImg, barView,
          bgTitle, btnAddContrast, btnBack, btnBuy, btnCollect, btnOldChangeNew, btnQuality,
          btnService, btnShare, clBtnNormal, couponCloseTime, discountRate, flBanner,
          flBtnContrast, flCheckReport, goodsPrice, goodsTitle, imgAssuredBuy, imgFontBuy,
          ivBgDiscountRate, ivBorder, ivCouponPrice, llAllComment, llBottom, llCoupon, llParams,
          llRmdGoods, llSelectInfo, llShow, llUser, praiseRate, referPrice, rlvCoupon, rlvRmdGoods,
          rlvShow, rlvTitleTab, rlvUser, rvTag, scrollView, selectedInfo, srcView, titleMargin,
          tvOutOfStock, tvRefer, tvUser, webDetail);
    }
    // Reached only through a break. getResourceName turns the failing id into package:type/entry
    // form for the message and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view; for example, a missing web_detail produces
    // "Missing required view with ID: " followed by web_detail's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
