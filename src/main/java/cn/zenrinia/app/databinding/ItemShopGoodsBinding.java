/*
 * Resolves and holds the views of the item_shop_goods layout, a FrameLayout root with seven child
 * views of image, text and plain View types. bind checks each id in field order and jumps to a
 * single error path at the first one not found, so a returned instance has every field set. The
 * root is exposed twice, through getRoot and as itemRoot, and both refer to the same FrameLayout.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TagTextView;

public final class ItemShopGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  /**
   * The same object as rootView: bind assigns it from the cast root instead of from a child
   * lookup.
   */
  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ImageView tagCouponPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as the app's TagTextView, so the view with id tv_title in the layout must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagTextView tvTitle;

  private ItemShopGoodsBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgGoods,
      @NonNull FrameLayout itemRoot, @NonNull ImageView ivBorder, @NonNull View lineLeft,
      @NonNull View lineTop, @NonNull ImageView tagCouponPrice, @NonNull TextView tvPrice,
      @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.itemRoot = itemRoot;
    this.ivBorder = ivBorder;
    this.lineLeft = lineLeft;
    this.lineTop = lineTop;
    this.tagCouponPrice = tagCouponPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added with parent.addView only when attachToParent is
    // true. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      // itemRoot is the root itself, so it needs no lookup and cannot be missing. The cast fails
      // with ClassCastException if the root is not a FrameLayout.
      FrameLayout itemRoot = (FrameLayout) rootView;

      id = R.id.iv_border;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tag_coupon_price;
      ImageView tagCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tagCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TagTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShopGoodsBinding((FrameLayout) rootView, imgGoods, itemRoot, ivBorder,
          lineLeft, lineTop, tagCouponPrice, tvPrice, tvTitle);
    }
    // Reached only through a break, with id left at the failing lookup. For instance, a missing
    // line_top leaves id equal to R.id.line_top after img_goods, iv_border and line_left were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
