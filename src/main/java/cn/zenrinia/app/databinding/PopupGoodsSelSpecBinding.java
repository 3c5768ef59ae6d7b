/*
 * Inflates the popup_goods_sel_spec layout and exposes ten views from it as public final fields.
 * The two inflate methods build the tree and pass its root to bind, and bind can also be called
 * alone on a tree inflated elsewhere. An instance exists only after every lookup has returned a
 * non-null view, and getRoot hands back the LinearLayout those views sit under.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupGoodsSelSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView infoItem;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final RecyclerView rlvInfo;

  @NonNull
  public final RecyclerView rlvProduct;

  @NonNull
  public final BoldTextView tvProduct;

  private PopupGoodsSelSpecBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull BoldTextView btnConfirm, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull ImageView imgGoods, @NonNull TextView infoItem, @NonNull RecyclerView rlvGoods,
      @NonNull RecyclerView rlvInfo, @NonNull RecyclerView rlvProduct,
      @NonNull BoldTextView tvProduct) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.imgGoods = imgGoods;
    this.infoItem = infoItem;
    this.rlvGoods = rlvGoods;
    this.rlvInfo = rlvInfo;
    this.rlvProduct = rlvProduct;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoodsSelSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller must put getRoot into a
    // container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoodsSelSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params; attaching is done by hand
    // below so that root stays the inflated view.
    View root = inflater.inflate(R.layout.popup_goods_sel_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoodsSelSpecBinding bind(@NonNull View rootView) {
    int id;
    // Each step breaks out of this block on the first null, which skips the constructor and drops
    // to the exception below.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the descendants of rootView, not rootView itself; a null result
      // means no descendant carries this ID.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BoldTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.info_item;
      TextView infoItem = ViewBindings.findChildViewById(rootView, id);
      if (infoItem == null) {
        break missingId;
      }

      id = R.id.rlv_goods;
      RecyclerView rlvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoods == null) {
        break missingId;
      }

      id = R.id.rlv_info;
      RecyclerView rlvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvInfo == null) {
        break missingId;
      }

      id = R.id.rlv_product;
      RecyclerView rlvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product;
      BoldTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters; several share the type TextView,
      // ImageView or RecyclerView, so a swap would still compile and bind the wrong views.
      return new PopupGoodsSelSpecBinding((LinearLayout) rootView, btnClose, btnConfirm, goodsName,
          goodsPrice, imgGoods, infoItem, rlvGoods, rlvInfo, rlvProduct, tvProduct);
    }
    // getResourceName turns the stored ID into a package:type/entry string for the message; an ID
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No default or retry exists: a layout lacking any of the ten IDs cannot produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
