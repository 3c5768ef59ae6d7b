/*
 * Binds the popup_screenshot_share layout, whose root is a RelativeLayout holding a LinearLayout
 * named btnShare and an ImageView named imgScreenshot. inflate builds the views and bind looks up
 * the two children by id, returning a binding with both set or throwing.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class PopupScreenshotShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the view under btn_share must be a LinearLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView imgScreenshot;

  private PopupScreenshotShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnShare, @NonNull ImageView imgScreenshot) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imgScreenshot = imgScreenshot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScreenshotShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScreenshotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_screenshot_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupScreenshotShareBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Checked after btn_share, so when both views are missing the message names btn_share.
      id = R.id.img_screenshot;
      ImageView imgScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenshot == null) {
        break missingId;
      }

      return new PopupScreenshotShareBinding((RelativeLayout) rootView, btnShare, imgScreenshot);
    }
    // Reached only through a break, with id holding btn_share or img_screenshot, e.g. "Missing
    // required view with ID: cn.zenrinia.app:id/img_screenshot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
