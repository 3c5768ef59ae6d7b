/*
 * Binds the item_recycle_class_goods layout, holding a ConstraintLayout root and four text views.
 * inflate produces the view tree and hands it to bind, which looks up each child by id in a fixed
 * order. The binding is built only once all four are found, so callers can use the fields without
 * null checks.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemRecycleClassGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView totalOrderNum;

  @NonNull
  public final TextView tvHighestPrice;

  private ItemRecycleClassGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView totalOrderNum, @NonNull TextView tvHighestPrice) {
    this.rootView = rootView;
    this.name = name;
    this.price = price;
    this.totalOrderNum = totalOrderNum;
    this.tvHighestPrice = tvHighestPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleClassGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleClassGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the next check attaches by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycle_class_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleClassGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Any null lookup leaves the block early with id naming the first missing view in the order
    // name, price, total_order_num, tv_highest_price.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.total_order_num;
      TextView totalOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_highest_price;
      TextView tvHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemRecycleClassGoodsBinding((ConstraintLayout) rootView, name, price,
          totalOrderNum, tvHighestPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
