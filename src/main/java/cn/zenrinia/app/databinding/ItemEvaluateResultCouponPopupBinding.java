/*
 * Holds direct references to the views of the coupon popup item layout, so callers reach each
 * child without searching by id. Control runs from either inflate overload into bind, which looks
 * up every required child in a fixed order and then calls the private constructor. If any child is
 * absent, bind throws instead, naming the absent id. All fields are final and set once, and
 * getRoot returns the top-level RelativeLayout for whoever places the item on screen.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemEvaluateResultCouponPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete RelativeLayout type; bind casts the
   * root to that type, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is assigned only from a lookup that bind has already
   * checked for null, so readers can use it without a null check.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView btnReceiver;

  @NonNull
  public final TextView btnUseDesc;

  @NonNull
  public final TextView limit;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final BoldTextView price;

  @NonNull
  public final RelativeLayout rlUseDesc;

  @NonNull
  public final BoldTextView tvUseDesc;

  @NonNull
  public final TextView useDesc;

  @NonNull
  public final TextView useTime;

  /**
   * Private so that a binding can only come from bind, which has already checked every argument.
   */
  private ItemEvaluateResultCouponPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView btnReceiver, @NonNull TextView btnUseDesc,
      @NonNull TextView limit, @NonNull LinearLayout llCoupon, @NonNull BoldTextView name,
      @NonNull BoldTextView price, @NonNull RelativeLayout rlUseDesc,
      @NonNull BoldTextView tvUseDesc, @NonNull TextView useDesc, @NonNull TextView useTime) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnReceiver = btnReceiver;
    this.btnUseDesc = btnUseDesc;
    this.limit = limit;
    this.llCoupon = llCoupon;
    this.name = name;
    this.price = price;
    this.rlUseDesc = rlUseDesc;
    this.tvUseDesc = tvUseDesc;
    this.useDesc = useDesc;
    this.useTime = useTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root's XML layout attributes have no parent to resolve
   * them until the root is added to a container later.
   */
  @NonNull
  public static ItemEvaluateResultCouponPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateResultCouponPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent, when given, only lets the inflater build matching
    // layout params, and attaching happens below, so bind always receives the inflated root rather
    // than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_evaluate_result_coupon_popup, parent, false);
    // A true flag with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateResultCouponPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The success path returns from inside this block, so the code after it only runs after a
    // break. For example, if arrow is found but btn_receiver is not, id is left as
    // R.id.btn_receiver and the remaining nine ids are never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_receiver;
      TextView btnReceiver = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiver == null) {
        break missingId;
      }

      id = R.id.btn_use_desc;
      TextView btnUseDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnUseDesc == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      BoldTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rl_use_desc;
      RelativeLayout rlUseDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlUseDesc == null) {
        break missingId;
      }

      id = R.id.tv_use_desc;
      BoldTextView tvUseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDesc == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new ItemEvaluateResultCouponPopupBinding((RelativeLayout) rootView, arrow, btnReceiver,
          btnUseDesc, limit, llCoupon, name, price, rlUseDesc, tvUseDesc, useDesc, useTime);
    }
    // Turns the numeric id into its full resource name so the exception message shows a readable
    // id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
