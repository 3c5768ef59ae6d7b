/*
 * Binds the item_evaluate_price_history layout, a LinearLayout root holding a CheckButton cb, a
 * TextView goods_name, an ImageView img_goods and a plain View line_view. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves the four children in that order and
 * returns the holder when every one exists. Otherwise it throws with the first missing resource
 * name.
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
import cn.zenrinia.app.view.CheckButton;

public final class ItemEvaluatePriceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckButton cb;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView imgGoods;

  /**
   * Typed only as View, because bind stores the line_view lookup in a plain View local.
   */
  @NonNull
  public final View lineView;

  /**
   * Called only from bind, with all four child references checked non-null.
   */
  private ItemEvaluatePriceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckButton cb, @NonNull TextView goodsName, @NonNull ImageView imgGoods,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.cb = cb;
    this.goodsName = goodsName;
    this.imgGoods = imgGoods;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluatePriceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluatePriceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluate_price_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluatePriceHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // Lookup order is cb, goods_name, img_goods, line_view. For example, with img_goods and
    // line_view both absent, the break happens at img_goods and that name is reported.
    missingId: {
      id = R.id.cb;
      CheckButton cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new ItemEvaluatePriceHistoryBinding((LinearLayout) rootView, cb, goodsName, imgGoods,
          lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
