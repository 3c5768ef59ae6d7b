/*
 * Binds the empty_goods_order_list layout: a FrameLayout root with two required children, the
 * TextView btn_to_market and the ImageView img_empty. bind looks both up in a fixed order and
 * stops at the first one missing. It reports that one by resource name, so a returned binding
 * always has all three views set.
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

public final class EmptyGoodsOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnToMarket;

  @NonNull
  public final ImageView imgEmpty;

  private EmptyGoodsOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnToMarket, @NonNull ImageView imgEmpty) {
    this.rootView = rootView;
    this.btnToMarket = btnToMarket;
    this.imgEmpty = imgEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_goods_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyGoodsOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id at the first missing view. For example,
    // if btn_to_market is found but img_empty is not, id is R.id.img_empty when control leaves the
    // block, and the message names img_empty.
    missingId: {
      id = R.id.btn_to_market;
      TextView btnToMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnToMarket == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      return new EmptyGoodsOrderListBinding((FrameLayout) rootView, btnToMarket, imgEmpty);
    }
    // Only the first missing child is reported. If both are absent, the message names
    // btn_to_market, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
