/*
 * Binds the activity_trend layout to typed fields: buttons, ad views, a LineChart, marker views, a
 * tab bar, a title bar, a refresh container, a list, and a nested binding for an included price
 * header. The inflate overloads create the view tree and hand its root to bind. bind resolves each
 * id in order, builds the nested header binding from the included view as soon as it is found, and
 * passes everything to the private constructor. A missing id stops the lookups at that point and
 * raises an exception naming it, so a returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.MarkerArrowView;
import cn.zenrinia.app.view.MyTabLayout;
import cn.zenrinia.app.view.TitleBar;

import com.github.mikephil.charting.charts.LineChart;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTrendBinding implements ViewBinding {
  /**
   * Received by bind directly and cast to LinearLayout; it is not searched for by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnBuy;

  @NonNull
  public final ImageView btnCloseAd;

  @NonNull
  public final ImageView btnCloseTips;

  @NonNull
  public final TextView btnColor;

  @NonNull
  public final TextView btnPriceRemind;

  @NonNull
  public final BLTextView btnRecycle;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgInviteFriend;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. It is built in bind
   * from the view found at include_price, so its own child views are reached through it.
   */
  @NonNull
  public final IncludeTrendHeaderPriceBinding includePrice;

  /**
   * Typed as the charting library's LineChart, so the view at id lineChart must be that class for
   * the generic cast in bind to succeed.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llMarketValue;

  @NonNull
  public final LinearLayout llTips;

  /**
   * The two marker fields use the project's BoldTextView, and viewMarkerArrow uses
   * MarkerArrowView. The layout must declare these exact classes or subclasses at their ids.
   */
  @NonNull
  public final BoldTextView markerPrice;

  @NonNull
  public final BoldTextView markerTime;

  @NonNull
  public final TextView modelInfo;

  @NonNull
  public final TextView refreshTime;

  @NonNull
  public final RecyclerView rlvTrend;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final MyTabLayout tabTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MarkerArrowView viewMarkerArrow;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It just stores the
   * references, including the already built nested binding.
   */
  private ActivityTrendBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btnBuy,
      @NonNull ImageView btnCloseAd, @NonNull ImageView btnCloseTips, @NonNull TextView btnColor,
      @NonNull TextView btnPriceRemind, @NonNull BLTextView btnRecycle,
      @NonNull ImageView btnShare, @NonNull FrameLayout flAd, @NonNull ImageView imgAd,
      @NonNull ImageView imgInviteFriend, @NonNull IncludeTrendHeaderPriceBinding includePrice,
      @NonNull LineChart lineChart, @NonNull LinearLayout llMarketValue,
      @NonNull LinearLayout llTips, @NonNull BoldTextView markerPrice,
      @NonNull BoldTextView markerTime, @NonNull TextView modelInfo, @NonNull TextView refreshTime,
      @NonNull RecyclerView rlvTrend, @NonNull SmartRefreshLayout smart,
      @NonNull MyTabLayout tabTime, @NonNull TitleBar titleBar,
      @NonNull MarkerArrowView viewMarkerArrow) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCloseAd = btnCloseAd;
    this.btnCloseTips = btnCloseTips;
    this.btnColor = btnColor;
    this.btnPriceRemind = btnPriceRemind;
    this.btnRecycle = btnRecycle;
    this.btnShare = btnShare;
    this.flAd = flAd;
    this.imgAd = imgAd;
    this.imgInviteFriend = imgInviteFriend;
    this.includePrice = includePrice;
    this.lineChart = lineChart;
    this.llMarketValue = llMarketValue;
    this.llTips = llTips;
    this.markerPrice = markerPrice;
    this.markerTime = markerTime;
    this.modelInfo = modelInfo;
    this.refreshTime = refreshTime;
    this.rlvTrend = rlvTrend;
    this.smart = smart;
    this.tabTime = tabTime;
    this.titleBar = titleBar;
    this.viewMarkerArrow = viewMarkerArrow;
  }

  /**
   * Returns the LinearLayout passed to bind, the view a caller hands to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the inflater's attach flag false in all cases, then calls addView only when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks twenty-three ids in a fixed order, setting id before each lookup so the error path knows
   * which one failed. findChildViewById searches below rootView, not rootView itself.
   */
  @NonNull
  public static ActivityTrendBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_buy;
      BLTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_close_ad;
      ImageView btnCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAd == null) {
        break missingId;
      }

      id = R.id.btn_close_tips;
      ImageView btnCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTips == null) {
        break missingId;
      }

      id = R.id.btn_color;
      TextView btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_price_remind;
      TextView btnPriceRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceRemind == null) {
        break missingId;
      }

      id = R.id.btn_recycle;
      BLTextView btnRecycle = ViewBindings.findChildViewById(rootView, id);
      if (btnRecycle == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.img_ad;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_invite_friend;
      ImageView imgInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteFriend == null) {
        break missingId;
      }

      id = R.id.include_price;
      // Looked up as a plain View because the included layout's root is wrapped by its own binding
      // on the next step rather than stored directly.
      View includePrice = ViewBindings.findChildViewById(rootView, id);
      if (includePrice == null) {
        break missingId;
      }
      // The nested bind runs before lineChart and the ids after it are looked up. Any failure
      // inside it therefore surfaces before this method checks the remaining views.
      IncludeTrendHeaderPriceBinding binding_includePrice = IncludeTrendHeaderPriceBinding.bind(includePrice);

      // id is reassigned here, after the nested binding, so a later failure reports this id and
      // not include_price.
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_market_value;
      LinearLayout llMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (llMarketValue == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.marker_price;
      BoldTextView markerPrice = ViewBindings.findChildViewById(rootView, id);
      if (markerPrice == null) {
        break missingId;
      }

      id = R.id.marker_time;
      BoldTextView markerTime = ViewBindings.findChildViewById(rootView, id);
      if (markerTime == null) {
        break missingId;
      }

      id = R.id.model_info;
      TextView modelInfo = ViewBindings.findChildViewById(rootView, id);
      if (modelInfo == null) {
        break missingId;
      }

      id = R.id.refresh_time;
      TextView refreshTime = ViewBindings.findChildViewById(rootView, id);
      if (refreshTime == null) {
        break missingId;
      }

      id = R.id.rlv_trend;
      RecyclerView rlvTrend = ViewBindings.findChildViewById(rootView, id);
      if (rlvTrend == null) {
        break missingId;
      }

      // The id names smart and the LinearLayout root are the same as in other layouts, but the
      // lookup only searches this rootView's tree, so there is no clash.
      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tab_time;
      MyTabLayout tabTime = ViewBindings.findChildViewById(rootView, id);
      if (tabTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_marker_arrow;
      MarkerArrowView viewMarkerArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewMarkerArrow == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw include view, in the includePrice position. The
      // root cast to LinearLayout happens only after every lookup has succeeded.
      return new ActivityTrendBinding((LinearLayout) rootView, btnBuy, btnCloseAd, btnCloseTips,
          btnColor, btnPriceRemind, btnRecycle, btnShare, flAd, imgAd, imgInviteFriend,
          binding_includePrice, lineChart, llMarketValue, llTips, markerPrice, markerTime, modelInfo,
          refreshTime, rlvTrend, smart, tabTime, titleBar, viewMarkerArrow);
    }
    // id still holds the value set just before the failed lookup. For example, if ll_tips is
    // absent, the message names ll_tips and none of the marker or list ids are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
