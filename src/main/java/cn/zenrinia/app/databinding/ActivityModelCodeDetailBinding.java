/*
 * Binds the 32 required child views of the activity_model_code_detail layout to public final
 * fields, each typed as its layout widget. The widgets include project views, banner views from
 * com.youth.banner, a ShadowLinearLayout, a RecyclerView, a NestedScrollView and a WebView. The
 * inflate overloads inflate the layout and hand the root to bind. A caller holding an inflated
 * tree can call bind directly. bind resolves each id in declaration order and builds the binding
 * only if none is null, so the fields are complete once construction returns. A failed lookup ends
 * the process with an exception naming the first id not found.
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
import cn.zenrinia.app.view.DeleteTextView;
import cn.zenrinia.app.view.FlowLayout;
import cn.zenrinia.app.view.MyTabLayout;
import cn.zenrinia.app.banner.SquareBanner;

import com.shadow.layout.ShadowLinearLayout;
import com.youth.banner.Banner;

public final class ActivityModelCodeDetailBinding implements ViewBinding {
  /**
   * The layout root must be a RelativeLayout; bind casts to this type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A project banner type, separate from the library Banner held in bannerImg. Each is bound to
   * its own id.
   */
  @NonNull
  public final SquareBanner bannerCheckImg;

  @NonNull
  public final Banner bannerImg;

  /**
   * Typed as plain View, so bind accepts any widget class under this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final View bgTitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final BoldTextView btnBuy;

  @NonNull
  public final ImageView btnScrollTop;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ConstraintLayout clBtnNormal;

  @NonNull
  public final FrameLayout flCheckReport;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final BoldTextView goodsTitle;

  @NonNull
  public final ImageView imgFontBuy;

  @NonNull
  public final ImageView imgRecommend;

  @NonNull
  public final LinearLayout llAllComment;

  /**
   * A library layout class. If the layout used a different class for ll_bottom, the typed
   * assignment in bind would throw ClassCastException rather than return null.
   */
  @NonNull
  public final ShadowLinearLayout llBottom;

  @NonNull
  public final LinearLayout llParams;

  @NonNull
  public final LinearLayout llSelectInfo;

  @NonNull
  public final LinearLayout llShow;

  /**
   * A project TextView subtype; callers rely on its declared type, so it must stay a
   * DeleteTextView in the layout.
   */
  @NonNull
  public final DeleteTextView originalPrice;

  @NonNull
  public final TextView praiseRate;

  @NonNull
  public final RelativeLayout rlCheckImage;

  @NonNull
  public final RecyclerView rlvShow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FlowLayout selectedInfo;

  @NonNull
  public final FlowLayout serviceDesc;

  @NonNull
  public final ImageView srcView;

  @NonNull
  public final MyTabLayout tabCheckImg;

  /**
   * Like barView and bgTitle, bound as plain View.
   */
  @NonNull
  public final View titleMargin;

  @NonNull
  public final TextView tvOutOfStock;

  /**
   * A WebView held by the binding; the binding only references it, and loading content is up to
   * the caller.
   */
  @NonNull
  public final WebView webDetail;

  /**
   * Private, so instances come only from bind after every lookup has passed. The parameter order
   * must match the argument list at the end of bind.
   */
  private ActivityModelCodeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareBanner bannerCheckImg, @NonNull Banner bannerImg, @NonNull View barView,
      @NonNull View bgTitle, @NonNull ImageView btnBack, @NonNull BoldTextView btnBuy,
      @NonNull ImageView btnScrollTop, @NonNull TextView btnService, @NonNull ImageView btnShare,
      @NonNull ConstraintLayout clBtnNormal, @NonNull FrameLayout flCheckReport,
      @NonNull TextView goodsPrice, @NonNull BoldTextView goodsTitle, @NonNull ImageView imgFontBuy,
      @NonNull ImageView imgRecommend, @NonNull LinearLayout llAllComment,
      @NonNull ShadowLinearLayout llBottom, @NonNull LinearLayout llParams,
      @NonNull LinearLayout llSelectInfo, @NonNull LinearLayout llShow,
      @NonNull DeleteTextView originalPrice, @NonNull TextView praiseRate,
      @NonNull RelativeLayout rlCheckImage, @NonNull RecyclerView rlvShow,
      @NonNull NestedScrollView scrollView, @NonNull FlowLayout selectedInfo,
      @NonNull FlowLayout serviceDesc, @NonNull ImageView srcView,
      @NonNull MyTabLayout tabCheckImg, @NonNull View titleMargin, @NonNull TextView tvOutOfStock,
      @NonNull WebView webDetail) {
    this.rootView = rootView;
    this.bannerCheckImg = bannerCheckImg;
    this.bannerImg = bannerImg;
    this.barView = barView;
    this.bgTitle = bgTitle;
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.btnScrollTop = btnScrollTop;
    this.btnService = btnService;
    this.btnShare = btnShare;
    this.clBtnNormal = clBtnNormal;
    this.flCheckReport = flCheckReport;
    this.goodsPrice = goodsPrice;
    this.goodsTitle = goodsTitle;
    this.imgFontBuy = imgFontBuy;
    this.imgRecommend = imgRecommend;
    this.llAllComment = llAllComment;
    this.llBottom = llBottom;
    this.llParams = llParams;
    this.llSelectInfo = llSelectInfo;
    this.llShow = llShow;
    this.originalPrice = originalPrice;
    this.praiseRate = praiseRate;
    this.rlCheckImage = rlCheckImage;
    this.rlvShow = rlvShow;
    this.scrollView = scrollView;
    this.selectedInfo = selectedInfo;
    this.serviceDesc = serviceDesc;
    this.srcView = srcView;
    this.tabCheckImg = tabCheckImg;
    this.titleMargin = titleMargin;
    this.tvOutOfStock = tvOutOfStock;
    this.webDetail = webDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment. The root gets no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityModelCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent. The
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_model_code_detail, parent, false);
    // When attaching, parent must be non-null, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing an id fails here just as a direct
    // bind call would.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a tree with the same ids, with a RelativeLayout
   * at the top. The lookups search the tree under rootView by id.
   */
  @NonNull
  public static ActivityModelCodeDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. If a layout lacks both btn_share and
    // web_detail, only btn_share is reported, because the break happens before web_detail is
    // searched.
    missingId: {
      id = R.id.banner_check_img;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A widget of the wrong class throws ClassCastException here, not the missing-view
      // exception.
      SquareBanner bannerCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerCheckImg == null) {
        break missingId;
      }

      id = R.id.banner_img;
      Banner bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.bar_view;
      // As a plain View, any widget under bar_view satisfies this lookup; only its absence breaks
      // out.
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bg_title;
      View bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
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

      id = R.id.ll_all_comment;
      LinearLayout llAllComment = ViewBindings.findChildViewById(rootView, id);
      if (llAllComment == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // The ShadowLinearLayout check follows the same rule as the others: a null result breaks out
      // with id set to R.id.ll_bottom.
      ShadowLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_params;
      LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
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

      id = R.id.rl_check_image;
      RelativeLayout rlCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckImage == null) {
        break missingId;
      }

      id = R.id.rlv_show;
      RecyclerView rlvShow = ViewBindings.findChildViewById(rootView, id);
      if (rlvShow == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tab_check_img;
      MyTabLayout tabCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (tabCheckImg == null) {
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

      id = R.id.web_detail;
      // The last lookup. When it succeeds, all 32 views are non-null and construction can proceed.
      WebView webDetail = ViewBindings.findChildViewById(rootView, id);
      if (webDetail == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Adding a view means adding a
      // field, a parameter, a lookup step and an argument here in matching positions.
      return new ActivityModelCodeDetailBinding((RelativeLayout) rootView, bannerCheckImg,
          bannerImg, barView, bgTitle, btnBack, btnBuy, btnScrollTop, btnService, btnShare,
          clBtnNormal, flCheckReport, goodsPrice, goodsTitle, imgFontBuy, imgRecommend, llAllComment,
          llBottom, llParams, llSelectInfo, llShow, originalPrice, praiseRate, rlCheckImage,
          rlvShow, scrollView, selectedInfo, serviceDesc, srcView, tabCheckImg, titleMargin,
          tvOutOfStock, webDetail);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields that
    // view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
