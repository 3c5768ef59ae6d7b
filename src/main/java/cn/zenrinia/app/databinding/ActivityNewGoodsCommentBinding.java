/*
 * Binds the new goods comment screen, whose root is a RelativeLayout, to thirteen final view
 * fields, among them a SmartRefreshLayout, a RecyclerView, a TitleBar, a CheckButton and the buy
 * and service buttons. inflate creates the tree from R.layout.activity_new_goods_comment and hands
 * it to bind. bind finds every child, checks each one for null and passes them all to the private
 * constructor. A caller gets either a fully filled instance or a NullPointerException that names
 * the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CheckButton;
import cn.zenrinia.app.view.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewGoodsCommentBinding implements ViewBinding {
  /**
   * Unlike the view fields, the root is private and is read through getRoot, which returns the
   * RelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView btnBuy;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final CheckButton checkShopOrder;

  @NonNull
  public final ImageView imgFontBuy;

  @NonNull
  public final ImageView imgScrollTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final TextView praiseRate;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvShopOrder;

  /**
   * Takes the fourteen views in the same order that bind collects them. The constructor only
   * stores references and checks nothing, so bind is the place that makes sure each view is
   * present.
   */
  private ActivityNewGoodsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView btnBuy, @NonNull TextView btnService,
      @NonNull CheckButton checkShopOrder, @NonNull ImageView imgFontBuy,
      @NonNull ImageView imgScrollTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPraise, @NonNull TextView praiseRate, @NonNull RecyclerView rlv,
      @NonNull SmartRefreshLayout smart, @NonNull TitleBar titleBar,
      @NonNull TextView tvOutOfStock, @NonNull TextView tvShopOrder) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnService = btnService;
    this.checkShopOrder = checkShopOrder;
    this.imgFontBuy = imgFontBuy;
    this.imgScrollTop = imgScrollTop;
    this.llBottom = llBottom;
    this.llPraise = llPraise;
    this.praiseRate = praiseRate;
    this.rlv = rlv;
    this.smart = smart;
    this.titleBar = titleBar;
    this.tvOutOfStock = tvOutOfStock;
    this.tvShopOrder = tvShopOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attaching, so the root carries no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the inflater returns the
    // layout root itself, which bind needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_new_goods_comment, parent, false);
    if (attachToParent) {
      // This needs a non-null parent, and a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGoodsCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order from btn_buy to tv_shop_order, and each one assigns id first,
    // so when a lookup yields null the break leaves id pointing at that view.
    missingId: {
      id = R.id.btn_buy;
      BoldTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_service;
      TextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.check_shop_order;
      CheckButton checkShopOrder = ViewBindings.findChildViewById(rootView, id);
      if (checkShopOrder == null) {
        break missingId;
      }

      id = R.id.img_font_buy;
      ImageView imgFontBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgFontBuy == null) {
        break missingId;
      }

      id = R.id.img_scroll_top;
      ImageView imgScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (imgScrollTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.praise_rate;
      TextView praiseRate = ViewBindings.findChildViewById(rootView, id);
      if (praiseRate == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tv_shop_order;
      TextView tvShopOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOrder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and if the layout's root element were another type,
      // this cast would throw ClassCastException after all thirteen lookups had succeeded.
      return new ActivityNewGoodsCommentBinding((RelativeLayout) rootView, btnBuy, btnService,
          checkShopOrder, imgFontBuy, imgScrollTop, llBottom, llPraise, praiseRate, rlv, smart,
          titleBar, tvOutOfStock, tvShopOrder);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing
    // tv_out_of_stock is reported by its name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
