/*
 * Binds the shop_card_rmd_sec_kill layout, rooted in a ConstraintLayout, to eleven required
 * children: two parallel sets of an ImageView, LinearLayout, DeleteTextView and TextView numbered
 * 1 and 2, plus three BoldTextViews. The inflate overloads produce the root and defer to bind,
 * which checks the ids one by one and either throws on the first missing id or builds the instance
 * through the private constructor. Fields are public and final, so the views are read straight off
 * the binding once it exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.DeleteTextView;

public final class ShopCardRmdSecKillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two images; ll1/ll2 and the price fields follow the same 1 and 2 pairing.
   */
  @NonNull
  public final ImageView imgGoods1;

  @NonNull
  public final ImageView imgGoods2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * DeleteTextView is a class from this app's view package; the binding only stores the reference
   * to it.
   */
  @NonNull
  public final DeleteTextView originalPrice1;

  @NonNull
  public final DeleteTextView originalPrice2;

  @NonNull
  public final TextView secKillPrice2;

  @NonNull
  public final TextView seckillPrice1;

  @NonNull
  public final BoldTextView tvSeckTitle;

  @NonNull
  public final BoldTextView tvSeckillTime;

  @NonNull
  public final BoldTextView tvTimeTitle;

  private ShopCardRmdSecKillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGoods1, @NonNull ImageView imgGoods2, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull DeleteTextView originalPrice1,
      @NonNull DeleteTextView originalPrice2, @NonNull TextView secKillPrice2,
      @NonNull TextView seckillPrice1, @NonNull BoldTextView tvSeckTitle,
      @NonNull BoldTextView tvSeckillTime, @NonNull BoldTextView tvTimeTitle) {
    this.rootView = rootView;
    this.imgGoods1 = imgGoods1;
    this.imgGoods2 = imgGoods2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.originalPrice1 = originalPrice1;
    this.originalPrice2 = originalPrice2;
    this.secKillPrice2 = secKillPrice2;
    this.seckillPrice1 = seckillPrice1;
    this.tvSeckTitle = tvSeckTitle;
    this.tvSeckillTime = tvSeckillTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCardRmdSecKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCardRmdSecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachment happens in the next step and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.shop_card_rmd_sec_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCardRmdSecKillBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Eleven lookups share one exit: for example, if ll2 is missing, img_goods1, img_goods2 and
    // ll1 are found, id is set to R.id.ll2, and the break skips the remaining seven lookups and
    // the constructor.
    missingId: {
      id = R.id.img_goods1;
      ImageView imgGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods1 == null) {
        break missingId;
      }

      id = R.id.img_goods2;
      ImageView imgGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.original_price1;
      DeleteTextView originalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice1 == null) {
        break missingId;
      }

      id = R.id.original_price2;
      DeleteTextView originalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice2 == null) {
        break missingId;
      }

      // This id is spelled secKill_price2 while the next is seckill_price1; each must match the
      // layout's id exactly or the lookup returns null and bind throws.
      id = R.id.secKill_price2;
      TextView secKillPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (secKillPrice2 == null) {
        break missingId;
      }

      id = R.id.seckill_price1;
      TextView seckillPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (seckillPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_seck_title;
      BoldTextView tvSeckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckTitle == null) {
        break missingId;
      }

      id = R.id.tv_seckill_time;
      BoldTextView tvSeckillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      BoldTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ShopCardRmdSecKillBinding((ConstraintLayout) rootView, imgGoods1, imgGoods2, ll1,
          ll2, originalPrice1, originalPrice2, secKillPrice2, seckillPrice1, tvSeckTitle,
          tvSeckillTime, tvTimeTitle);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view,
    // not just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
