/*
 * Binds the popup_bottom_icon_list layout: a title text view, a list, a cancel text view and two
 * views held only as plain View, cancel_line and title_line. Both inflate overloads end in bind,
 * which checks five IDs in a fixed order and throws on the first missing one. The returned binding
 * exposes these views as public final fields tied to the one tree that getRoot returns.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class PopupBottomIconListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with the cancel_line ID satisfies bind.
   */
  @NonNull
  public final View cancelLine;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private PopupBottomIconListBinding(@NonNull LinearLayout rootView, @NonNull View cancelLine,
      @NonNull RecyclerView rlvList, @NonNull View titleLine, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelLine = cancelLine;
    this.rlvList = rlvList;
    this.titleLine = titleLine;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomIconListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, the view bind needs, not the parent.
    View root = inflater.inflate(R.layout.popup_bottom_icon_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomIconListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Order is cancel_line, rlv_list, title_line, tv_cancel, tv_title; only the first absent ID
      // in this order is reported.
      id = R.id.cancel_line;
      View cancelLine = ViewBindings.findChildViewById(rootView, id);
      if (cancelLine == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.title_line;
      // Plain View again, so title_line never fails a type check; only its absence stops bind.
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five views are found and throws
      // ClassCastException for any other root type.
      return new PopupBottomIconListBinding((LinearLayout) rootView, cancelLine, rlvList, titleLine,
          tvCancel, tvTitle);
    }
    // For example, with tv_cancel and tv_title both absent, id holds R.id.tv_cancel and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
