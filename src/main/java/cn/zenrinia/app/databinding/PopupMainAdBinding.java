/*
 * Inflates the popup_main_ad layout, whose root is a ConstraintLayout, and binds an ImageView, a
 * FrameLayout and a plain View from it. inflate creates the tree and delegates to bind, which
 * finds each view by ID and builds the binding only when all three exist. getRoot returns the
 * ConstraintLayout itself, unlike bindings whose root is a LinearLayout.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class PopupMainAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final View viewLine;

  private PopupMainAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull FrameLayout flAd, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.flAd = flAd;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMainAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so root is the ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.popup_main_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMainAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      // The FrameLayout is only looked up here; nothing in this class adds children to it.
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so view_line may be any view class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root view handed to bind to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new PopupMainAdBinding((ConstraintLayout) rootView, btnClose, flAd, viewLine);
    }
    // id holds the first missing ID among btn_close, fl_ad and view_line, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
