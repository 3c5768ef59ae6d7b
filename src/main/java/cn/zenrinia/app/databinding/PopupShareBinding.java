/*
 * Binds the popup_share layout: a ConstraintLayout root with three ImageViews (btnClose,
 * btnWxCircle, btnWxFriend) and a BoldTextView title. inflate builds the root and attaches it when
 * asked. bind then finds the four children by id and returns the binding, or throws naming the
 * first id not found.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnWxCircle;

  @NonNull
  public final ImageView btnWxFriend;

  /**
   * The refund popup also uses the id title for a BoldTextView; each bind searches only below its
   * own root, so the shared id does not clash.
   */
  @NonNull
  public final BoldTextView title;

  private PopupShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnWxCircle, @NonNull ImageView btnWxFriend, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnWxCircle = btnWxCircle;
    this.btnWxFriend = btnWxFriend;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the root's own layout_ attributes are ignored
    // because there is no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from it;
    // the root is added only by the check below.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The three ImageViews are tried before title, so a layout missing both btn_wx_friend and
    // title is reported as btn_wx_friend.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_wx_circle;
      ImageView btnWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnWxCircle == null) {
        break missingId;
      }

      id = R.id.btn_wx_friend;
      ImageView btnWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnWxFriend == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopupShareBinding((ConstraintLayout) rootView, btnClose, btnWxCircle, btnWxFriend,
          title);
    }
    // Names the first id not found, e.g. "cn.zenrinia.app:id/btn_wx_friend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
