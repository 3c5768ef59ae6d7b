/*
 * Binds the item_shop_search_list layout, a ConstraintLayout root with eight child views,
 * including a RecyclerView and a BoldTextView from the cn.zenrinia.view.custom package. Control
 * runs from inflate, which creates the tree and optionally adds it to a parent, into bind. bind
 * checks the ids in the order the fields are declared and builds the holder only when all are
 * found. The first id not found ends the labelled block and becomes the subject of the
 * NullPointerException, so the message names one view at most.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemShopSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView ivBorder;

  /**
   * Only looked up here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rlvTag;

  @NonNull
  public final ImageView tagCouponPrice;

  /**
   * Typed as BoldTextView, so the tag_price view must be of that class or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final BoldTextView tagPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrice;

  private ItemShopSearchListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuy,
      @NonNull ImageView imgGoods, @NonNull ImageView ivBorder, @NonNull RecyclerView rlvTag,
      @NonNull ImageView tagCouponPrice, @NonNull BoldTextView tagPrice, @NonNull TextView title,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imgGoods = imgGoods;
    this.ivBorder = ivBorder;
    this.rlvTag = rlvTag;
    this.tagCouponPrice = tagCouponPrice;
    this.tagPrice = tagPrice;
    this.title = title;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. Attaching, when
    // asked for, is done by the addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.iv_border;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.rlv_tag;
      RecyclerView rlvTag = ViewBindings.findChildViewById(rootView, id);
      if (rlvTag == null) {
        break missingId;
      }

      id = R.id.tag_coupon_price;
      ImageView tagCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tagCouponPrice == null) {
        break missingId;
      }

      // Checked after tag_coupon_price, so a layout missing both views reports tag_coupon_price,
      // since the first miss exits the block.
      id = R.id.tag_price;
      BoldTextView tagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tagPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemShopSearchListBinding((ConstraintLayout) rootView, btnBuy, imgGoods, ivBorder,
          rlvTag, tagCouponPrice, tagPrice, title, tvPrice);
    }
    // getResourceName converts the numeric id held in id into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
