/*
 * Binds the popup_recycle_order_detail_more layout: a LinearLayout root whose required children
 * are two TextViews, a plain View and a LinearLayout. inflate creates the tree and hands it to
 * bind. bind fetches the four IDs in order and constructs the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing one.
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

public final class PopupRecycleOrderDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View cancelLine;

  @NonNull
  public final LinearLayout llChangeDoor;

  @NonNull
  public final TextView tvCancelOrder;

  private PopupRecycleOrderDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull View cancelLine, @NonNull LinearLayout llChangeDoor,
      @NonNull TextView tvCancelOrder) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cancelLine = cancelLine;
    this.llChangeDoor = llChangeDoor;
    this.tvCancelOrder = tvCancelOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecycleOrderDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecycleOrderDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; false makes inflate return the new root, which is
    // attached explicitly below if requested.
    View root = inflater.inflate(R.layout.popup_recycle_order_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecycleOrderDetailMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID kept for the error message.
    int id;
    // Order is btn_cancel, cancel_line, ll_change_door, tv_cancel_order. With ll_change_door
    // absent, id is R.id.ll_change_door at the break and tv_cancel_order is not searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cancel_line;
      View cancelLine = ViewBindings.findChildViewById(rootView, id);
      if (cancelLine == null) {
        break missingId;
      }

      id = R.id.ll_change_door;
      LinearLayout llChangeDoor = ViewBindings.findChildViewById(rootView, id);
      if (llChangeDoor == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      return new PopupRecycleOrderDetailMoreBinding((LinearLayout) rootView, btnCancel, cancelLine,
          llChangeDoor, tvCancelOrder);
    }
    // Gets the resource name of the missing ID, so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
