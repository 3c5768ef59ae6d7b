/*
 * Wraps the popup_model_code_sel layout, whose LinearLayout root holds a close image, a btnConfirm
 * BoldTextView, goodsName, goodsPrice and selInfo TextViews, an optionNum BoldTextView and four
 * RecyclerViews. Callers get an instance from inflate, which inflates and then calls bind, or from
 * bind directly on an already inflated root. bind fetches all ten children in order and either
 * builds the binding with every one present or throws, so no field of a returned instance is null.
 * Fields are final and set only in the private constructor.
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

public final class PopupModelCodeSelBinding implements ViewBinding {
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
  public final BoldTextView optionNum;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final RecyclerView rlvInfo;

  @NonNull
  public final RecyclerView rlvProduct;

  @NonNull
  public final RecyclerView rlvVersion;

  @NonNull
  public final TextView selInfo;

  /**
   * Only bind calls this, with views it has already checked for null. Argument order must match
   * the fields because several parameters share a type, such as the four RecyclerViews, and a swap
   * would compile without complaint.
   */
  private PopupModelCodeSelBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull BoldTextView btnConfirm, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull BoldTextView optionNum, @NonNull RecyclerView rlvGoods,
      @NonNull RecyclerView rlvInfo, @NonNull RecyclerView rlvProduct,
      @NonNull RecyclerView rlvVersion, @NonNull TextView selInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.optionNum = optionNum;
    this.rlvGoods = rlvGoods;
    this.rlvInfo = rlvInfo;
    this.rlvProduct = rlvProduct;
    this.rlvVersion = rlvVersion;
    this.selInfo = selInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupModelCodeSelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is not
    // attached. Callers add getRoot() to a window or container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupModelCodeSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added with
    // addView afterwards, so parent must then be non-null or a NullPointerException follows.
    View root = inflater.inflate(R.layout.popup_model_code_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupModelCodeSelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Any null lookup breaks to the throw after this block. The order of checks decides which id
    // is reported: if rlv_info and sel_info are both missing, the message names rlv_info.
    missingId: {
      id = R.id.btn_close;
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

      id = R.id.option_num;
      BoldTextView optionNum = ViewBindings.findChildViewById(rootView, id);
      if (optionNum == null) {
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

      id = R.id.rlv_version;
      RecyclerView rlvVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlvVersion == null) {
        break missingId;
      }

      id = R.id.sel_info;
      TextView selInfo = ViewBindings.findChildViewById(rootView, id);
      if (selInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException even when all children were found.
      return new PopupModelCodeSelBinding((LinearLayout) rootView, btnClose, btnConfirm, goodsName,
          goodsPrice, optionNum, rlvGoods, rlvInfo, rlvProduct, rlvVersion, selInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
