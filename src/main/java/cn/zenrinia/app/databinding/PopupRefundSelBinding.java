/*
 * Binds the refund selection popup layout to typed fields. inflate builds the view tree from
 * R.layout.popup_refund_sel and hands its root to bind. bind finds the close image, the confirm
 * text, the RecyclerView and the title by id and passes them to the private constructor, which
 * sets every field once. bind can also be called directly on a root that was inflated elsewhere.
 * The binding holds only these references and keeps no other state.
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

public final class PopupRefundSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BoldTextView btnConfirm;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final BoldTextView title;

  private PopupRefundSelBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull BoldTextView btnConfirm, @NonNull LinearLayout llRoot, @NonNull RecyclerView rlv,
      @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.llRoot = llRoot;
    this.rlv = rlv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRefundSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRefundSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so its layout params are applied to
    // the root while adding is left to the next step; attachToParent true needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.popup_refund_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRefundSelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BoldTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This cast runs after the first two lookups, so a root that is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-view message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopupRefundSelBinding((LinearLayout) rootView, btnClose, btnConfirm, llRoot, rlv,
          title);
    }
    // Only the first missing view is named, e.g. "Missing required view with ID:
    // cn.zenrinia.app:id/btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
