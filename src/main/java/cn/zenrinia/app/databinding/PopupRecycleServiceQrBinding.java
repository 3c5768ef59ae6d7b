/*
 * Binds the popup_recycle_service_qr layout, whose root is a ConstraintLayout, to typed fields for
 * its five required children. inflate builds the tree and calls bind. bind finds each ID in order
 * and builds the binding only if all five exist; the first missing one ends the search with a
 * NullPointerException carrying its resource name.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class PopupRecycleServiceQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSaveQr;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgQr;

  /**
   * Plain View type, so the layout element may be any View subclass.
   */
  @NonNull
  public final View viewLine;

  private PopupRecycleServiceQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnSaveQr, @NonNull TextView content,
      @NonNull ImageView imgQr, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSaveQr = btnSaveQr;
    this.content = content;
    this.imgQr = imgQr;
    this.viewLine = viewLine;
  }

  /**
   * Typed ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecycleServiceQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecycleServiceQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params; attaching, if asked for, is done by the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_recycle_service_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecycleServiceQrBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID kept for the error message.
    int id;
    // Order is btn_close, btn_save_qr, content, img_qr, view_line. With img_qr absent, id is
    // R.id.img_qr when the block breaks and view_line is never looked up.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save_qr;
      TextView btnSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQr == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PopupRecycleServiceQrBinding((ConstraintLayout) rootView, btnClose, btnSaveQr,
          content, imgQr, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
