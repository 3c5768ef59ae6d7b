/*
 * Binds a BigImageViewPager and a page TextView from the big image layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout and pass its root to bind. bind finds both
 * views by ID and throws, naming the first one that is missing.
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
import cn.zenrinia.app.view.BigImageViewPager;

public final class ActivityBigImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BigImageViewPager imgVp;

  @NonNull
  public final TextView tvPage;

  private ActivityBigImageBinding(@NonNull FrameLayout rootView,
      @NonNull BigImageViewPager imgVp, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.imgVp = imgVp;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must be non-null, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // img_vp is looked up first, so if both views are absent the message names only img_vp.
    missingId: {
      id = R.id.img_vp;
      // Assigning to BigImageViewPager narrows the generic result, so a view with this ID of
      // another type fails with ClassCastException instead of being reported as missing.
      BigImageViewPager imgVp = ViewBindings.findChildViewById(rootView, id);
      if (imgVp == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      return new ActivityBigImageBinding((FrameLayout) rootView, imgVp, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
