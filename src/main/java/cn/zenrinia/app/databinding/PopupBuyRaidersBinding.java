/*
 * Binds the popup_buy_raiders layout, whose root is a FrameLayout, to two text views, btnBack and
 * btnLook, and one image. The inflate overloads inflate the layout and pass its root to bind,
 * which requires all three children and throws on the first missing one. Unlike most sibling
 * bindings, getRoot returns a FrameLayout, so a tree with a LinearLayout root fails bind.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class PopupBuyRaidersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnLook;

  @NonNull
  public final ImageView img;

  private PopupBuyRaidersBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnLook, @NonNull ImageView img) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLook = btnLook;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBuyRaidersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuyRaidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the FrameLayout root itself; any attaching is done below.
    View root = inflater.inflate(R.layout.popup_buy_raiders, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBuyRaidersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Checks run btn_back, btn_look, img; the first null ends the block with id still set to
      // that ID.
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_look;
      TextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type, after all three
      // children were found.
      return new PopupBuyRaidersBinding((FrameLayout) rootView, btnBack, btnLook, img);
    }
    // For example, a tree lacking img leaves id at R.id.img and the message ends in id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
