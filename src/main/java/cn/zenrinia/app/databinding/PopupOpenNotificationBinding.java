/*
 * Holds typed references to the six child views of the popup_open_notification layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the layout and hand its root to bind. bind
 * looks up each view by id, in alphabetical order of the id names, and returns an instance only
 * once all six are found; otherwise it throws a NullPointerException naming the first missing id.
 * Only bind reaches the private constructor, so every public field of a returned instance is
 * non-null.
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
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupOpenNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BoldTextView btnOpen;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final View viewLine;

  private PopupOpenNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull BoldTextView btnOpen, @NonNull TextView content,
      @NonNull ImageView img, @NonNull BoldTextView title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.content = content;
    this.img = img;
    this.title = title;
    this.viewLine = viewLine;
  }

  /**
   * Returns the narrowed ConstraintLayout type instead of View, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is forced off, so the inflater can build LayoutParams
    // that suit parent without adding the view. The addView below does the attaching, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_open_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenNotificationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open;
      BoldTextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, for example when bind is handed the root of a different layout.
      return new PopupOpenNotificationBinding((ConstraintLayout) rootView, btnClose, btnOpen,
          content, img, title, viewLine);
    }
    // getResourceName returns "package:type/entry", for example "cn.zenrinia.app:id/btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
