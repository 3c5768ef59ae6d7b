/*
 * Binds the item_my_coupon_history layout, a RelativeLayout root, and exposes sixteen child views
 * as public final fields with the same names and types as the available-coupon binding, though
 * each class inflates and binds its own layout resource. Control goes from either inflate overload
 * into bind. bind resolves the ids in field order and passes all sixteen views to the private
 * constructor, or it stops at the first absent one and throws a NullPointerException carrying that
 * view's resource name. Nothing is reassigned after construction.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemMyCouponHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView btnToUse;

  @NonNull
  public final TextView btnUseDesc;

  /**
   * Only the container itself is held here; bind does not check what it contains.
   */
  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView limit;

  /**
   * The name id must resolve to a BoldTextView, not just a TextView, because the lookup result is
   * assigned with that declared type; tvUseDesc has the same requirement.
   */
  @NonNull
  public final BoldTextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlUseDesc;

  @NonNull
  public final BoldTextView tvUseDesc;

  @NonNull
  public final TextView typeAddPrice;

  @NonNull
  public final TextView typeBuy;

  @NonNull
  public final TextView typeReduce;

  @NonNull
  public final TextView useDesc;

  @NonNull
  public final TextView useTime;

  private ItemMyCouponHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView btnToUse, @NonNull TextView btnUseDesc, @NonNull FrameLayout flCoupon,
      @NonNull ImageView imgBg, @NonNull ImageView imgStatus, @NonNull TextView limit,
      @NonNull BoldTextView name, @NonNull TextView price, @NonNull RelativeLayout rlUseDesc,
      @NonNull BoldTextView tvUseDesc, @NonNull TextView typeAddPrice, @NonNull TextView typeBuy,
      @NonNull TextView typeReduce, @NonNull TextView useDesc, @NonNull TextView useTime) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnToUse = btnToUse;
    this.btnUseDesc = btnUseDesc;
    this.flCoupon = flCoupon;
    this.imgBg = imgBg;
    this.imgStatus = imgStatus;
    this.limit = limit;
    this.name = name;
    this.price = price;
    this.rlUseDesc = rlUseDesc;
    this.tvUseDesc = tvUseDesc;
    this.typeAddPrice = typeAddPrice;
    this.typeBuy = typeBuy;
    this.typeReduce = typeReduce;
    this.useDesc = useDesc;
    this.useTime = useTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no container to build params from, so the
    // root's layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so the binding's root is the inflated
    // row in both cases. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_my_coupon_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponHistoryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, which is what lets the code after the block name the
      // failed view. A missing arrow ends the search at once, before btn_to_use is tried.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_to_use;
      TextView btnToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnToUse == null) {
        break missingId;
      }

      id = R.id.btn_use_desc;
      TextView btnUseDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnUseDesc == null) {
        break missingId;
      }

      id = R.id.fl_coupon;
      FrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rl_use_desc;
      RelativeLayout rlUseDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlUseDesc == null) {
        break missingId;
      }

      id = R.id.tv_use_desc;
      // Like name, this lookup throws a ClassCastException rather than breaking out if the view
      // under tv_use_desc is some other class.
      BoldTextView tvUseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDesc == null) {
        break missingId;
      }

      id = R.id.type_add_price;
      TextView typeAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (typeAddPrice == null) {
        break missingId;
      }

      id = R.id.type_buy;
      TextView typeBuy = ViewBindings.findChildViewById(rootView, id);
      if (typeBuy == null) {
        break missingId;
      }

      id = R.id.type_reduce;
      TextView typeReduce = ViewBindings.findChildViewById(rootView, id);
      if (typeReduce == null) {
        break missingId;
      }

      id = R.id.use_desc;
      TextView useDesc = ViewBindings.findChildViewById(rootView, id);
      if (useDesc == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root's type; every child reference
      // passed here was checked for null above.
      return new ItemMyCouponHistoryBinding((RelativeLayout) rootView, arrow, btnToUse, btnUseDesc,
          flCoupon, imgBg, imgStatus, limit, name, price, rlUseDesc, tvUseDesc, typeAddPrice,
          typeBuy, typeReduce, useDesc, useTime);
    }
    // The resource name makes the error readable, e.g. "Missing required view with ID:
    // cn.zenrinia.app:id/img_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
