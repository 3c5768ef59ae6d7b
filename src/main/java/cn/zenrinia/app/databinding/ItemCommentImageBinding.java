/*
 * Wraps the item_comment_image layout as typed fields: a FrameLayout root holding two ImageViews
 * and a LinearLayout. inflate builds the tree, and bind resolves btn_del, img and ll_add_img in
 * that order. bind throws for the first absent id instead of returning a partial binding.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemCommentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llAddImg;

  private ItemCommentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDel,
      @NonNull ImageView img, @NonNull LinearLayout llAddImg) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.img = img;
    this.llAddImg = llAddImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached. When attachToParent is set, addView appends it, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_comment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentImageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Three lookups guard the constructor call. id tracks the current one so the error path below
    // can name it.
    missingId: {
      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_add_img;
      LinearLayout llAddImg = ViewBindings.findChildViewById(rootView, id);
      if (llAddImg == null) {
        break missingId;
      }

      // This class sets no visibility or content on the three views; callers configure all of them
      // after binding.
      return new ItemCommentImageBinding((FrameLayout) rootView, btnDel, img, llAddImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
