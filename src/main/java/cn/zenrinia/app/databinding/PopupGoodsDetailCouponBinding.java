/*
 * Binds the popup_goods_detail_coupon layout to typed fields: a close icon, the btn_confirm text
 * button, two RecyclerViews with ids rlv_available and rlv_pending, and the tv_available and
 * tv_pending texts. Inflation runs through bind, which resolves six child ids in a fixed order. It
 * builds the binding only when every one is present, and otherwise throws, naming the first absent
 * id. All fields are final and non-null once the binding is built.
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

public final class PopupGoodsDetailCouponBinding implements ViewBinding {
  /**
   * The LinearLayout root given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rlvAvailable;

  @NonNull
  public final RecyclerView rlvPending;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvPending;

  private PopupGoodsDetailCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull RecyclerView rlvAvailable, @NonNull RecyclerView rlvPending,
      @NonNull TextView tvAvailable, @NonNull TextView tvPending) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.rlvAvailable = rlvAvailable;
    this.rlvPending = rlvPending;
    this.tvAvailable = tvAvailable;
    this.tvPending = tvPending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoodsDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoodsDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only lends layout params, and the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.popup_goods_detail_coupon, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs six lookups: btn_close, btn_confirm, rlv_available, rlv_pending, tv_available,
   * tv_pending. If tv_available and tv_pending are both missing, the first four pass and the error
   * names tv_available.
   */
  @NonNull
  public static PopupGoodsDetailCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws a ClassCastException.
      return new PopupGoodsDetailCouponBinding((LinearLayout) rootView, btnClose, btnConfirm,
          rlvAvailable, rlvPending, tvAvailable, tvPending);
    }
    // Reached only by a break, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
