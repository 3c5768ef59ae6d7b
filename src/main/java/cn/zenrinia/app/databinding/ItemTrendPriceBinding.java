/*
 * Binds the item_trend_price layout, a LinearLayout root with four text views. inflate turns the
 * layout into views and passes the root to bind. bind fetches create_time, price, range and
 * sub_value in that order and throws at the first one not found.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemTrendPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView range;

  @NonNull
  public final TextView subValue;

  private ItemTrendPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull TextView price, @NonNull TextView range, @NonNull TextView subValue) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.price = price;
    this.range = range;
    this.subValue = subValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for the three-argument overload with no parent and no attaching, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trend_price, parent, false);
    // Adding the root here, instead of letting inflate attach it, keeps root pointing at this row.
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = R.id.sub_value;
      TextView subValue = ViewBindings.findChildViewById(rootView, id);
      if (subValue == null) {
        break missingId;
      }

      // This line is reached only after all four lookups returned non-null views, so every field
      // of the binding is set.
      return new ItemTrendPriceBinding((LinearLayout) rootView, createTime, price, range, subValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
