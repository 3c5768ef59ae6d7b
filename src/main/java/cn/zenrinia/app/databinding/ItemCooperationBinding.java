/*
 * Holds typed references into the item_cooperation layout, a ConstraintLayout with eight TextViews
 * and two plain Views. inflate builds the view tree and passes it to bind. bind resolves the ten
 * children one at a time and throws with the name of the first absent ID. Otherwise it returns a
 * holder whose fields never change.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemCooperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView comment;

  /**
   * Looked up by R.id.line_view. The separate field lineView1 is the view with ID lineView, so the
   * two names are easy to swap by mistake.
   */
  @NonNull
  public final View lineView;

  /**
   * Bound to R.id.lineView (camel case), which is distinct from line_view. The trailing 1 keeps
   * this Java field name from clashing with lineView.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * All ten child references arrive already checked by bind and are stored once.
   */
  private ItemCooperationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRegister,
      @NonNull TextView comment, @NonNull View lineView, @NonNull View lineView1,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView tips,
      @NonNull TextView title, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.comment = comment;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.name = name;
    this.phone = phone;
    this.tips = tips;
    this.title = title;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps one path for both cases. bind always
    // receives the layout's own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCooperationBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // The order of checks decides which ID is reported. When both tips and title are missing, tips
    // is checked first, so the message names tips.
    missingId: {
      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // This lookup uses the camelCase lineView ID, not the line_view ID from the step above.
      id = R.id.lineView;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemCooperationBinding((ConstraintLayout) rootView, btnRegister, comment,
          lineView, lineView1, name, phone, tips, title, tvName, tvPhone);
    }
    // Reached only by a break, and at that point id is the first ID in lookup order whose view
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
