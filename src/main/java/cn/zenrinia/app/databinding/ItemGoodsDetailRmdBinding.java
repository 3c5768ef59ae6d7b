/*
 * Binds item_goods_detail_rmd, a ConstraintLayout root holding six children: two ImageViews, three
 * TextViews and a BoldTextView. The inflate overloads create the tree and hand it to bind. bind
 * finds img_goods, label, price, tag_coupon_price, tag_price and title in that order, building the
 * holder only if all are present. Otherwise it throws with the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemGoodsDetailRmdBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which bind's cast requires of the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView price;

  /**
   * An ImageView, unlike tagPrice, which is a BoldTextView; the two have different ids and are
   * looked up separately.
   */
  @NonNull
  public final ImageView tagCouponPrice;

  @NonNull
  public final BoldTextView tagPrice;

  @NonNull
  public final TextView title;

  private ItemGoodsDetailRmdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGoods,
      @NonNull TextView label, @NonNull TextView price, @NonNull ImageView tagCouponPrice,
      @NonNull BoldTextView tagPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.label = label;
    this.price = price;
    this.tagCouponPrice = tagCouponPrice;
    this.tagPrice = tagPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailRmdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailRmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root by the parent's layout params without
    // adding it.
    View root = inflater.inflate(R.layout.item_goods_detail_rmd, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailRmdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step records its id before searching. For example, if label and title are both missing,
    // the loop breaks at label, and label is reported.
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tag_coupon_price;
      ImageView tagCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tagCouponPrice == null) {
        break missingId;
      }

      id = R.id.tag_price;
      // The declared type BoldTextView means a plain TextView with id tag_price would not satisfy
      // this lookup.
      BoldTextView tagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tagPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all six lookups returned views; the root must be a ConstraintLayout.
      return new ItemGoodsDetailRmdBinding((ConstraintLayout) rootView, imgGoods, label, price,
          tagCouponPrice, tagPrice, title);
    }
    // Turns the recorded integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
