/*
 * Binds the item_goods_order_gift layout, a ConstraintLayout root with two TextViews, an ImageView
 * and a BoldTextView. inflate creates the tree and hands its root to bind. bind looks the four
 * children up in the order gift_name, gift_status, img_arrow, tv_gift and builds the holder only
 * when none is missing, so every public field is non-null afterwards.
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

/**
 * @noinspection ALL
 */
public final class ItemGoodsOrderGiftBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, the type getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftStatus;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final BoldTextView tvGift;

  private ItemGoodsOrderGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftName, @NonNull TextView giftStatus, @NonNull ImageView imgArrow,
      @NonNull BoldTextView tvGift) {
    this.rootView = rootView;
    this.giftName = giftName;
    this.giftStatus = giftStatus;
    this.imgArrow = imgArrow;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsOrderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToParent is applied by the addView call
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_order_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOrderGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The first null stops the search: with gift_status absent, id is left at R.id.gift_status,
      // and img_arrow and tv_gift are never looked up.
      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_status;
      TextView giftStatus = ViewBindings.findChildViewById(rootView, id);
      if (giftStatus == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      BoldTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemGoodsOrderGiftBinding((ConstraintLayout) rootView, giftName, giftStatus,
          imgArrow, tvGift);
    }
    // Turns the stored numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
