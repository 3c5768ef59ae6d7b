/*
 * Wraps the fragment_emoji layout, whose root is a FrameLayout, in a binding with three required
 * children: a FrameLayout under btn_delete, an ImageView under img_delete and a RecyclerView under
 * rlv. inflate creates the tree and delegates to bind, which checks all three before it builds the
 * object.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class FragmentEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout like the root, but a separate descendant found by its own id.
   */
  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RecyclerView rlv;

  private FragmentEmojiBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnDelete,
      @NonNull ImageView imgDelete, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgDelete = imgDelete;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on it.
    View root = inflater.inflate(R.layout.fragment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so id then holds that view's id.
    missingId: {
      id = R.id.btn_delete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other root throws ClassCastException
      // here.
      return new FragmentEmojiBinding((FrameLayout) rootView, btnDelete, imgDelete, rlv);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource name, which then
    // replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
