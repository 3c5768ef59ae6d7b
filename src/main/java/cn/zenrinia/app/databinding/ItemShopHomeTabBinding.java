/*
 * Binds the item_shop_home_tab layout, a FrameLayout root holding the app's CommonIndicatorView
 * and a TextView for the tab name. inflate builds the tree and hands it to bind, which resolves
 * bottom_indicator first and tab_name second. bind throws a NullPointerException naming the first
 * absent id; a successful call yields a holder whose three views are fixed for its lifetime.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.CommonIndicatorView;

public final class ItemShopHomeTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a CommonIndicatorView in the layout; a different view class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CommonIndicatorView bottomIndicator;

  @NonNull
  public final TextView tabName;

  private ItemShopHomeTabBinding(@NonNull FrameLayout rootView,
      @NonNull CommonIndicatorView bottomIndicator, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.bottomIndicator = bottomIndicator;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHomeTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.bottom_indicator;
      CommonIndicatorView bottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomIndicator == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      return new ItemShopHomeTabBinding((FrameLayout) rootView, bottomIndicator, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
