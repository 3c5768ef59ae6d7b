/*
 * Binds header_vote_detail: a LinearLayout root with a content TextView and an included vote
 * block. The vote view is passed to LayoutVoteBinding.bind, so it is exposed as a typed
 * sub-binding. Inflation always routes through bind, which either returns a full binding or throws
 * for the first missing id.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class HeaderVoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Sub-binding obtained from LayoutVoteBinding.bind on the view found under R.id.vote.
   */
  @NonNull
  public final LayoutVoteBinding vote;

  private HeaderVoteDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LayoutVoteBinding vote) {
    this.rootView = rootView;
    this.content = content;
    this.vote = vote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_vote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVoteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.vote;
      // Looked up as a plain View and never cast, since only its binding is stored.
      View vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }
      // Any exception thrown by LayoutVoteBinding.bind propagates directly and bypasses the
      // missing-id message below.
      LayoutVoteBinding binding_vote = LayoutVoteBinding.bind(vote);

      return new HeaderVoteDetailBinding((LinearLayout) rootView, content, binding_vote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
