/*
 * Wraps the layout R.layout.activity_price in an object that holds typed references to its root
 * LinearLayout and to 43 views found under that root by id. Both inflate methods inflate the
 * layout and pass the root to bind. bind looks up every id in a fixed order and calls the private
 * constructor only when all lookups succeed, so every public field is non-null once an instance
 * exists. The first lookup that returns null ends bind with a NullPointerException that names that
 * id, and no partly filled binding is ever returned. Instances hold no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CommonIndicatorView;
import cn.zenrinia.app.view.SyncHorizontalScrollView;
import cn.zenrinia.app.view.TitleBar;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shadow.layout.ShadowFrameLayout;
import com.shadow.layout.ShadowLinearLayout;

/**
 * The constructor is private, so bind is the only path to an instance, and both inflate overloads
 * end in it.
 */
public final class ActivityPriceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic lookup casts its result to the declared type. The view with id btn_buy must
   * therefore be a BoldTextView or a subclass, or bind fails with a ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  public final BoldTextView btnBuy;

  @NonNull
  public final TextView btnBuyerShow;

  @NonNull
  public final ImageView btnCloseAd;

  @NonNull
  public final ImageView btnCloseTips;

  @NonNull
  public final TextView btnContrastPrice;

  @NonNull
  public final TextView btnDefault;

  @NonNull
  public final TextView btnFocus;

  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final TextView btnParams;

  @NonNull
  public final BoldTextView btnRecycle;

  @NonNull
  public final TextView btnRemind;

  @NonNull
  public final BoldTextView btnSelContrast;

  @NonNull
  public final TextView btnSelLocation;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btnSort;

  @NonNull
  public final TextView btnVersion;

  /**
   * buyerShowIndicator, paramsIndicator and sortIndicator share the type CommonIndicatorView. Each
   * is found under its own id.
   */
  @NonNull
  public final CommonIndicatorView buyerShowIndicator;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ConsecutiveScrollerLayout csl;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ShadowFrameLayout flBtnContrast;

  @NonNull
  public final ShadowLinearLayout flBtnNormal;

  @NonNull
  public final FrameLayout flShow;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgInviteFriend;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final ShadowLinearLayout llLocation;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final CommonIndicatorView paramsIndicator;

  @NonNull
  public final TextView refreshTime;

  @NonNull
  public final RecyclerView rlvChannel;

  @NonNull
  public final RecyclerView rlvMemory;

  @NonNull
  public final RecyclerView rlvPrice;

  @NonNull
  public final RecyclerView rlvTab;

  /**
   * scrollChannel and scrollPrice are separate SyncHorizontalScrollView lookups, and nothing in
   * this class links one to the other.
   */
  @NonNull
  public final SyncHorizontalScrollView scrollChannel;

  @NonNull
  public final SyncHorizontalScrollView scrollPrice;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final CommonIndicatorView sortIndicator;

  @NonNull
  public final TitleBar titleBar;

  /**
   * viewChannelLine is declared as plain View, so any view class under the id view_channel_line
   * satisfies the lookup; only its presence is checked.
   */
  @NonNull
  public final View viewChannelLine;

  @NonNull
  public final ConsecutiveViewPager2 viewPager;

  @NonNull
  public final View viewTipsMargin;

  /**
   * bind passes the 43 children positionally in the same order as the fields. Many parameters
   * share a type, such as TextView, so swapping two arguments would still compile but would leave
   * fields pointing at the wrong views.
   */
  private ActivityPriceBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView btnBuy,
      @NonNull TextView btnBuyerShow, @NonNull ImageView btnCloseAd,
      @NonNull ImageView btnCloseTips, @NonNull TextView btnContrastPrice,
      @NonNull TextView btnDefault, @NonNull TextView btnFocus, @NonNull TextView btnLocation,
      @NonNull TextView btnParams, @NonNull BoldTextView btnRecycle, @NonNull TextView btnRemind,
      @NonNull BoldTextView btnSelContrast, @NonNull TextView btnSelLocation,
      @NonNull ImageView btnShare, @NonNull TextView btnSort, @NonNull TextView btnVersion,
      @NonNull CommonIndicatorView buyerShowIndicator, @NonNull ConstraintLayout clSort,
      @NonNull ConsecutiveScrollerLayout csl, @NonNull FrameLayout flAd,
      @NonNull ShadowFrameLayout flBtnContrast, @NonNull ShadowLinearLayout flBtnNormal,
      @NonNull FrameLayout flShow, @NonNull ImageView imgAd, @NonNull ImageView imgInviteFriend,
      @NonNull ImageView imgSort, @NonNull ShadowLinearLayout llLocation, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTips, @NonNull CommonIndicatorView paramsIndicator,
      @NonNull TextView refreshTime, @NonNull RecyclerView rlvChannel,
      @NonNull RecyclerView rlvMemory, @NonNull RecyclerView rlvPrice, @NonNull RecyclerView rlvTab,
      @NonNull SyncHorizontalScrollView scrollChannel, @NonNull SyncHorizontalScrollView scrollPrice,
      @NonNull SmartRefreshLayout smart, @NonNull CommonIndicatorView sortIndicator,
      @NonNull TitleBar titleBar, @NonNull View viewChannelLine,
      @NonNull ConsecutiveViewPager2 viewPager, @NonNull View viewTipsMargin) {
    // Each final field is assigned exactly once here, so the references cannot be replaced after
    // construction.
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnBuyerShow = btnBuyerShow;
    this.btnCloseAd = btnCloseAd;
    this.btnCloseTips = btnCloseTips;
    this.btnContrastPrice = btnContrastPrice;
    this.btnDefault = btnDefault;
    this.btnFocus = btnFocus;
    this.btnLocation = btnLocation;
    this.btnParams = btnParams;
    this.btnRecycle = btnRecycle;
    this.btnRemind = btnRemind;
    this.btnSelContrast = btnSelContrast;
    this.btnSelLocation = btnSelLocation;
    this.btnShare = btnShare;
    this.btnSort = btnSort;
    this.btnVersion = btnVersion;
    this.buyerShowIndicator = buyerShowIndicator;
    this.clSort = clSort;
    this.csl = csl;
    this.flAd = flAd;
    this.flBtnContrast = flBtnContrast;
    this.flBtnNormal = flBtnNormal;
    this.flShow = flShow;
    this.imgAd = imgAd;
    this.imgInviteFriend = imgInviteFriend;
    this.imgSort = imgSort;
    this.llLocation = llLocation;
    this.llTab = llTab;
    this.llTips = llTips;
    this.paramsIndicator = paramsIndicator;
    this.refreshTime = refreshTime;
    this.rlvChannel = rlvChannel;
    this.rlvMemory = rlvMemory;
    this.rlvPrice = rlvPrice;
    this.rlvTab = rlvTab;
    this.scrollChannel = scrollChannel;
    this.scrollPrice = scrollPrice;
    this.smart = smart;
    this.sortIndicator = sortIndicator;
    this.titleBar = titleBar;
    this.viewChannelLine = viewChannelLine;
    this.viewPager = viewPager;
    this.viewTipsMargin = viewTipsMargin;
  }

  /**
   * Narrows the View returned through the ViewBinding interface to LinearLayout, so callers can
   * use the root's LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be derived from it; false
    // stops the inflater from attaching. Attaching is done separately below, and if attachToParent
    // is true with a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a layout missing an id
    // fails here in both cases.
    return bind(root);
  }

  /**
   * rootView must be the root of a layout that contains all 43 ids and must itself be a
   * LinearLayout. The lookups search the views under rootView.
   */
  @NonNull
  public static ActivityPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so after a break it holds the id that failed.
      // For example, if btn_buy is found but btn_buyer_show is not, the block exits with id equal
      // to R.id.btn_buyer_show.
      id = R.id.btn_buy;
      BoldTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_buyer_show;
      TextView btnBuyerShow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyerShow == null) {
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

      id = R.id.btn_contrast_price;
      TextView btnContrastPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnContrastPrice == null) {
        break missingId;
      }

      id = R.id.btn_default;
      TextView btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.btn_focus;
      TextView btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btn_location;
      TextView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_params;
      TextView btnParams = ViewBindings.findChildViewById(rootView, id);
      if (btnParams == null) {
        break missingId;
      }

      id = R.id.btn_recycle;
      BoldTextView btnRecycle = ViewBindings.findChildViewById(rootView, id);
      if (btnRecycle == null) {
        break missingId;
      }

      id = R.id.btn_remind;
      TextView btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.btn_sel_contrast;
      BoldTextView btnSelContrast = ViewBindings.findChildViewById(rootView, id);
      if (btnSelContrast == null) {
        break missingId;
      }

      id = R.id.btn_sel_location;
      TextView btnSelLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelLocation == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Only the first absent id in this order is reported. If btn_share and smart were both
      // missing, the error would name btn_share, and smart would show up only once btn_share
      // exists.
      id = R.id.btn_sort;
      TextView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btn_version;
      TextView btnVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.buyer_show_indicator;
      CommonIndicatorView buyerShowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buyerShowIndicator == null) {
        break missingId;
      }

      id = R.id.cl_sort;
      ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.csl;
      ConsecutiveScrollerLayout csl = ViewBindings.findChildViewById(rootView, id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_btn_contrast;
      ShadowFrameLayout flBtnContrast = ViewBindings.findChildViewById(rootView, id);
      if (flBtnContrast == null) {
        break missingId;
      }

      id = R.id.fl_btn_normal;
      ShadowLinearLayout flBtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (flBtnNormal == null) {
        break missingId;
      }

      id = R.id.fl_show;
      FrameLayout flShow = ViewBindings.findChildViewById(rootView, id);
      if (flShow == null) {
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

      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.ll_location;
      ShadowLinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.params_indicator;
      CommonIndicatorView paramsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (paramsIndicator == null) {
        break missingId;
      }

      id = R.id.refresh_time;
      TextView refreshTime = ViewBindings.findChildViewById(rootView, id);
      if (refreshTime == null) {
        break missingId;
      }

      id = R.id.rlv_channel;
      RecyclerView rlvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlvChannel == null) {
        break missingId;
      }

      id = R.id.rlv_memory;
      RecyclerView rlvMemory = ViewBindings.findChildViewById(rootView, id);
      if (rlvMemory == null) {
        break missingId;
      }

      id = R.id.rlv_price;
      RecyclerView rlvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlvPrice == null) {
        break missingId;
      }

      id = R.id.rlv_tab;
      RecyclerView rlvTab = ViewBindings.findChildViewById(rootView, id);
      if (rlvTab == null) {
        break missingId;
      }

      id = R.id.scroll_channel;
      SyncHorizontalScrollView scrollChannel = ViewBindings.findChildViewById(rootView, id);
      if (scrollChannel == null) {
        break missingId;
      }

      id = R.id.scroll_price;
      SyncHorizontalScrollView scrollPrice = ViewBindings.findChildViewById(rootView, id);
      if (scrollPrice == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.sort_indicator;
      CommonIndicatorView sortIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sortIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_channel_line;
      View viewChannelLine = ViewBindings.findChildViewById(rootView, id);
      if (viewChannelLine == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the underscore ids around it, so the layout must
      // declare it exactly as viewPager.
      id = R.id.viewPager;
      ConsecutiveViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tips_margin;
      View viewTipsMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTipsMargin == null) {
        break missingId;
      }

      // Reached only after all 43 lookups return non-null. The cast throws a ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityPriceBinding((LinearLayout) rootView, btnBuy, btnBuyerShow, btnCloseAd,
          btnCloseTips, btnContrastPrice, btnDefault, btnFocus, btnLocation, btnParams, btnRecycle,
          btnRemind, btnSelContrast, btnSelLocation, btnShare, btnSort, btnVersion,
          buyerShowIndicator, clSort, csl, flAd, flBtnContrast, flBtnNormal, flShow, imgAd,
          imgInviteFriend, imgSort, llLocation, llTab, llTips, paramsIndicator, refreshTime,
          rlvChannel, rlvMemory, rlvPrice, rlvTab, scrollChannel, scrollPrice, smart, sortIndicator,
          titleBar, viewChannelLine, viewPager, viewTipsMargin);
    }
    // getResourceName gives the full package:type/entry form, e.g. cn.zenrinia.app:id/btn_buy, so
    // the message identifies the view without a bare numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
