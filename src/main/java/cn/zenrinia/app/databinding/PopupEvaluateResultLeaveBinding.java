/*
 * Holds typed references to the popup_evaluate_result_leave layout: a close icon, two text buttons
 * (btn_continue_order and btn_leave) and two images (img_invite_friend and iv_qr). Inflating goes
 * through bind, which resolves the five child ids one after another and throws at the first one
 * that is absent. Callers therefore get either every view or an exception.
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

public final class PopupEvaluateResultLeaveBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnContinueOrder;

  @NonNull
  public final TextView btnLeave;

  @NonNull
  public final ImageView imgInviteFriend;

  @NonNull
  public final ImageView ivQr;

  private PopupEvaluateResultLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnContinueOrder,
      @NonNull TextView btnLeave, @NonNull ImageView imgInviteFriend, @NonNull ImageView ivQr) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinueOrder = btnContinueOrder;
    this.btnLeave = btnLeave;
    this.imgInviteFriend = imgInviteFriend;
    this.ivQr = ivQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEvaluateResultLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEvaluateResultLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root itself, which bind needs to cast and
    // search.
    View root = inflater.inflate(R.layout.popup_evaluate_result_leave, parent, false);
    // Attaching is done by hand and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_close, btn_continue_order, btn_leave, img_invite_friend, iv_qr in that order. If
   * only iv_qr is missing, four lookups pass and the fifth breaks out.
   */
  @NonNull
  public static PopupEvaluateResultLeaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue_order;
      TextView btnContinueOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueOrder == null) {
        break missingId;
      }

      id = R.id.btn_leave;
      TextView btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.img_invite_friend;
      ImageView imgInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteFriend == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      // Only reached when all five views were found. The root cast throws a ClassCastException for
      // any root that is not a LinearLayout.
      return new PopupEvaluateResultLeaveBinding((LinearLayout) rootView, btnClose,
          btnContinueOrder, btnLeave, imgInviteFriend, ivQr);
    }
    // The id is resolved through the view's resources, so the message shows the id's name rather
    // than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
