/*
 * Binds the popup_commit_order_fb layout, with a LinearLayout root, to a confirm TextView, a
 * CheckButton, a content TextView and a BoldTextView title. bind looks up the four children in
 * field order and builds the binding only when all are present. When one is missing, it throws a
 * NullPointerException carrying that view's resource name.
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
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CheckButton;

public final class PopupCommitOrderFbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckButton check;

  @NonNull
  public final TextView content;

  @NonNull
  public final BoldTextView title;

  private PopupCommitOrderFbBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CheckButton check, @NonNull TextView content, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.check = check;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommitOrderFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommitOrderFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's LayoutParams, because attachToParent is applied
    // by the addView call below instead of by the inflater.
    View root = inflater.inflate(R.layout.popup_commit_order_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommitOrderFbBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to CheckButton when it is assigned. If
      // the view under the check id is some other class, this line throws ClassCastException
      // rather than breaking to the missing-id path.
      id = R.id.check;
      CheckButton check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null values. The root cast assumes the
      // layout's top element is a LinearLayout.
      return new PopupCommitOrderFbBinding((LinearLayout) rootView, btnConfirm, check, content,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
