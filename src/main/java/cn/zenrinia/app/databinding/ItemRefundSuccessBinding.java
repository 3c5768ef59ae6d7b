/*
 * Binds the item_refund_success layout, a LinearLayout root with nine child views, into final
 * public fields typed as the layout declares them, including a plain View and a BoldTextView. The
 * inflate overloads inflate the layout without attaching, optionally add it to the parent, and
 * pass the result to bind. bind does every lookup and the only construction.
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
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemRefundSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View members are reachable through it.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imgRequest;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView requestDesc;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView successDesc;

  /**
   * Looked up with the same generic call as the other fields. If the view with id title is not a
   * BoldTextView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BoldTextView title;

  private ItemRefundSuccessBinding(@NonNull LinearLayout rootView, @NonNull View centerLine,
      @NonNull TextView endTime, @NonNull ImageView imgRequest, @NonNull ImageView imgSuccess,
      @NonNull TextView orderPrice, @NonNull TextView requestDesc, @NonNull TextView startTime,
      @NonNull TextView successDesc, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.endTime = endTime;
    this.imgRequest = imgRequest;
    this.imgSuccess = imgSuccess;
    this.orderPrice = orderPrice;
    this.requestDesc = requestDesc;
    this.startTime = startTime;
    this.successDesc = successDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination that needs no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_success, parent, false);
    // When this is true, parent must not be null, since it receives the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: center_line, end_time, img_request, img_success, order_price,
    // request_desc, start_time, success_desc, title. If order_price and title are both absent, the
    // break comes at order_price and id holds that value.
    missingId: {
      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img_request;
      ImageView imgRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgRequest == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.request_desc;
      TextView requestDesc = ViewBindings.findChildViewById(rootView, id);
      if (requestDesc == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.success_desc;
      TextView successDesc = ViewBindings.findChildViewById(rootView, id);
      if (successDesc == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root cast requires a LinearLayout.
      return new ItemRefundSuccessBinding((LinearLayout) rootView, centerLine, endTime, imgRequest,
          imgSuccess, orderPrice, requestDesc, startTime, successDesc, title);
    }
    // Converts id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
