/*
 * Binds one option row from item_text_vote_option. It exposes the root FrameLayout a second time
 * as btnVoteText, along with a content text, a percent text and a ProgressBar. inflate produces
 * the root, and bind looks up the three children by id, stopping with an exception at the first
 * absent one.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemTextVoteOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, not a child, so listeners or state set on it apply to the
   * whole row.
   */
  @NonNull
  public final FrameLayout btnVoteText;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressBar;

  private ItemTextVoteOptionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnVoteText, @NonNull TextView content, @NonNull TextView percent,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnVoteText = btnVoteText;
    this.content = content;
    this.percent = percent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_vote_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextVoteOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root itself is used for btnVoteText, and no lookup is done for it, so it can never be
      // reported missing. The cast throws first if the root is not a FrameLayout.
      FrameLayout btnVoteText = (FrameLayout) rootView;

      // id is first assigned here, so every break below leaves it holding the id being searched
      // for.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemTextVoteOptionBinding((FrameLayout) rootView, btnVoteText, content, percent,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
