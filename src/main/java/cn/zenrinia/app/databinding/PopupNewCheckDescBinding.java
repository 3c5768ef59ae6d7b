/*
 * Binds the popup_new_check_desc layout, exposing a close ImageView, a content ImageView, a
 * BoldTextView title and the LinearLayout root itself as llRoot. inflate builds the view tree and
 * calls bind. bind looks up three children and reuses the root for llRoot, then either builds the
 * binding or throws naming the first absent id.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupNewCheckDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgContent;

  /**
   * Same object as rootView, exposed as a public field in addition to getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final BoldTextView title;

  private PopupNewCheckDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView imgContent, @NonNull LinearLayout llRoot, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgContent = imgContent;
    this.llRoot = llRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewCheckDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewCheckDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens through addView only when asked.
    View root = inflater.inflate(R.layout.popup_new_check_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewCheckDescBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      // No lookup or null check here: llRoot is the root cast to LinearLayout, so it can never be
      // missing, and id stays at R.id.img_content until title is tried.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the private root and once as llRoot.
      return new PopupNewCheckDescBinding((LinearLayout) rootView, btnClose, imgContent, llRoot,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
