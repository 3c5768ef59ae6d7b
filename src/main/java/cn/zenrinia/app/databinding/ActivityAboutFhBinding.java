/*
 * Inflates activity_about_fh and keeps typed references to its root LinearLayout and three
 * required children. Both inflate overloads end in bind, which finds each child by ID under the
 * root. bind either builds the binding or throws a NullPointerException that names the first ID it
 * did not find. All references are final, so a binding stays tied to one view tree.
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
import cn.zenrinia.app.view.DashLineView;

public final class ActivityAboutFhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final DashLineView dashLine;

  @NonNull
  public final ImageView imgQr;

  private ActivityAboutFhBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull DashLineView dashLine, @NonNull ImageView imgQr) {
    this.rootView = rootView;
    this.content = content;
    this.dashLine = dashLine;
    this.imgQr = imgQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutFhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutFhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, not the parent, which bind
    // needs. The parent is still passed so the root gets layout params from it, and the add below
    // attaches it.
    View root = inflater.inflate(R.layout.activity_about_fh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutFhBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its ID.
    int id;
    // A break leaves this block with id still holding the failed lookup. For example, if content
    // is found but dash_line is not, the message below names dash_line.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dash_line;
      DashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      // This cast expects the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityAboutFhBinding((LinearLayout) rootView, content, dashLine, imgQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
