/*
 * Binds the popup_bind_rmd_rule layout: a LinearLayout root with the btnKnow and title views held
 * as BoldTextView, a close image and a content text view. Both inflate overloads feed bind, which
 * checks the four IDs one by one and throws on the first missing one. The fields are public and
 * final, so callers read them directly, and they point into the same tree that getRoot returns.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupBindRmdRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnKnow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final BoldTextView title;

  private PopupBindRmdRuleBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView btnKnow,
      @NonNull ImageView close, @NonNull TextView content, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.close = close;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBindRmdRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBindRmdRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false returns the layout root itself and still lets the parent shape its
    // layout params.
    View root = inflater.inflate(R.layout.popup_bind_rmd_rule, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBindRmdRuleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups go btn_know, close, content, title, which fixes which ID is reported when more
      // than one is missing.
      id = R.id.btn_know;
      BoldTextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      // Assigning to BoldTextView makes a title view of another type throw ClassCastException
      // rather than count as missing.
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopupBindRmdRuleBinding((LinearLayout) rootView, btnKnow, close, content, title);
    }
    // For example, if only content is absent, id holds R.id.content and the message ends in
    // id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
