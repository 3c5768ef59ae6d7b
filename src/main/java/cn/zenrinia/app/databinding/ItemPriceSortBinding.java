/*
 * Binds the item_price_sort layout to an object whose public fields point at a FrameLayout root,
 * one image view and five text views. Both inflate methods build the view tree and end in bind,
 * and bind can also be called on a tree inflated elsewhere. bind resolves each child by id once
 * and fails at once if any is absent, so a binding that exists holds non-null references for its
 * whole life.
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

public final class ItemPriceSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView focusCount;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView modelInfo;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final TextView offerValue;

  @NonNull
  public final TextView subValue;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private ItemPriceSortBinding(@NonNull FrameLayout rootView, @NonNull TextView focusCount,
      @NonNull ImageView imgGoods, @NonNull TextView modelInfo, @NonNull TextView modelName,
      @NonNull TextView offerValue, @NonNull TextView subValue) {
    this.rootView = rootView;
    this.focusCount = focusCount;
    this.imgGoods = imgGoods;
    this.modelInfo = modelInfo;
    this.modelName = modelName;
    this.offerValue = offerValue;
    this.subValue = subValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create layout params that fit it, while false stops inflate
    // from attaching. Attaching is left to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_price_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceSortBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Each failed lookup breaks out with id still naming that view. The order below decides which
    // name is reported: with both img_goods and sub_value absent, the message names img_goods.
    missingId: {
      id = R.id.focus_count;
      TextView focusCount = ViewBindings.findChildViewById(rootView, id);
      if (focusCount == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.model_info;
      TextView modelInfo = ViewBindings.findChildViewById(rootView, id);
      if (modelInfo == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.offer_value;
      TextView offerValue = ViewBindings.findChildViewById(rootView, id);
      if (offerValue == null) {
        break missingId;
      }

      id = R.id.sub_value;
      TextView subValue = ViewBindings.findChildViewById(rootView, id);
      if (subValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemPriceSortBinding((FrameLayout) rootView, focusCount, imgGoods, modelInfo,
          modelName, offerValue, subValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
