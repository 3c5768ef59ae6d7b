/*
 * Binds the shop_card_rmd_recycle layout, rooted in a ConstraintLayout, to eight required
 * children: a Banner, three BoldTextViews, two TextViews and two ImageViews. inflate turns the
 * layout into a root view and passes it to bind, which looks each child up by id, jumps to a
 * single error path on the first miss, and otherwise hands all eight to the private constructor.
 * Every field is public and final, so callers reach the views directly and the set cannot change
 * after construction.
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

import com.youth.banner.Banner;

public final class ShopCardRmdRecycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner comes from the com.youth.banner library; the binding only holds the reference and
   * configures nothing on it.
   */
  @NonNull
  public final Banner bannerUser;

  @NonNull
  public final BoldTextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView ivGreenEnergy;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final BoldTextView tvPriceTag;

  @NonNull
  public final BoldTextView tvTitle;

  private ShopCardRmdRecycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerUser, @NonNull BoldTextView goodsName, @NonNull TextView goodsPrice,
      @NonNull ImageView imgGoods, @NonNull ImageView ivGreenEnergy, @NonNull TextView tvHighest,
      @NonNull BoldTextView tvPriceTag, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.bannerUser = bannerUser;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.imgGoods = imgGoods;
    this.ivGreenEnergy = ivGreenEnergy;
    this.tvHighest = tvHighest;
    this.tvPriceTag = tvPriceTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCardRmdRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent leaves the root without layout params from a container, and false
    // means it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCardRmdRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_card_rmd_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCardRmdRecycleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so with goods_price and tv_title both missing the exception
    // names goods_price, since the break happens before tv_title is tried.
    missingId: {
      id = R.id.banner_user;
      Banner bannerUser = ViewBindings.findChildViewById(rootView, id);
      if (bannerUser == null) {
        break missingId;
      }

      id = R.id.goods_name;
      // Declared as BoldTextView, so the view under goods_name must be that class or a subclass,
      // or the assignment throws ClassCastException.
      BoldTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.iv_green_energy;
      ImageView ivGreenEnergy = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenEnergy == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      TextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      BoldTextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every reference passed here has been checked non-null above.
      return new ShopCardRmdRecycleBinding((ConstraintLayout) rootView, bannerUser, goodsName,
          goodsPrice, imgGoods, ivGreenEnergy, tvHighest, tvPriceTag, tvTitle);
    }
    // Runs only after a break; id then holds the id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
