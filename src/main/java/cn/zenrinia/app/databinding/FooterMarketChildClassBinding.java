/*
 * Binds the footer_market_child_class layout: a FrameLayout root holding a required ImageView with
 * id img_class_footer, kept as imgClassFooter. bind looks up that child after inflation or on a
 * supplied view. It returns a binding only when the child is found and otherwise throws naming it,
 * so imgClassFooter is never null.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class FooterMarketChildClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClassFooter;

  private FooterMarketChildClassBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgClassFooter) {
    this.rootView = rootView;
    this.imgClassFooter = imgClassFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMarketChildClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMarketChildClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_market_child_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMarketChildClassBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id pointing at img_class_footer
    // for the error message.
    missingId: {
      id = R.id.img_class_footer;
      ImageView imgClassFooter = ViewBindings.findChildViewById(rootView, id);
      if (imgClassFooter == null) {
        break missingId;
      }

      return new FooterMarketChildClassBinding((FrameLayout) rootView, imgClassFooter);
    }
    // getResourceName converts the integer id into a readable package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
