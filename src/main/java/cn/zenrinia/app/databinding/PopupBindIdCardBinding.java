/*
 * Binds the popup_bind_id_card layout, a LinearLayout holding the four text views back, card, name
 * and submit. Inflation and binding are split so a caller can either inflate fresh through inflate
 * or wrap an existing view tree through bind. bind accepts any view whose root is a LinearLayout
 * and that contains all four IDs, and throws otherwise, so every field of a returned binding is
 * non-null.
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

public final class PopupBindIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView submit;

  private PopupBindIdCardBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView card, @NonNull TextView name, @NonNull TextView submit) {
    this.rootView = rootView;
    this.back = back;
    this.card = card;
    this.name = name;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBindIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBindIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.popup_bind_id_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBindIdCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Checks run back, card, name, submit; if card and submit are both absent, only card is
      // reported because the first break ends the block.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast then fails with
      // ClassCastException if the root is not a LinearLayout.
      return new PopupBindIdCardBinding((LinearLayout) rootView, back, card, name, submit);
    }
    // For example, a missing name view leaves id at R.id.name and the message ends in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
