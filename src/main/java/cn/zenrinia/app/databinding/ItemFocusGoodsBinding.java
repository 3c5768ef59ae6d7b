/*
 * Holds direct references to the views of a followed-goods item: buy and price-remind buttons, a
 * selection image, price texts, a tag title, a goods image, a price row and a red dot. inflate
 * builds the tree and passes it to bind. Bind searches nine ids in fixed order and constructs the
 * binding only when all are found, throwing with the first missing id otherwise. getRoot returns
 * the LinearLayout root.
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
import cn.zenrinia.app.view.TagTextView;

public final class ItemFocusGoodsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; the layout root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnPriceRemind;

  @NonNull
  public final ImageView btnSel;

  @NonNull
  public final TextView dropPrice;

  /**
   * The lookup result is assigned as TagTextView, so a view of another class under goods_title
   * makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final TagTextView goodsTitle;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final View redDot;

  /**
   * Private, leaving bind as the only route, with every argument already verified non-null.
   */
  private ItemFocusGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView btnPriceRemind, @NonNull ImageView btnSel, @NonNull TextView dropPrice,
      @NonNull TagTextView goodsTitle, @NonNull ImageView imgGoods,
      @NonNull LinearLayout llPrice, @NonNull TextView price, @NonNull View redDot) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnPriceRemind = btnPriceRemind;
    this.btnSel = btnSel;
    this.dropPrice = dropPrice;
    this.goodsTitle = goodsTitle;
    this.imgGoods = imgGoods;
    this.llPrice = llPrice;
    this.price = price;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps layout params derived from the parent while guaranteeing
    // bind gets the item root.
    View root = inflater.inflate(R.layout.item_focus_goods, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id before searching, so a break reports exactly the view that failed.
    // For example, a missing drop_price leaves id as R.id.drop_price, and goods_title through
    // red_dot are never searched.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_price_remind;
      TextView btnPriceRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceRemind == null) {
        break missingId;
      }

      id = R.id.btn_sel;
      ImageView btnSel = ViewBindings.findChildViewById(rootView, id);
      if (btnSel == null) {
        break missingId;
      }

      id = R.id.drop_price;
      TextView dropPrice = ViewBindings.findChildViewById(rootView, id);
      if (dropPrice == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TagTextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all nine
      // children were found.
      return new ItemFocusGoodsBinding((LinearLayout) rootView, btnBuy, btnPriceRemind, btnSel,
          dropPrice, goodsTitle, imgGoods, llPrice, price, redDot);
    }
    // The message carries the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
