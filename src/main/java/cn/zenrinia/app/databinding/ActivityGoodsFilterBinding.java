/*
 * Wraps an inflated activity_goods_filter layout and holds typed references to sixteen of its
 * child views, each found by id. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an existing root view straight to bind. bind
 * resolves every required id in turn and builds the object only when all sixteen are found, so
 * every public field of a returned instance is non-null. The root must be a LinearLayout, and the
 * fields are final, set once in the private constructor.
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
import cn.zenrinia.app.view.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsFilterBinding implements ViewBinding {
  /**
   * The root view passed to bind, kept private and exposed only through getRoot as the
   * LinearLayout it was cast to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final RelativeLayout btnOrderDef;

  @NonNull
  public final RelativeLayout btnOrderPrice;

  @NonNull
  public final RelativeLayout btnSelModel;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgModel;

  @NonNull
  public final ImageView imgOrderDef;

  @NonNull
  public final ImageView imgOrderPrice;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterModel;

  @NonNull
  public final TextView tvOrderDef;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * reaches it as null.
   */
  private ActivityGoodsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnFilter, @NonNull RelativeLayout btnOrderDef,
      @NonNull RelativeLayout btnOrderPrice, @NonNull RelativeLayout btnSelModel,
      @NonNull ImageView imgFilter, @NonNull ImageView imgModel, @NonNull ImageView imgOrderDef,
      @NonNull ImageView imgOrderPrice, @NonNull LinearLayout llFilter,
      @NonNull RecyclerView rlvGoods, @NonNull SmartRefreshLayout smart,
      @NonNull TitleBar titleBar, @NonNull TextView tvFilter, @NonNull TextView tvFilterModel,
      @NonNull TextView tvOrderDef, @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnOrderDef = btnOrderDef;
    this.btnOrderPrice = btnOrderPrice;
    this.btnSelModel = btnSelModel;
    this.imgFilter = imgFilter;
    this.imgModel = imgModel;
    this.imgOrderDef = imgOrderDef;
    this.imgOrderPrice = imgOrderPrice;
    this.llFilter = llFilter;
    this.rlvGoods = rlvGoods;
    this.smart = smart;
    this.titleBar = titleBar;
    this.tvFilter = tvFilter;
    this.tvFilterModel = tvFilterModel;
    this.tvOrderDef = tvOrderDef;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the layout is inflated with no parent, so its
   * root gets no LayoutParams from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params for the root. The
    // view is added by hand below, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_goods_filter, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child id under rootView in a fixed order and builds the binding; the
   * first id whose view cannot be found ends the search. For example, if btn_filter and
   * btn_order_def are present but btn_order_price is absent, id is left holding
   * R.id.btn_order_price when the block is exited, that name is reported, and later ids are never
   * checked.
   */
  @NonNull
  public static ActivityGoodsFilterBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still names the view that failed.
    int id;
    // Labelled block: every break jumps past the return to the error path at the end, which avoids
    // a flag or nested ifs.
    missingId: {
      id = R.id.btn_filter;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but another class would throw ClassCastException here rather than yield
      // null.
      RelativeLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_order_def;
      RelativeLayout btnOrderDef = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDef == null) {
        break missingId;
      }

      id = R.id.btn_order_price;
      RelativeLayout btnOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderPrice == null) {
        break missingId;
      }

      id = R.id.btn_sel_model;
      RelativeLayout btnSelModel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelModel == null) {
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

      id = R.id.img_order_def;
      ImageView imgOrderDef = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderDef == null) {
        break missingId;
      }

      id = R.id.img_order_price;
      ImageView imgOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderPrice == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rlv_goods;
      RecyclerView rlvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoods == null) {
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

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityGoodsFilterBinding((LinearLayout) rootView, btnFilter, btnOrderDef,
          btnOrderPrice, btnSelModel, imgFilter, imgModel, imgOrderDef, imgOrderPrice, llFilter,
          rlvGoods, smart, titleBar, tvFilter, tvFilterModel, tvOrderDef, tvOrderPrice);
    }
    // The id is resolved to its full resource name for the message, e.g.
    // "cn.zenrinia.app:id/btn_filter".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying its resource name, instead of
    // a binding being returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
