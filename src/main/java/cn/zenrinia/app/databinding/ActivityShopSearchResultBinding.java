/*
 * Binds the views of the activity_shop_search_result layout to typed fields so callers can use
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which resolves each
 * of the eighteen child ids in a fixed order and passes them to the private constructor. Because
 * only bind creates instances, every field of a returned object refers to a found view, and a
 * missing id makes bind throw instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopSearchResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is received directly rather than looked up by id, and bind
   * casts it to LinearLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final RelativeLayout btnOrderDef;

  @NonNull
  public final RelativeLayout btnOrderPrice;

  @NonNull
  public final RelativeLayout btnSelModel;

  @NonNull
  public final TextView etKeyword;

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
  public final LinearLayout seekLayout;

  /**
   * Typed as the library's SmartRefreshLayout. The generic lookup in bind casts to this type at
   * assignment, so the view with id smart must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterModel;

  @NonNull
  public final TextView tvOrderDef;

  @NonNull
  public final TextView tvOrderPrice;

  private ActivityShopSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull RelativeLayout btnFilter,
      @NonNull RelativeLayout btnOrderDef, @NonNull RelativeLayout btnOrderPrice,
      @NonNull RelativeLayout btnSelModel, @NonNull TextView etKeyword,
      @NonNull ImageView imgFilter, @NonNull ImageView imgModel, @NonNull ImageView imgOrderDef,
      @NonNull ImageView imgOrderPrice, @NonNull LinearLayout llFilter,
      @NonNull RecyclerView rlvGoods, @NonNull LinearLayout seekLayout,
      @NonNull SmartRefreshLayout smart, @NonNull TextView tvFilter,
      @NonNull TextView tvFilterModel, @NonNull TextView tvOrderDef,
      @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.btnOrderDef = btnOrderDef;
    this.btnOrderPrice = btnOrderPrice;
    this.btnSelModel = btnSelModel;
    this.etKeyword = etKeyword;
    this.imgFilter = imgFilter;
    this.imgModel = imgModel;
    this.imgOrderDef = imgOrderDef;
    this.imgOrderPrice = imgOrderPrice;
    this.llFilter = llFilter;
    this.rlvGoods = rlvGoods;
    this.seekLayout = seekLayout;
    this.smart = smart;
    this.tvFilter = tvFilter;
    this.tvFilterModel = tvFilterModel;
    this.tvOrderDef = tvOrderDef;
    this.tvOrderPrice = tvOrderPrice;
  }

  /**
   * Returns the same LinearLayout that bind received, and no inflation is repeated on later calls.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container until the caller attaches it.
   */
  @NonNull
  public static ActivityShopSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that layout parameters are generated for it, and the
   * inflater's own attach flag is always false. When attachToParent is true, the root is added
   * afterwards through addView, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityShopSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, setting id before every lookup. findChildViewById
   * searches the root's children and their descendants, not the root itself. When all eighteen are
   * found, the binding is returned from inside the labelled block; otherwise a break drops control
   * to the code after it.
   */
  @NonNull
  public static ActivityShopSearchResultBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.et_keyword;
      TextView etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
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

      id = R.id.seekLayout;
      LinearLayout seekLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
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

      // The cast sits here, after every lookup has succeeded, so a root of the wrong class is
      // reported only once all ids have been found.
      return new ActivityShopSearchResultBinding((LinearLayout) rootView, btnBack, btnFilter,
          btnOrderDef, btnOrderPrice, btnSelModel, etKeyword, imgFilter, imgModel, imgOrderDef,
          imgOrderPrice, llFilter, rlvGoods, seekLayout, smart, tvFilter, tvFilterModel, tvOrderDef,
          tvOrderPrice);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. For
    // example, if btn_back is absent, none of the later ids are checked and the message ends with
    // its full resource name, of the form package:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
