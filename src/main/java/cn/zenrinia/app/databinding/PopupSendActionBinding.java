/*
 * Binds the popup_send_action layout, whose root is a ConstraintLayout. It holds a close image,
 * three BoldTextView fields named btnSendAction, btnSendArticle and btnVote, and a background
 * View. inflate builds the tree and passes the root to bind, which resolves five ids in order and
 * returns a binding holding all of them. A missing id ends the search at once and is reported by
 * its resource name.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupSendActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BoldTextView btnSendAction;

  @NonNull
  public final BoldTextView btnSendArticle;

  @NonNull
  public final BoldTextView btnVote;

  /**
   * Typed as plain View, so any widget under view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private PopupSendActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull BoldTextView btnSendAction, @NonNull BoldTextView btnSendArticle,
      @NonNull BoldTextView btnVote, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSendAction = btnSendAction;
    this.btnSendArticle = btnSendArticle;
    this.btnVote = btnVote;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSendActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSendActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_send_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSendActionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups go btn_close, btn_send_action, btn_send_article, btn_vote, view_bg; each null breaks
    // out with id left at that entry.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send_action;
      BoldTextView btnSendAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAction == null) {
        break missingId;
      }

      id = R.id.btn_send_article;
      BoldTextView btnSendArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnSendArticle == null) {
        break missingId;
      }

      id = R.id.btn_vote;
      BoldTextView btnVote = ViewBindings.findChildViewById(rootView, id);
      if (btnVote == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only type check on the root, and it runs after all five
      // children were found.
      return new PopupSendActionBinding((ConstraintLayout) rootView, btnClose, btnSendAction,
          btnSendArticle, btnVote, viewBg);
    }
    // For example, "Missing required view with ID: cn.zenrinia.app:id/btn_vote".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
