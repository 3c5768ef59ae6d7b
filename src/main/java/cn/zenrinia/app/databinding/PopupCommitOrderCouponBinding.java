/*
 * Binds the popup_commit_order_coupon layout to typed fields: a LinearLayout root, a confirm
 * TextView, a content TextView, a RecyclerView, a SmartRefreshLayout, a BoldTextView title and a
 * deduction-tips TextView. inflate builds the view tree and hands its root to bind. bind checks
 * all six children in turn and builds the binding only when every one is found, so callers can use
 * each field without a null check.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupCommitOrderCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView rlvCoupon;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final TextView tvDeductionTips;

  private PopupCommitOrderCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView content, @NonNull RecyclerView rlvCoupon,
      @NonNull SmartRefreshLayout smart, @NonNull BoldTextView title,
      @NonNull TextView tvDeductionTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.rlvCoupon = rlvCoupon;
    this.smart = smart;
    this.title = title;
    this.tvDeductionTips = tvDeductionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommitOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommitOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the view returned here is the layout root. bind
    // casts that root to LinearLayout, and attaching separately is what keeps the cast valid.
    View root = inflater.inflate(R.layout.popup_commit_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommitOrderCouponBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order and stop at the first miss. Suppose btn_confirm and content
    // are found but rlv_coupon is not. Then id still holds the rlv_coupon id when control leaves
    // the block, and that id is the one reported, even if title or tv_deduction_tips are missing
    // too.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rlv_coupon;
      RecyclerView rlvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlvCoupon == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_deduction_tips;
      TextView tvDeductionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionTips == null) {
        break missingId;
      }

      return new PopupCommitOrderCouponBinding((LinearLayout) rootView, btnConfirm, content,
          rlvCoupon, smart, title, tvDeductionTips);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example one
    // ending in id/rlv_coupon. The method throws instead of returning a binding with only some
    // fields filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
