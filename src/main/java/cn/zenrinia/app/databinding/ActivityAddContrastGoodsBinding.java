/*
 * Gives typed access to activity_add_contrast_goods: a LinearLayout root with two BoldTextViews, a
 * search ImageView, a FrameLayout and a TitleBar. The inflate overloads create the layout and
 * delegate to bind. bind checks the five children one at a time and returns a filled binding only
 * when all of them exist. Otherwise it throws a NullPointerException naming the first missing ID.
 * getRoot returns the same LinearLayout the binding was created from.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.TitleBar;

public final class ActivityAddContrastGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnBuy;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final BoldTextView buyShop;

  @NonNull
  public final FrameLayout flClass;

  @NonNull
  public final TitleBar titleBuy;

  private ActivityAddContrastGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnBuy, @NonNull ImageView btnSearch, @NonNull BoldTextView buyShop,
      @NonNull FrameLayout flClass, @NonNull TitleBar titleBuy) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSearch = btnSearch;
    this.buyShop = buyShop;
    this.flClass = flClass;
    this.titleBuy = titleBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContrastGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContrastGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is never asked to attach. That keeps root equal to the inflated layout,
    // which bind casts, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_contrast_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContrastGoodsBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its ID.
    int id;
    // Checks run btn_buy, btn_search, buy_shop, fl_class, title_buy. Because id is reassigned
    // before each lookup, a layout that lacks only fl_class produces a message naming fl_class,
    // even though the three earlier views were found.
    missingId: {
      id = R.id.btn_buy;
      BoldTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.buy_shop;
      BoldTextView buyShop = ViewBindings.findChildViewById(rootView, id);
      if (buyShop == null) {
        break missingId;
      }

      id = R.id.fl_class;
      FrameLayout flClass = ViewBindings.findChildViewById(rootView, id);
      if (flClass == null) {
        break missingId;
      }

      id = R.id.title_buy;
      TitleBar titleBuy = ViewBindings.findChildViewById(rootView, id);
      if (titleBuy == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast requires the root to be a LinearLayout.
      return new ActivityAddContrastGoodsBinding((LinearLayout) rootView, btnBuy, btnSearch, buyShop,
          flClass, titleBuy);
    }
    // This line and the next run only after a break, so id always refers to a child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
