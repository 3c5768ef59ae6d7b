/*
 * Binds the recycle-consult layout: a ConstraintLayout holding a background image, a QR image and
 * a TitleBar. inflate creates the view tree unattached, and bind pulls the three children out by
 * id in that order, throwing on the first one missing.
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
import cn.zenrinia.app.view.TitleBar;

public final class ActivityRecycleConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TitleBar titleBar;

  private ActivityRecycleConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgQr, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgQr = imgQr;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so layout params come from parent without adding the view yet. The explicit
    // addView below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recycle_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleConsultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar is a custom class and the generic lookup casts to it. A different view class
      // under title_bar therefore fails with a ClassCastException, not the missing-view exception.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // imgBg and imgQr share the ImageView type, so exchanging them here would compile but bind
      // each field to the other image. The cast also requires a ConstraintLayout root.
      return new ActivityRecycleConsultBinding((ConstraintLayout) rootView, imgBg, imgQr, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
