/*
 * Wraps the item_new_task layout: a LinearLayout root holding three text views. Callers inflate
 * through either overload or bind a view they already hold. Both paths end in bind, which finds
 * each child by ID, stores them in final fields and throws on the first one that is missing.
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

public final class ItemNewTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMakeTask;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemNewTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMakeTask,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnMakeTask = btnMakeTask;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so its layout params are not taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, because attaching there would return the parent
    // instead of the root that bind needs.
    View root = inflater.inflate(R.layout.item_new_task, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is btn_make_task, subtitle, title. For example, with subtitle absent,
      // btn_make_task is found, id becomes the subtitle ID, the lookup returns null, and the
      // exception names subtitle.
      id = R.id.btn_make_task;
      TextView btnMakeTask = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeTask == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other view type passed to bind throws
      // ClassCastException.
      return new ItemNewTaskBinding((LinearLayout) rootView, btnMakeTask, subtitle, title);
    }
    // getResourceName formats the failed ID as "package:id/entry" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
