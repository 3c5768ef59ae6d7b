/*
 * Wraps the activity_check_goods_limit layout, whose root is a FrameLayout and which has no child
 * views bound by id. inflate builds the layout, optionally attaches it, and passes the root to
 * bind, which only checks and casts it.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;

public final class ActivityCheckGoodsLimitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityCheckGoodsLimitBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckGoodsLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckGoodsLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_goods_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckGoodsLimitBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only missing-view case, and it is reported with
    // the name "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new ActivityCheckGoodsLimitBinding((FrameLayout) rootView);
  }
}
