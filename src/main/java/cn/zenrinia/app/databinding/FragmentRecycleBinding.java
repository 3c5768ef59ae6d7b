/*
 * Holds typed references to the views of the fragment_recycle layout, so callers can reach each of
 * its 45 named descendant views without looking them up themselves. A caller either calls one of
 * the two inflate overloads, both of which end in bind, or passes an existing view tree straight
 * to bind. bind looks up every id in a fixed order and throws at the first one it cannot find,
 * naming that id. The private constructor runs only after all lookups succeed, so no instance can
 * exist with a view missing, and an instance holds nothing beyond these final references.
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
import cn.zenrinia.app.view.AutoLoopText;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CommonIndicatorView;
import cn.zenrinia.app.view.TitleBar;

import com.youth.banner.Banner;

/**
 * Every field is final and set once by the constructor, so a binding always describes the single
 * view tree it was built from; to bind a new tree, create a new instance with inflate or bind.
 */
public final class FragmentRecycleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout; bind casts the root to that type before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPriceRate;

  /**
   * The declared type is enforced at lookup time: the generic lookup in bind is assigned to a
   * Banner local, so a layout element with this id of another class fails there with
   * ClassCastException rather than later at use.
   */
  @NonNull
  public final Banner bannerSuccessDemo;

  @NonNull
  public final BoldTextView btnAddServiceWx;

  @NonNull
  public final FrameLayout btnImmediatelyValuation;

  @NonNull
  public final TextView btnPriceHistory;

  @NonNull
  public final TextView btnRecycle;

  @NonNull
  public final TextView btnSelModel;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgHistoryArrow;

  @NonNull
  public final ImageView imgMail;

  @NonNull
  public final ImageView imgModel;

  @NonNull
  public final ImageView imgQuick;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ImageView imgValuation;

  @NonNull
  public final CommonIndicatorView indicatorCheck;

  @NonNull
  public final CommonIndicatorView indicatorMail;

  @NonNull
  public final CommonIndicatorView indicatorQuick;

  @NonNull
  public final CommonIndicatorView indicatorValuation;

  @NonNull
  public final ImageView ivGreenEnergy;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llQuick;

  @NonNull
  public final LinearLayout llResourceBit;

  @NonNull
  public final LinearLayout llSuccessDemo;

  @NonNull
  public final LinearLayout llValuation;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RecyclerView rlvBrand;

  @NonNull
  public final RecyclerView rlvProblem;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView totalOrderNum;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCurModelName;

  @NonNull
  public final TextView tvCurModelPrice;

  @NonNull
  public final BoldTextView tvCurModelTitle;

  @NonNull
  public final TextView tvHighestPrice;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final BoldTextView tvNative;

  @NonNull
  public final BoldTextView tvPriceTag;

  @NonNull
  public final TextView tvQuick;

  @NonNull
  public final AutoLoopText tvSearchLoop;

  @NonNull
  public final TextView tvValuation;

  /**
   * Its type must match the layout element with id view_line, since bind assigns the lookup to a
   * CommonIndicatorView local.
   */
  @NonNull
  public final CommonIndicatorView viewLine;

  /**
   * Typed as plain View, so any view class under id view_top_img_click is accepted here without a
   * cast failure.
   */
  @NonNull
  public final View viewTopImgClick;

  /**
   * Private, so bind is the only way to create an instance, and its checks run before every
   * construction.
   */
  private FragmentRecycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPriceRate, @NonNull Banner bannerSuccessDemo,
      @NonNull BoldTextView btnAddServiceWx, @NonNull FrameLayout btnImmediatelyValuation,
      @NonNull TextView btnPriceHistory, @NonNull TextView btnRecycle,
      @NonNull TextView btnSelModel, @NonNull FrameLayout flSearch, @NonNull ImageView imgCheck,
      @NonNull ImageView imgHistoryArrow, @NonNull ImageView imgMail, @NonNull ImageView imgModel,
      @NonNull ImageView imgQuick, @NonNull ImageView imgTopBg, @NonNull ImageView imgValuation,
      @NonNull CommonIndicatorView indicatorCheck, @NonNull CommonIndicatorView indicatorMail,
      @NonNull CommonIndicatorView indicatorQuick, @NonNull CommonIndicatorView indicatorValuation,
      @NonNull ImageView ivGreenEnergy, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llMail, @NonNull LinearLayout llQuick,
      @NonNull LinearLayout llResourceBit, @NonNull LinearLayout llSuccessDemo,
      @NonNull LinearLayout llValuation, @NonNull RelativeLayout rlIndicator,
      @NonNull RecyclerView rlvBrand, @NonNull RecyclerView rlvProblem,
      @NonNull NestedScrollView scroll, @NonNull TitleBar titleBar,
      @NonNull TextView totalOrderNum, @NonNull TextView tvCheck, @NonNull TextView tvCurModelName,
      @NonNull TextView tvCurModelPrice, @NonNull BoldTextView tvCurModelTitle,
      @NonNull TextView tvHighestPrice, @NonNull TextView tvMail, @NonNull BoldTextView tvNative,
      @NonNull BoldTextView tvPriceTag, @NonNull TextView tvQuick,
      @NonNull AutoLoopText tvSearchLoop, @NonNull TextView tvValuation,
      @NonNull CommonIndicatorView viewLine, @NonNull View viewTopImgClick) {
    this.rootView = rootView;
    this.addPriceRate = addPriceRate;
    this.bannerSuccessDemo = bannerSuccessDemo;
    this.btnAddServiceWx = btnAddServiceWx;
    this.btnImmediatelyValuation = btnImmediatelyValuation;
    this.btnPriceHistory = btnPriceHistory;
    this.btnRecycle = btnRecycle;
    this.btnSelModel = btnSelModel;
    this.flSearch = flSearch;
    this.imgCheck = imgCheck;
    this.imgHistoryArrow = imgHistoryArrow;
    this.imgMail = imgMail;
    this.imgModel = imgModel;
    this.imgQuick = imgQuick;
    this.imgTopBg = imgTopBg;
    this.imgValuation = imgValuation;
    this.indicatorCheck = indicatorCheck;
    this.indicatorMail = indicatorMail;
    this.indicatorQuick = indicatorQuick;
    this.indicatorValuation = indicatorValuation;
    this.ivGreenEnergy = ivGreenEnergy;
    this.llCheck = llCheck;
    this.llMail = llMail;
    this.llQuick = llQuick;
    this.llResourceBit = llResourceBit;
    this.llSuccessDemo = llSuccessDemo;
    this.llValuation = llValuation;
    this.rlIndicator = rlIndicator;
    this.rlvBrand = rlvBrand;
    this.rlvProblem = rlvProblem;
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.totalOrderNum = totalOrderNum;
    this.tvCheck = tvCheck;
    this.tvCurModelName = tvCurModelName;
    this.tvCurModelPrice = tvCurModelPrice;
    this.tvCurModelTitle = tvCurModelTitle;
    this.tvHighestPrice = tvHighestPrice;
    this.tvMail = tvMail;
    this.tvNative = tvNative;
    this.tvPriceTag = tvPriceTag;
    this.tvQuick = tvQuick;
    this.tvSearchLoop = tvSearchLoop;
    this.tvValuation = tvValuation;
    this.viewLine = viewLine;
    this.viewTopImgClick = viewTopImgClick;
  }

  /**
   * Returns the layout's own root, which is the view a caller attaches or returns as the
   * fragment's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
   * the root has none until something adds it to a container.
   */
  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * inflated root.
   */
  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; passing the parent still lets the inflater build LayoutParams that
    // suit that parent.
    View root = inflater.inflate(R.layout.fragment_recycle, parent, false);
    // Adding the view by hand here gives the same end result as attaching during inflation, but
    // keeps root pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates; when attachToParent was true, the root has already been
    // added to parent by then.
    return bind(root);
  }

  /**
   * Can bind a view tree from anywhere, not just from inflate, as long as it holds every required
   * id below a ConstraintLayout root. Lookups run in the order written, and the first failure
   * decides the exception; for example, if both tv_mail and tv_native are absent, only tv_mail is
   * reported, because it is checked first.
   */
  @NonNull
  public static FragmentRecycleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, so one
    // exit path serves every missing view instead of repeating the throw after each check.
    missingId: {
      id = R.id.add_price_rate;
      // The lookup searches among rootView's descendants and returns null when nothing carries the
      // id; the result is cast to the declared local type.
      TextView addPriceRate = ViewBindings.findChildViewById(rootView, id);
      if (addPriceRate == null) {
        break missingId;
      }

      id = R.id.banner_success_demo;
      Banner bannerSuccessDemo = ViewBindings.findChildViewById(rootView, id);
      if (bannerSuccessDemo == null) {
        break missingId;
      }

      id = R.id.btn_add_service_wx;
      BoldTextView btnAddServiceWx = ViewBindings.findChildViewById(rootView, id);
      if (btnAddServiceWx == null) {
        break missingId;
      }

      id = R.id.btn_immediately_valuation;
      FrameLayout btnImmediatelyValuation = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatelyValuation == null) {
        break missingId;
      }

      id = R.id.btn_price_history;
      TextView btnPriceHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceHistory == null) {
        break missingId;
      }

      id = R.id.btn_recycle;
      TextView btnRecycle = ViewBindings.findChildViewById(rootView, id);
      if (btnRecycle == null) {
        break missingId;
      }

      id = R.id.btn_sel_model;
      TextView btnSelModel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelModel == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_history_arrow;
      ImageView imgHistoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryArrow == null) {
        break missingId;
      }

      id = R.id.img_mail;
      ImageView imgMail = ViewBindings.findChildViewById(rootView, id);
      if (imgMail == null) {
        break missingId;
      }

      id = R.id.img_model;
      ImageView imgModel = ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.img_quick;
      ImageView imgQuick = ViewBindings.findChildViewById(rootView, id);
      if (imgQuick == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.img_valuation;
      ImageView imgValuation = ViewBindings.findChildViewById(rootView, id);
      if (imgValuation == null) {
        break missingId;
      }

      id = R.id.indicator_check;
      CommonIndicatorView indicatorCheck = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCheck == null) {
        break missingId;
      }

      id = R.id.indicator_mail;
      CommonIndicatorView indicatorMail = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMail == null) {
        break missingId;
      }

      id = R.id.indicator_quick;
      CommonIndicatorView indicatorQuick = ViewBindings.findChildViewById(rootView, id);
      if (indicatorQuick == null) {
        break missingId;
      }

      id = R.id.indicator_valuation;
      CommonIndicatorView indicatorValuation = ViewBindings.findChildViewById(rootView, id);
      if (indicatorValuation == null) {
        break missingId;
      }

      id = R.id.iv_green_energy;
      ImageView ivGreenEnergy = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenEnergy == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_mail;
      LinearLayout llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.ll_quick;
      LinearLayout llQuick = ViewBindings.findChildViewById(rootView, id);
      if (llQuick == null) {
        break missingId;
      }

      id = R.id.ll_resource_bit;
      LinearLayout llResourceBit = ViewBindings.findChildViewById(rootView, id);
      if (llResourceBit == null) {
        break missingId;
      }

      id = R.id.ll_success_demo;
      LinearLayout llSuccessDemo = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessDemo == null) {
        break missingId;
      }

      id = R.id.ll_valuation;
      LinearLayout llValuation = ViewBindings.findChildViewById(rootView, id);
      if (llValuation == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rlv_brand;
      RecyclerView rlvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlvBrand == null) {
        break missingId;
      }

      id = R.id.rlv_problem;
      RecyclerView rlvProblem = ViewBindings.findChildViewById(rootView, id);
      if (rlvProblem == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total_order_num;
      TextView totalOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_cur_model_name;
      TextView tvCurModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurModelName == null) {
        break missingId;
      }

      id = R.id.tv_cur_model_price;
      TextView tvCurModelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurModelPrice == null) {
        break missingId;
      }

      id = R.id.tv_cur_model_title;
      BoldTextView tvCurModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_highest_price;
      TextView tvHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_native;
      BoldTextView tvNative = ViewBindings.findChildViewById(rootView, id);
      if (tvNative == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      BoldTextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_quick;
      TextView tvQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvQuick == null) {
        break missingId;
      }

      id = R.id.tv_search_loop;
      AutoLoopText tvSearchLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLoop == null) {
        break missingId;
      }

      id = R.id.tv_valuation;
      TextView tvValuation = ViewBindings.findChildViewById(rootView, id);
      if (tvValuation == null) {
        break missingId;
      }

      id = R.id.view_line;
      CommonIndicatorView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_img_click;
      View viewTopImgClick = ViewBindings.findChildViewById(rootView, id);
      if (viewTopImgClick == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root class fails
      // here with ClassCastException, even though every child lookup succeeded.
      return new FragmentRecycleBinding((ConstraintLayout) rootView, addPriceRate,
          bannerSuccessDemo, btnAddServiceWx, btnImmediatelyValuation, btnPriceHistory, btnRecycle,
          btnSelModel, flSearch, imgCheck, imgHistoryArrow, imgMail, imgModel, imgQuick, imgTopBg,
          imgValuation, indicatorCheck, indicatorMail, indicatorQuick, indicatorValuation,
          ivGreenEnergy, llCheck, llMail, llQuick, llResourceBit, llSuccessDemo, llValuation,
          rlIndicator, rlvBrand, rlvProblem, scroll, titleBar, totalOrderNum, tvCheck,
          tvCurModelName, tvCurModelPrice, tvCurModelTitle, tvHighestPrice, tvMail, tvNative,
          tvPriceTag, tvQuick, tvSearchLoop, tvValuation, viewLine, viewTopImgClick);
    }
    // getResourceName gives the qualified "package:type/entry" form, for example
    // "cn.zenrinia.app:id/btn_recycle" when btn_recycle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; a missing view is reported with the resource name rather
    // than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
