/*
 * Binds the item_refund_image layout, a FrameLayout root holding two ImageViews and a
 * LinearLayout, into final fields. The inflate overloads create the tree and pass it to bind. bind
 * finds btn_del, img and ll_add_img in that order and throws a NullPointerException naming the
 * first one that is absent.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemRefundImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llAddImg;

  private ItemRefundImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDel,
      @NonNull ImageView img, @NonNull LinearLayout llAddImg) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.img = img;
    this.llAddImg = llAddImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the FrameLayout itself. Attaching,
    // when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_refund_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundImageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup, so the message below names
    // that view. A root that is not a FrameLayout makes the cast fail instead.
    missingId: {
      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_add_img;
      LinearLayout llAddImg = ViewBindings.findChildViewById(rootView, id);
      if (llAddImg == null) {
        break missingId;
      }

      return new ItemRefundImageBinding((FrameLayout) rootView, btnDel, img, llAddImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
