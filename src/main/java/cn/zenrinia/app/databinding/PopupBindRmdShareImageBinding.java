/*
 * Binds the popup_bind_rmd_share_image layout, whose ConstraintLayout root is exposed both through
 * getRoot and as clRoot, along with a code text view and a QR image view. The inflate overloads
 * inflate the layout and pass its root to bind. bind casts the root first and then finds the two
 * children by ID, so the root's type is checked before any child is looked up.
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

public final class PopupBindRmdShareImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView imgQr;

  private PopupBindRmdShareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView code, @NonNull ImageView imgQr) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.code = code;
    this.imgQr = imgQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBindRmdShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBindRmdShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, which bind casts to ConstraintLayout; attaching is
    // done below only on request.
    View root = inflater.inflate(R.layout.popup_bind_rmd_share_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBindRmdShareImageBinding bind(@NonNull View rootView) {
    // The root view itself is bound as clRoot.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // Only code and img_qr are looked up; clRoot needs no search because it is the root.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object and cannot fail here; rootView and
      // clRoot end up as the same instance.
      return new PopupBindRmdShareImageBinding((ConstraintLayout) rootView, clRoot, code, imgQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if code is found but img_qr is not, id holds R.id.img_qr and the message ends
    // in id/img_qr.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
