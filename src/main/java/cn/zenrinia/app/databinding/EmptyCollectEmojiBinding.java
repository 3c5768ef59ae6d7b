/*
 * Binds the empty_collect_emoji layout, whose FrameLayout root holds a TextView with id
 * btn_add_emoji exposed as btnAddEmoji. Inflation ends in bind, which looks that child up and
 * throws if it is absent. An instance therefore always holds both views.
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

public final class EmptyCollectEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddEmoji;

  private EmptyCollectEmojiBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAddEmoji) {
    this.rootView = rootView;
    this.btnAddEmoji = btnAddEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCollectEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCollectEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_collect_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCollectEmojiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path after the block. At
    // that point id still holds the id that was not found.
    missingId: {
      id = R.id.btn_add_emoji;
      TextView btnAddEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmoji == null) {
        break missingId;
      }

      return new EmptyCollectEmojiBinding((FrameLayout) rootView, btnAddEmoji);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
