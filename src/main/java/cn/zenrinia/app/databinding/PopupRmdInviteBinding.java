/*
 * Binds the popup_rmd_invite layout, exposing a close image and save and share texts. inflate
 * creates the view tree and passes its root to bind. bind finds the three children by id and
 * builds the binding, or throws naming the first id it could not find.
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

public final class PopupRmdInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView share;

  private PopupRmdInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView save, @NonNull TextView share) {
    this.rootView = rootView;
    this.close = close;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRmdInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether the root is added; the parent always goes to the inflater
   * so the root's layout params suit that parent. A null parent with attachToParent true throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static PopupRmdInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_rmd_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRmdInviteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block gives every failed lookup one exit; on success the return leaves the
    // method, so the throw below is reached only when a view is missing.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that is the layout's root type; any other root throws
      // ClassCastException here.
      return new PopupRmdInviteBinding((LinearLayout) rootView, close, save, share);
    }
    // For example, a missing save view gives "Missing required view with ID:
    // cn.zenrinia.app:id/save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
