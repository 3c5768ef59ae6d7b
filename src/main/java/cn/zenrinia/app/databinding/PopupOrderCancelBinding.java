/*
 * Binds the four child views of the popup_order_cancel layout, under a LinearLayout root, to
 * public fields. Either inflate overload builds the layout and delegates to bind. bind resolves
 * the ids one after another and constructs the binding only when all four exist; otherwise it
 * throws a NullPointerException naming the first absent one.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupOrderCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BoldTextView btnConfirmCancel;

  @NonNull
  public final BoldTextView btnNotCancel;

  /**
   * Typed as RecyclerView so callers can set its adapter and layout manager directly. bind fails
   * with ClassCastException at the assignment if the view with id rlv is some other type.
   */
  @NonNull
  public final RecyclerView rlv;

  private PopupOrderCancelBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull BoldTextView btnConfirmCancel, @NonNull BoldTextView btnNotCancel,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirmCancel = btnConfirmCancel;
    this.btnNotCancel = btnNotCancel;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller adds getRoot() to a container
    // or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_order_cancel, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderCancelBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names. If btn_close and rlv were both
      // absent, the message would name btn_close.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm_cancel;
      BoldTextView btnConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCancel == null) {
        break missingId;
      }

      id = R.id.btn_not_cancel;
      BoldTextView btnNotCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNotCancel == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      return new PopupOrderCancelBinding((LinearLayout) rootView, btnClose, btnConfirmCancel,
          btnNotCancel, rlv);
    }
    // The message names the first id that was not found, for example "cn.zenrinia.app:id/rlv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
