/*
 * Binds the popup_commit_order_express_desc layout, with a LinearLayout root, to three content
 * TextViews, a divider View, a confirm TextView and a BoldTextView title. Calls go from inflate to
 * bind to the private constructor. bind fails with a NullPointerException naming the first id it
 * cannot find, so a binding is only returned when all six views exist.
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

public final class PopupCommitOrderExpressDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  /**
   * Typed as plain View, so the lookup in bind checks only that the id exists. A view of any class
   * placed under horizontal_line satisfies it.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final BoldTextView tvTitle;

  private PopupCommitOrderExpressDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content1, @NonNull TextView content2, @NonNull TextView content3,
      @NonNull View horizontalLine, @NonNull TextView tvConfirm, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.horizontalLine = horizontalLine;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommitOrderExpressDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_width and layout_height
    // attributes into LayoutParams. A caller that adds this root to a container later has to
    // supply those params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommitOrderExpressDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_commit_order_express_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommitOrderExpressDescBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The three content ids are checked one by one, each with its own null test. If content2 is
    // missing, the exception names content2 even though content1 was found.
    missingId: {
      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the view given to bind is a LinearLayout. If bind is handed
      // the root of some other layout, it throws ClassCastException here, after every id lookup
      // has already succeeded.
      return new PopupCommitOrderExpressDescBinding((LinearLayout) rootView, content1, content2,
          content3, horizontalLine, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
