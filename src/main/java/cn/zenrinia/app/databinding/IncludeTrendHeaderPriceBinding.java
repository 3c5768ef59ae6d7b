/*
 * Binds include_trend_header_price, a LinearLayout root with eight required TextViews. It works
 * standalone through the inflate overloads and also as a nested block: HeaderTrendBinding finds
 * this layout's root under its include_price id and passes it to bind here. Every lookup must
 * succeed before the constructor runs, so each public field is non-null in a returned binding.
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

public final class IncludeTrendHeaderPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFocus;

  @NonNull
  public final TextView btnParamsDetail;

  @NonNull
  public final TextView dayPrice;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView maxMinPrice;

  @NonNull
  public final TextView priceAndRange;

  @NonNull
  public final TextView rangePrice;

  @NonNull
  public final TextView rangePriceRatio;

  /**
   * Private; bind supplies the arguments in the same order it looked them up.
   */
  private IncludeTrendHeaderPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFocus, @NonNull TextView btnParamsDetail, @NonNull TextView dayPrice,
      @NonNull TextView goodsPrice, @NonNull TextView maxMinPrice, @NonNull TextView priceAndRange,
      @NonNull TextView rangePrice, @NonNull TextView rangePriceRatio) {
    this.rootView = rootView;
    this.btnFocus = btnFocus;
    this.btnParamsDetail = btnParamsDetail;
    this.dayPrice = dayPrice;
    this.goodsPrice = goodsPrice;
    this.maxMinPrice = maxMinPrice;
    this.priceAndRange = priceAndRange;
    this.rangePrice = rangePrice;
    this.rangePriceRatio = rangePriceRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTrendHeaderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTrendHeaderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, when given, only provides LayoutParams; addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_trend_header_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from HeaderTrendBinding, rootView is the included block's root, so ids are
   * searched beneath it and not in the outer header.
   */
  @NonNull
  public static IncludeTrendHeaderPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_focus;
      TextView btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btn_params_detail;
      TextView btnParamsDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnParamsDetail == null) {
        break missingId;
      }

      id = R.id.day_price;
      TextView dayPrice = ViewBindings.findChildViewById(rootView, id);
      if (dayPrice == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so the layout must declare exactly max_min_Price for
      // this lookup to succeed.
      id = R.id.max_min_Price;
      TextView maxMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxMinPrice == null) {
        break missingId;
      }

      id = R.id.price_and_range;
      TextView priceAndRange = ViewBindings.findChildViewById(rootView, id);
      if (priceAndRange == null) {
        break missingId;
      }

      id = R.id.range_price;
      TextView rangePrice = ViewBindings.findChildViewById(rootView, id);
      if (rangePrice == null) {
        break missingId;
      }

      // This is the last lookup, so if it fails, id is R.id.range_price_ratio and all seven
      // earlier views were found.
      id = R.id.range_price_ratio;
      TextView rangePriceRatio = ViewBindings.findChildViewById(rootView, id);
      if (rangePriceRatio == null) {
        break missingId;
      }

      return new IncludeTrendHeaderPriceBinding((LinearLayout) rootView, btnFocus, btnParamsDetail,
          dayPrice, goodsPrice, maxMinPrice, priceAndRange, rangePrice, rangePriceRatio);
    }
    // HeaderTrendBinding.bind does not catch this NullPointerException, so a nested failure
    // reaches that method's caller with this inner id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
