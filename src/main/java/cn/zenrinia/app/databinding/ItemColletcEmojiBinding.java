/*
 * Binds the item_colletc_emoji layout, whose root is a ConstraintLayout, to two required children:
 * an ImageView and a TextView. inflate creates the view tree and hands it to bind. bind resolves
 * img and then tag_gif, and either returns the binding or throws naming whichever is missing
 * first.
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

public final class ItemColletcEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tagGif;

  private ItemColletcEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView tagGif) {
    this.rootView = rootView;
    this.img = img;
    this.tagGif = tagGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColletcEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller still has to add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColletcEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here. Attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_colletc_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColletcEmojiBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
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

      // If both ids resolve but the root is not a ConstraintLayout, this cast throws
      // ClassCastException.
      return new ItemColletcEmojiBinding((ConstraintLayout) rootView, img, tagGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
