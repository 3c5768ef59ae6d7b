/*
 * Wraps the item_related_words layout, a FrameLayout root around one TextView with id word, in an
 * object holding both. Inflating goes through the three-argument inflate, which always hands the
 * new tree to bind.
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

public final class ItemRelatedWordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView word;

  private ItemRelatedWordsBinding(@NonNull FrameLayout rootView, @NonNull TextView word) {
    this.rootView = rootView;
    this.word = word;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout. The parent, when given,
    // only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.item_related_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedWordsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns a new binding or leaves with id equal to
    // R.id.word, which then appears by name in the exception.
    missingId: {
      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      return new ItemRelatedWordsBinding((FrameLayout) rootView, word);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
