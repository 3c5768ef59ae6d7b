/*
 * Wraps the root FrameLayout of the footer_emoji_margin layout with no child fields. Each creation
 * path passes through bind, which rejects null and casts the view to FrameLayout.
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

public final class FooterEmojiMarginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FooterEmojiMarginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterEmojiMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterEmojiMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_emoji_margin, parent, false);
    // Attachment is a separate step after inflation so the inflater can apply the parent's layout
    // params first. A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterEmojiMarginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterEmojiMarginBinding((FrameLayout) rootView);
  }
}
