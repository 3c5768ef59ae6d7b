/*
 * Binds the popup_evaluate_option_detail layout to typed fields for its close icon, its
 * RecyclerView and its LinearLayout root. The inflate overloads build the view tree and delegate
 * to bind. bind checks the two child ids and then either returns an instance or throws, naming the
 * first id it could not find.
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

public final class PopupEvaluateOptionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rlv;

  /**
   * The same object as rootView, so root and getRoot() refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  private PopupEvaluateOptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView rlv, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rlv = rlv;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEvaluateOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEvaluateOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens below when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_evaluate_option_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_close is checked before rlv, so if both are absent the message names btn_close.
   */
  @NonNull
  public static PopupEvaluateOptionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The root is taken by casting the given view rather than by an id lookup, so it cannot be
      // missing. A root that is not a LinearLayout fails with a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new PopupEvaluateOptionDetailBinding((LinearLayout) rootView, btnClose, rlv, root);
    }
    // Only reached through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
