/*
 * Wraps the item_new_check_info layout: a LinearLayout root holding two number text views, an
 * arrow image, a nested title LinearLayout, a bold option name and a RecyclerView. Either inflate
 * overload inflates the layout and calls bind, which resolves six children by ID in a fixed order.
 * bind then hands them all to the private constructor. A missing child stops the process with an
 * exception naming it, so every field of a returned binding refers to a real view in that tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemNewCheckInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorNumber;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView normalNumber;

  @NonNull
  public final BoldTextView optionName;

  @NonNull
  public final RecyclerView rlv;

  private ItemNewCheckInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView errorNumber,
      @NonNull ImageView imgArrow, @NonNull LinearLayout llTitle, @NonNull TextView normalNumber,
      @NonNull BoldTextView optionName, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.errorNumber = errorNumber;
    this.imgArrow = imgArrow;
    this.llTitle = llTitle;
    this.normalNumber = normalNumber;
    this.optionName = optionName;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, because inflate would then return the parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_new_check_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCheckInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is error_number, img_arrow, ll_title, normal_number, option_name, rlv,
      // and id is updated before each one. For example, if ll_title is absent, the first two views
      // are found but discarded, and the exception reports ll_title.
      id = R.id.error_number;
      TextView errorNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorNumber == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // findChildViewById casts to whatever type the variable declares. A child with this ID that
      // is not a LinearLayout therefore throws ClassCastException rather than the missing-ID
      // exception.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.normal_number;
      TextView normalNumber = ViewBindings.findChildViewById(rootView, id);
      if (normalNumber == null) {
        break missingId;
      }

      id = R.id.option_name;
      BoldTextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNewCheckInfoBinding((LinearLayout) rootView, errorNumber, imgArrow, llTitle,
          normalNumber, optionName, rlv);
    }
    // The name comes from the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
