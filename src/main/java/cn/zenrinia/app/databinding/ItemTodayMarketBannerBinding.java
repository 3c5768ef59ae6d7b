/*
 * Holds typed references for the item_today_market_banner layout: a LinearLayout root with three
 * text views and one image view. Both inflate overloads route through bind, which finds the
 * children in the order price, sub_icon, sub_price, title. It throws naming the first id missing,
 * and getRoot returns the root for adding to a container.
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

public final class ItemTodayMarketBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView subIcon;

  @NonNull
  public final TextView subPrice;

  @NonNull
  public final TextView title;

  private ItemTodayMarketBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
      @NonNull ImageView subIcon, @NonNull TextView subPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.price = price;
    this.subIcon = subIcon;
    this.subPrice = subPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayMarketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayMarketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so that inflate returns this layout's
    // root rather than parent; bind must receive that root.
    View root = inflater.inflate(R.layout.item_today_market_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayMarketBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sub_icon;
      ImageView subIcon = ViewBindings.findChildViewById(rootView, id);
      if (subIcon == null) {
        break missingId;
      }

      id = R.id.sub_price;
      TextView subPrice = ViewBindings.findChildViewById(rootView, id);
      if (subPrice == null) {
        break missingId;
      }

      // title is searched last. A root lacking both sub_price and title reports sub_price, since
      // the earlier break wins.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four views are found by now. The cast to LinearLayout throws if the layout's root
      // element is of another type.
      return new ItemTodayMarketBannerBinding((LinearLayout) rootView, price, subIcon, subPrice,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
