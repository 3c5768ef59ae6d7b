/*
 * Connects the views of the fragment_shop layout to typed, final fields, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the layout and hands its
 * root to bind. bind can also be called directly on a view tree inflated elsewhere. It looks up
 * each required id under the root in a fixed order, and it builds the object only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. The object holds no
 * other state, and its fields never change after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.AutoLoopText;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CommonIndicatorView;
import cn.zenrinia.app.view.ServiceButton;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Instances can only come from bind because the constructor is private, so every field is non-null
 * whenever a caller holds one.
 */
public final class FragmentShopBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, kept private and exposed through getRoot; bind supplies
   * it already cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once, from a successful lookup in bind. The reference is
   * final, but the view it points to stays mutable and belongs to the layout's view tree.
   */
  @NonNull
  public final FrameLayout adFl;

  @NonNull
  public final Banner bannerTodayMarket;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final View barView;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final RelativeLayout btnOrderDef;

  @NonNull
  public final RelativeLayout btnSelModel;

  @NonNull
  public final ServiceButton btnService;

  @NonNull
  public final FrameLayout cardRmd1;

  @NonNull
  public final FrameLayout cardRmd2;

  @NonNull
  public final FrameLayout classIfy;

  @NonNull
  public final TextView couponLimit;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final FrameLayout flAssuredBuy;

  @NonNull
  public final FrameLayout flTodayMarket;

  /**
   * A ConstraintLayout Guideline is a View subclass, so it is found and stored the same way as the
   * visible views.
   */
  @NonNull
  public final Guideline guideCouponPrice;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgAssuredBuy;

  @NonNull
  public final ImageView imgClassBlack;

  @NonNull
  public final ImageView imgDef;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgModel;

  @NonNull
  public final ImageView imgRmd;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView ivTabShadow;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final ConstraintLayout llCouponPrice;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RelativeLayout rlNewbie;

  @NonNull
  public final RelativeLayout rlRmd;

  @NonNull
  public final RecyclerView rlvBrand;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final RecyclerView rlvNewbieGoods;

  @NonNull
  public final RecyclerView rlvTab;

  @NonNull
  public final ConsecutiveScrollerLayout scrollView;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final BoldTextView tvCouponPrice;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterModel;

  @NonNull
  public final TextView tvOrderDef;

  @NonNull
  public final AutoLoopText tvSearchLoop;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewGoodsTabLine;

  @NonNull
  public final CommonIndicatorView viewLine;

  @NonNull
  public final View viewTabMargin;

  @NonNull
  public final View viewTopBg1;

  @NonNull
  public final View viewTopBg2;

  /**
   * Takes the root and every found view in the same order that bind fetches them. If two
   * parameters of the same declared type are swapped, such as the two Banner arguments, the code
   * still compiles but the fields are silently mismatched.
   */
  private FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adFl,
      @NonNull Banner bannerTodayMarket, @NonNull Banner bannerTop, @NonNull View barView,
      @NonNull RelativeLayout btnFilter, @NonNull RelativeLayout btnOrderDef,
      @NonNull RelativeLayout btnSelModel, @NonNull ServiceButton btnService,
      @NonNull FrameLayout cardRmd1, @NonNull FrameLayout cardRmd2, @NonNull FrameLayout classIfy,
      @NonNull TextView couponLimit, @NonNull TextView couponPrice,
      @NonNull FrameLayout flAssuredBuy, @NonNull FrameLayout flTodayMarket,
      @NonNull Guideline guideCouponPrice, @NonNull ImageView imgAll,
      @NonNull ImageView imgAssuredBuy, @NonNull ImageView imgClassBlack,
      @NonNull ImageView imgDef, @NonNull ImageView imgFilter, @NonNull ImageView imgModel,
      @NonNull ImageView imgRmd, @NonNull ImageView imgSign, @NonNull ImageView ivTabShadow,
      @NonNull LinearLayout llBrand, @NonNull ConstraintLayout llCouponPrice,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llSearch,
      @NonNull ConstraintLayout llTab, @NonNull RelativeLayout rlIndicator,
      @NonNull RelativeLayout rlNewbie, @NonNull RelativeLayout rlRmd,
      @NonNull RecyclerView rlvBrand, @NonNull RecyclerView rlvGoods,
      @NonNull RecyclerView rlvNewbieGoods, @NonNull RecyclerView rlvTab,
      @NonNull ConsecutiveScrollerLayout scrollView, @NonNull SmartRefreshLayout smart,
      @NonNull BoldTextView tvCouponPrice, @NonNull TextView tvFilter,
      @NonNull TextView tvFilterModel, @NonNull TextView tvOrderDef,
      @NonNull AutoLoopText tvSearchLoop, @NonNull View viewCenter,
      @NonNull View viewGoodsTabLine, @NonNull CommonIndicatorView viewLine,
      @NonNull View viewTabMargin, @NonNull View viewTopBg1, @NonNull View viewTopBg2) {
    this.rootView = rootView;
    this.adFl = adFl;
    this.bannerTodayMarket = bannerTodayMarket;
    this.bannerTop = bannerTop;
    this.barView = barView;
    this.btnFilter = btnFilter;
    this.btnOrderDef = btnOrderDef;
    this.btnSelModel = btnSelModel;
    this.btnService = btnService;
    this.cardRmd1 = cardRmd1;
    this.cardRmd2 = cardRmd2;
    this.classIfy = classIfy;
    this.couponLimit = couponLimit;
    this.couponPrice = couponPrice;
    this.flAssuredBuy = flAssuredBuy;
    this.flTodayMarket = flTodayMarket;
    this.guideCouponPrice = guideCouponPrice;
    this.imgAll = imgAll;
    this.imgAssuredBuy = imgAssuredBuy;
    this.imgClassBlack = imgClassBlack;
    this.imgDef = imgDef;
    this.imgFilter = imgFilter;
    this.imgModel = imgModel;
    this.imgRmd = imgRmd;
    this.imgSign = imgSign;
    this.ivTabShadow = ivTabShadow;
    this.llBrand = llBrand;
    this.llCouponPrice = llCouponPrice;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.rlIndicator = rlIndicator;
    this.rlNewbie = rlNewbie;
    this.rlRmd = rlRmd;
    this.rlvBrand = rlvBrand;
    this.rlvGoods = rlvGoods;
    this.rlvNewbieGoods = rlvNewbieGoods;
    this.rlvTab = rlvTab;
    this.scrollView = scrollView;
    this.smart = smart;
    this.tvCouponPrice = tvCouponPrice;
    this.tvFilter = tvFilter;
    this.tvFilterModel = tvFilterModel;
    this.tvOrderDef = tvOrderDef;
    this.tvSearchLoop = tvSearchLoop;
    this.viewCenter = viewCenter;
    this.viewGoodsTabLine = viewGoodsTabLine;
    this.viewLine = viewLine;
    this.viewTabMargin = viewTabMargin;
    this.viewTopBg1 = viewTopBg1;
    this.viewTopBg2 = viewTopBg2;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
    // caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams, and attaching
    // is always refused here. Inflating with attach set to true would return the parent instead of
    // the new root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before bind runs, so if a required view is missing, the
    // exception comes after the attachment.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, as long as every id below exists under it. The lookups go
   * through ViewBindings.findChildViewById, which searches the root's descendants rather than the
   * root itself.
   */
  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it names exactly the view that was
      // not found. For example, if ad_fl is present and banner_today_market is absent, the second
      // check breaks with id equal to R.id.banner_today_market.
      id = R.id.ad_fl;
      // The declared local type fixes the generic return of findChildViewById. A view with this id
      // but of another class fails at this assignment with a ClassCastException, not with the
      // missing-view message.
      FrameLayout adFl = ViewBindings.findChildViewById(rootView, id);
      if (adFl == null) {
        break missingId;
      }

      id = R.id.banner_today_market;
      Banner bannerTodayMarket = ViewBindings.findChildViewById(rootView, id);
      if (bannerTodayMarket == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.bar_view;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      RelativeLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_order_def;
      RelativeLayout btnOrderDef = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDef == null) {
        break missingId;
      }

      id = R.id.btn_sel_model;
      RelativeLayout btnSelModel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelModel == null) {
        break missingId;
      }

      id = R.id.btn_service;
      ServiceButton btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.card_rmd1;
      FrameLayout cardRmd1 = ViewBindings.findChildViewById(rootView, id);
      if (cardRmd1 == null) {
        break missingId;
      }

      id = R.id.card_rmd2;
      FrameLayout cardRmd2 = ViewBindings.findChildViewById(rootView, id);
      if (cardRmd2 == null) {
        break missingId;
      }

      id = R.id.classIfy;
      FrameLayout classIfy = ViewBindings.findChildViewById(rootView, id);
      if (classIfy == null) {
        break missingId;
      }

      id = R.id.coupon_limit;
      TextView couponLimit = ViewBindings.findChildViewById(rootView, id);
      if (couponLimit == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.fl_assured_buy;
      FrameLayout flAssuredBuy = ViewBindings.findChildViewById(rootView, id);
      if (flAssuredBuy == null) {
        break missingId;
      }

      id = R.id.fl_today_market;
      FrameLayout flTodayMarket = ViewBindings.findChildViewById(rootView, id);
      if (flTodayMarket == null) {
        break missingId;
      }

      id = R.id.guide_coupon_price;
      Guideline guideCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (guideCouponPrice == null) {
        break missingId;
      }

      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.img_assured_buy;
      ImageView imgAssuredBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgAssuredBuy == null) {
        break missingId;
      }

      id = R.id.img_class_black;
      ImageView imgClassBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgClassBlack == null) {
        break missingId;
      }

      id = R.id.img_def;
      ImageView imgDef = ViewBindings.findChildViewById(rootView, id);
      if (imgDef == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_model;
      ImageView imgModel = ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.img_rmd;
      ImageView imgRmd = ViewBindings.findChildViewById(rootView, id);
      if (imgRmd == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.iv_tab_shadow;
      ImageView ivTabShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivTabShadow == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_coupon_price;
      ConstraintLayout llCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPrice == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      ConstraintLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rl_newbie;
      RelativeLayout rlNewbie = ViewBindings.findChildViewById(rootView, id);
      if (rlNewbie == null) {
        break missingId;
      }

      id = R.id.rl_rmd;
      RelativeLayout rlRmd = ViewBindings.findChildViewById(rootView, id);
      if (rlRmd == null) {
        break missingId;
      }

      id = R.id.rlv_brand;
      RecyclerView rlvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlvBrand == null) {
        break missingId;
      }

      id = R.id.rlv_goods;
      RecyclerView rlvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoods == null) {
        break missingId;
      }

      id = R.id.rlv_newbie_goods;
      RecyclerView rlvNewbieGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlvNewbieGoods == null) {
        break missingId;
      }

      id = R.id.rlv_tab;
      RecyclerView rlvTab = ViewBindings.findChildViewById(rootView, id);
      if (rlvTab == null) {
        break missingId;
      }

      // Each id is searched across the whole tree under the root, not only inside the container
      // found just before it, so nesting does not change the lookup order or its outcome.
      id = R.id.scroll_view;
      ConsecutiveScrollerLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      BoldTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_model;
      TextView tvFilterModel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterModel == null) {
        break missingId;
      }

      id = R.id.tv_order_def;
      TextView tvOrderDef = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDef == null) {
        break missingId;
      }

      // Checking stops at the first null, so when several views are missing only the earliest one
      // in this sequence is reported.
      id = R.id.tv_search_loop;
      AutoLoopText tvSearchLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLoop == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_goods_tab_line;
      View viewGoodsTabLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsTabLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      CommonIndicatorView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_tab_margin;
      View viewTabMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTabMargin == null) {
        break missingId;
      }

      id = R.id.view_top_bg_1;
      View viewTopBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg1 == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means every earlier lookup
      // produced a non-null view.
      id = R.id.view_top_bg_2;
      View viewTopBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every child has been found. A layout whose root
      // is another class passes all the lookups and then fails here with a ClassCastException.
      return new FragmentShopBinding((RelativeLayout) rootView, adFl, bannerTodayMarket, bannerTop,
          barView, btnFilter, btnOrderDef, btnSelModel, btnService, cardRmd1, cardRmd2, classIfy,
          couponLimit, couponPrice, flAssuredBuy, flTodayMarket, guideCouponPrice, imgAll,
          imgAssuredBuy, imgClassBlack, imgDef, imgFilter, imgModel, imgRmd, imgSign, ivTabShadow,
          llBrand, llCouponPrice, llFilter, llSearch, llTab, rlIndicator, rlNewbie, rlRmd, rlvBrand,
          rlvGoods, rlvNewbieGoods, rlvTab, scrollView, smart, tvCouponPrice, tvFilter,
          tvFilterModel, tvOrderDef, tvSearchLoop, viewCenter, viewGoodsTabLine, viewLine,
          viewTabMargin, viewTopBg1, viewTopBg2);
    }
    // getResourceName returns the full package:type/entry form, so the message names the view with
    // a suffix such as :id/banner_top rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need not declare it, and no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
