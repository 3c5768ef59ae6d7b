/*
 * Maps the item_emoji_manager layout, a ConstraintLayout with a CheckButton, an ImageView and a
 * TextView with ID tag_gif, onto final fields. inflate produces the view tree and hands its root
 * to bind. bind looks up btn_ck, img and tag_gif in that order and builds the holder only when all
 * three are found.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.CheckButton;

public final class ItemEmojiManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckButton btnCk;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tagGif;

  /**
   * Every argument has passed a null check in bind, so callers can use the fields without checking
   * them again.
   */
  private ItemEmojiManagerBinding(@NonNull ConstraintLayout rootView, @NonNull CheckButton btnCk,
      @NonNull ImageView img, @NonNull TextView tagGif) {
    this.rootView = rootView;
    this.btnCk = btnCk;
    this.img = img;
    this.tagGif = tagGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiManagerBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // Each failed lookup breaks out with id set to that view's ID. For example, a layout lacking
    // only tag_gif passes the first two checks and reports tag_gif.
    missingId: {
      id = R.id.btn_ck;
      CheckButton btnCk = ViewBindings.findChildViewById(rootView, id);
      if (btnCk == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tag_gif;
      TextView tagGif = ViewBindings.findChildViewById(rootView, id);
      if (tagGif == null) {
        break missingId;
      }

      return new ItemEmojiManagerBinding((ConstraintLayout) rootView, btnCk, img, tagGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
