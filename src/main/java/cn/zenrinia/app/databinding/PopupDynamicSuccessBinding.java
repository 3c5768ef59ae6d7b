/*
 * Gives typed access to the views of the popup_dynamic_success layout: a close icon, an image, a
 * title, body text and the btn_to_look button. Either inflate overload produces the view tree and
 * passes it to bind. bind resolves all five children by id before it calls the private
 * constructor, so an instance exists only when every view was found. The root is held as a
 * ConstraintLayout.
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
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupDynamicSuccessBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the value of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BoldTextView btnToLook;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final BoldTextView title;

  private PopupDynamicSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull BoldTextView btnToLook, @NonNull TextView content,
      @NonNull ImageView img, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnToLook = btnToLook;
    this.content = content;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDynamicSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach, so the root has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDynamicSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, so inflate returns the layout root itself rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.popup_dynamic_success, parent, false);
    // addView on a null parent throws, so callers that pass true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs five lookups in the order btn_close, btn_to_look, content, img, title, and the first null
   * ends the block. If img and title are both missing, the error names img.
   */
  @NonNull
  public static PopupDynamicSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_to_look;
      BoldTextView btnToLook = ViewBindings.findChildViewById(rootView, id);
      if (btnToLook == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The cast fails with a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new PopupDynamicSuccessBinding((ConstraintLayout) rootView, btnClose, btnToLook,
          content, img, title);
    }
    // id still holds the value set just before the failed lookup, so the name matches the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
