/*
 * Binds the popup_rmd_info layout to a header image, a name text, cancel and confirm texts and a
 * plain View named verticalLine. inflate creates the tree and always passes it to bind. bind finds
 * each child by id in a fixed order and either returns a fully filled binding or throws. The class
 * holds only these references and the root.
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

public final class PopupRmdInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed only as View, so any kind of view under vertical_line passes the lookup.
   */
  @NonNull
  public final View verticalLine;

  private PopupRmdInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeader,
      @NonNull TextView name, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.name = name;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRmdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes get no params to build from
    // and nothing is attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRmdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_rmd_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRmdInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run img_header, name, tv_cancel, tv_confirm, vertical_line; the first null jumps
    // past the return with id still holding that view's id.
    missingId: {
      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all five views were found.
      return new PopupRmdInfoBinding((LinearLayout) rootView, imgHeader, name, tvCancel, tvConfirm,
          verticalLine);
    }
    // If tv_cancel and tv_confirm are both absent, only tv_cancel is reported, since the search
    // stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
