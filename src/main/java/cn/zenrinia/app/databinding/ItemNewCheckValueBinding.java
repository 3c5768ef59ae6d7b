/*
 * Wraps the item_new_check_value layout: a LinearLayout root holding an image and three text
 * views. Callers inflate through either overload or bind an existing view. In both cases bind
 * finds every child by ID in a fixed order before the private constructor stores them. A returned
 * binding thus has all four children present, and a missing one ends in an exception naming its
 * ID.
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

public final class ItemNewCheckValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private ItemNewCheckValueBinding(@NonNull LinearLayout rootView, @NonNull TextView explanation,
      @NonNull ImageView img, @NonNull TextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.explanation = explanation;
    this.img = img;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCheckValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCheckValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by hand, because inflate with attach set to true would return
    // the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.item_new_check_value, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCheckValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is explanation, img, name, value. For example, with img missing,
      // explanation is found, then id becomes the img ID, the lookup returns null, and the
      // exception reports img.
      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ItemNewCheckValueBinding((LinearLayout) rootView, explanation, img, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown only after every lookup up to the failing one; views found before it
    // are not kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
