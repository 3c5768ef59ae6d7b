/*
 * Maps the popup_evaluate_result_coupon layout onto typed fields: a close icon, the
 * ll_available_coupon container, two RecyclerViews with ids rlv_available and rlv_pending, and the
 * tv_pending_coupon text. The inflate overloads create the tree and delegate to bind. bind checks
 * five child ids in a fixed order and builds the instance only when all of them are present. The
 * fields are final, so a binding stays tied to the tree it was made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class PopupEvaluateResultCouponBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llAvailableCoupon;

  @NonNull
  public final RecyclerView rlvAvailable;

  @NonNull
  public final RecyclerView rlvPending;

  @NonNull
  public final TextView tvPendingCoupon;

  private PopupEvaluateResultCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout llAvailableCoupon,
      @NonNull RecyclerView rlvAvailable, @NonNull RecyclerView rlvPending,
      @NonNull TextView tvPendingCoupon) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llAvailableCoupon = llAvailableCoupon;
    this.rlvAvailable = rlvAvailable;
    this.rlvPending = rlvPending;
    this.tvPendingCoupon = tvPendingCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEvaluateResultCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEvaluateResultCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.popup_evaluate_result_coupon, parent, false);
    // When the flag is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_close, ll_available_coupon, rlv_available, rlv_pending, tv_pending_coupon in that
   * order. If only rlv_pending is missing, the first three lookups pass and the message names
   * rlv_pending.
   */
  @NonNull
  public static PopupEvaluateResultCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_available_coupon;
      LinearLayout llAvailableCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableCoupon == null) {
        break missingId;
      }

      id = R.id.rlv_available;
      RecyclerView rlvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rlvAvailable == null) {
        break missingId;
      }

      id = R.id.rlv_pending;
      RecyclerView rlvPending = ViewBindings.findChildViewById(rootView, id);
      if (rlvPending == null) {
        break missingId;
      }

      id = R.id.tv_pending_coupon;
      TextView tvPendingCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCoupon == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new PopupEvaluateResultCouponBinding((LinearLayout) rootView, btnClose,
          llAvailableCoupon, rlvAvailable, rlvPending, tvPendingCoupon);
    }
    // id holds the id of the failed lookup, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
