/*
 * Binds the item_recycle_order_coupon layout, a FrameLayout root with a text view under
 * btn_receive and a BoldTextView under money. Both inflate methods defer to bind, which checks the
 * two children in that order and only then builds the binding.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemRecycleOrderCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final BoldTextView money;

  private ItemRecycleOrderCouponBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnReceive, @NonNull BoldTextView money) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.money = money;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. The root is attached below, and only when asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleOrderCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // If both children are missing, the exception names btn_receive, the first lookup.
    missingId: {
      id = R.id.btn_receive;
      TextView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.money;
      // The generic lookup casts to BoldTextView on assignment, so a view of another class under
      // money throws ClassCastException rather than the missing-view error.
      BoldTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemRecycleOrderCouponBinding((FrameLayout) rootView, btnReceive, money);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
