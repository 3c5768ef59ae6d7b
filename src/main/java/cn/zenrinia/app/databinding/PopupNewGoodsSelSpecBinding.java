/*
 * Wraps the popup_new_goods_sel_spec layout, a LinearLayout root with btnClose and goodsImg
 * ImageViews, four BoldTextViews, two TextViews and two RecyclerViews, all exposed as public final
 * fields. Views are created by inflate or supplied to bind, which fetches the ten children in a
 * fixed order. A binding is built only when every lookup succeeds; otherwise a
 * NullPointerException names the first absent id. Because the fields are final and set only by the
 * private constructor, one instance always refers to the same views.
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

public final class PopupNewGoodsSelSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final BoldTextView goodsNum;

  @NonNull
  public final BoldTextView goodsPrice;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final RecyclerView rlvSpec;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Called only from bind. goodsNum, goodsPrice and tvTitle share the BoldTextView type, as do
   * goodsName and goodsSpec as TextViews, so positional mistakes in this argument list would not
   * be caught by the type checker.
   */
  private PopupNewGoodsSelSpecBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull BoldTextView btnConfirm, @NonNull ImageView goodsImg, @NonNull TextView goodsName,
      @NonNull BoldTextView goodsNum, @NonNull BoldTextView goodsPrice,
      @NonNull TextView goodsSpec, @NonNull RecyclerView rlvGoods, @NonNull RecyclerView rlvSpec,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsSpec = goodsSpec;
    this.rlvGoods = rlvGoods;
    this.rlvSpec = rlvSpec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewGoodsSelSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewGoodsSelSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent is used only so the root gets layout params
    // from it, and addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.popup_new_goods_sel_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewGoodsSelSpecBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each null lookup jumps past the return to the throw. For example, if only rlv_spec is
    // absent, eight lookups succeed, the ninth breaks out with id set to R.id.rlv_spec, and
    // tv_title is never checked.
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

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      BoldTextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_price;
      BoldTextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_spec;
      TextView goodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.rlv_goods;
      RecyclerView rlvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoods == null) {
        break missingId;
      }

      id = R.id.rlv_spec;
      RecyclerView rlvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rlvSpec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout root is of another
      // type.
      return new PopupNewGoodsSelSpecBinding((LinearLayout) rootView, btnClose, btnConfirm,
          goodsImg, goodsName, goodsNum, goodsPrice, goodsSpec, rlvGoods, rlvSpec, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
