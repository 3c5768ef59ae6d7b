/*
 * Inflates the popup_green_energy_desc layout and binds its two ImageViews, btnClose and img,
 * under a LinearLayout root. inflate creates the views and delegates to bind, which finds each
 * child by ID and throws a NullPointerException naming the first ID it could not find.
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

public final class PopupGreenEnergyDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView img;

  private PopupGreenEnergyDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGreenEnergyDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGreenEnergyDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so the returned view is the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.popup_green_energy_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGreenEnergyDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img;
      // Checked after btnClose, so if both are missing the error names btn_close.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast means a root of any type other than LinearLayout fails with ClassCastException
      // even when both children are found.
      return new PopupGreenEnergyDescBinding((LinearLayout) rootView, btnClose, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
