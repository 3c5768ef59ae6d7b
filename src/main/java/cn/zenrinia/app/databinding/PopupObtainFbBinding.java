/*
 * Binds the popup_obtain_fb layout: a RelativeLayout root holding a close ImageView, two TextViews
 * btnMore and fbNumber, and a LinearLayout ll. inflate builds the views and hands the root to
 * bind, which checks the four ids in order. It either returns a fully populated binding or throws
 * naming the first missing id.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class PopupObtainFbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView fbNumber;

  @NonNull
  public final LinearLayout ll;

  /**
   * Called only from bind, once every view is known to be non-null.
   */
  private PopupObtainFbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnMore, @NonNull TextView fbNumber, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.fbNumber = fbNumber;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupObtainFbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to build params
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupObtainFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_obtain_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupObtainFbBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.fb_number;
      TextView fbNumber = ViewBindings.findChildViewById(rootView, id);
      if (fbNumber == null) {
        break missingId;
      }

      id = R.id.ll;
      // ll is found by id under the root like the other children, so a layout lacking it fails
      // here even when the close, more and number views exist.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      return new PopupObtainFbBinding((RelativeLayout) rootView, btnClose, btnMore, fbNumber, ll);
    }
    // Reached only by break; the message carries the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
