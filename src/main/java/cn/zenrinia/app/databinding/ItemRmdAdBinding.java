/*
 * Binds the item_rmd_ad layout, a FrameLayout root holding a plain View and a nested FrameLayout.
 * The inflate overloads build the tree and pass it to bind, which finds divide_line and then fl_ad
 * before constructing the binding.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemRmdAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divideLine;

  /**
   * A FrameLayout of its own, distinct from the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout flAd;

  private ItemRmdAdBinding(@NonNull FrameLayout rootView, @NonNull View divideLine,
      @NonNull FrameLayout flAd) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.flAd = flAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRmdAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRmdAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, the root is added to parent next, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.item_rmd_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRmdAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      return new ItemRmdAdBinding((FrameLayout) rootView, divideLine, flAd);
    }
    // id still holds divide_line or fl_ad, whichever lookup broke out, and is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
