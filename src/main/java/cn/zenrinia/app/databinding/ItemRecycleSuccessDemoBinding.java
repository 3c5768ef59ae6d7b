/*
 * Holds typed references to the views of the item_recycle_success_demo layout: a LinearLayout root
 * with two parallel sets of views whose names end in 1 and 2. Either inflate overload creates the
 * view tree and hands it to bind. bind looks up all sixteen child ids in a fixed order and builds
 * the instance only if every one is present. Once built, all fields are final, so the object is a
 * fixed set of references into one inflated tree, which callers reach through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemRecycleSuccessDemoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field comes in a pair, one ending in 1 and one in 2. bind fills each from the
   * lookup with the matching id, so none is null after construction.
   */
  @NonNull
  public final ConstraintLayout clDetail1;

  @NonNull
  public final ConstraintLayout clDetail2;

  @NonNull
  public final TextView goodsName1;

  @NonNull
  public final TextView goodsName2;

  @NonNull
  public final ImageView imgAvatar1;

  @NonNull
  public final ImageView imgAvatar2;

  @NonNull
  public final ImageView imgGoods1;

  @NonNull
  public final ImageView imgGoods2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceDesc1;

  @NonNull
  public final TextView tvPriceDesc2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ItemRecycleSuccessDemoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDetail1, @NonNull ConstraintLayout clDetail2,
      @NonNull TextView goodsName1, @NonNull TextView goodsName2, @NonNull ImageView imgAvatar1,
      @NonNull ImageView imgAvatar2, @NonNull ImageView imgGoods1, @NonNull ImageView imgGoods2,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPriceDesc1, @NonNull TextView tvPriceDesc2,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clDetail1 = clDetail1;
    this.clDetail2 = clDetail2;
    this.goodsName1 = goodsName1;
    this.goodsName2 = goodsName2;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgGoods1 = imgGoods1;
    this.imgGoods2 = imgGoods2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceDesc1 = tvPriceDesc1;
    this.tvPriceDesc2 = tvPriceDesc2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleSuccessDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is then used to add the root.
   */
  @NonNull
  public static ItemRecycleSuccessDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. The parent still lets the inflater build layout parameters for that root.
    View root = inflater.inflate(R.layout.item_recycle_success_demo, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same attached result as attachToRoot true, while root
      // still points at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. rootView must be a LinearLayout, or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemRecycleSuccessDemoBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup fails, it still holds the id that was missing
    // when control leaves the block.
    int id;
    // Any break skips the constructor and falls through to the exception; only a run through all
    // sixteen lookups returns. The first missing id in this order is the one reported, so if both
    // tv_price1 and tv_title2 are absent, the message names tv_price1.
    missingId: {
      id = R.id.cl_detail1;
      ConstraintLayout clDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (clDetail1 == null) {
        break missingId;
      }

      id = R.id.cl_detail2;
      ConstraintLayout clDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (clDetail2 == null) {
        break missingId;
      }

      id = R.id.goods_name1;
      TextView goodsName1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsName1 == null) {
        break missingId;
      }

      id = R.id.goods_name2;
      TextView goodsName2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsName2 == null) {
        break missingId;
      }

      id = R.id.img_avatar1;
      ImageView imgAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar1 == null) {
        break missingId;
      }

      id = R.id.img_avatar2;
      ImageView imgAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar2 == null) {
        break missingId;
      }

      id = R.id.img_goods1;
      ImageView imgGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods1 == null) {
        break missingId;
      }

      id = R.id.img_goods2;
      ImageView imgGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_desc1;
      TextView tvPriceDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_price_desc2;
      TextView tvPriceDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ItemRecycleSuccessDemoBinding((LinearLayout) rootView, clDetail1, clDetail2,
          goodsName1, goodsName2, imgAvatar1, imgAvatar2, imgGoods1, imgGoods2, ll1, ll2,
          tvPrice1, tvPrice2, tvPriceDesc1, tvPriceDesc2, tvTitle1, tvTitle2);
    }
    // Turns the int id into its resource name so the message names the view, for example
    // cl_detail2 if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
