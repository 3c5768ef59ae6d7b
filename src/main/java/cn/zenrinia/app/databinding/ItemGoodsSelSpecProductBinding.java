/*
 * Holds item_goods_sel_spec_product: a LinearLayout root with seven required children. They are
 * four TextViews, a BoldTextView, an ImageView and a nested LinearLayout. Both inflate paths
 * finish in bind, which fetches all seven by id before making the holder, so a layout missing any
 * of them fails in bind rather than later when a field is used. Callers reach the children through
 * the public final fields and the root through getRoot.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

@SuppressWarnings("all")
public final class ItemGoodsSelSpecProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDesc;

  @NonNull
  public final ImageView ivSrcView;

  @NonNull
  public final LinearLayout llCouponPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final BoldTextView price;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView useCouponPrice;

  /**
   * Takes the found views in the same order that bind looks them up.
   */
  private ItemGoodsSelSpecProductBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDesc,
      @NonNull ImageView ivSrcView, @NonNull LinearLayout llCouponPrice, @NonNull TextView name,
      @NonNull BoldTextView price, @NonNull TextView tvOutOfStock,
      @NonNull TextView useCouponPrice) {
    this.rootView = rootView;
    this.btnDesc = btnDesc;
    this.ivSrcView = ivSrcView;
    this.llCouponPrice = llCouponPrice;
    this.name = name;
    this.price = price;
    this.tvOutOfStock = tvOutOfStock;
    this.useCouponPrice = useCouponPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSelSpecProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSelSpecProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's XML layout_ attributes become
    // layout params; attaching happens only below.
    View root = inflater.inflate(R.layout.item_goods_sel_spec_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSelSpecProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run btn_desc, iv_src_view, ll_coupon_price, name, price, tv_out_of_stock,
    // use_coupon_price. For example, if both ll_coupon_price and price are absent, the exception
    // names ll_coupon_price, since it comes first.
    missingId: {
      id = R.id.btn_desc;
      TextView btnDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnDesc == null) {
        break missingId;
      }

      id = R.id.iv_src_view;
      ImageView ivSrcView = ViewBindings.findChildViewById(rootView, id);
      if (ivSrcView == null) {
        break missingId;
      }

      id = R.id.ll_coupon_price;
      LinearLayout llCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      // price is assigned to a BoldTextView variable, so a plain TextView at this id would throw
      // ClassCastException at this assignment.
      BoldTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.use_coupon_price;
      TextView useCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (useCouponPrice == null) {
        break missingId;
      }

      return new ItemGoodsSelSpecProductBinding((LinearLayout) rootView, btnDesc, ivSrcView,
          llCouponPrice, name, price, tvOutOfStock, useCouponPrice);
    }
    // Only reached through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
