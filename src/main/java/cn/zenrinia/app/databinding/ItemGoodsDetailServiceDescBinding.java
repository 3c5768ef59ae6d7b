/*
 * Binds item_goods_detail_service_desc, whose root is a single TextView with no child views.
 * inflate creates it, and bind checks only for null before casting the root, so no id lookups take
 * place.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;

public final class ItemGoodsDetailServiceDescBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGoodsDetailServiceDescBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailServiceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailServiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent contributes only layout params; the explicit add
    // follows when asked.
    View root = inflater.inflate(R.layout.item_goods_detail_service_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailServiceDescBinding bind(@NonNull View rootView) {
    // The only validation bind performs. A null root throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as the TextView, so a root of any other class fails this cast.
    return new ItemGoodsDetailServiceDescBinding((TextView) rootView);
  }
}
