/*
 * Gives typed access to the four required children of the item_commit_order_add_service layout,
 * whose root is a LinearLayout: an ImageView, an EndTagTextView and two TextViews. Either inflate
 * overload creates the tree and passes it to bind. bind looks up img_check_box, service_content,
 * service_price and service_title in that order, and builds the binding only when all four exist.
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
import cn.zenrinia.app.view.EndTagTextView;

public final class ItemCommitOrderAddServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckBox;

  /**
   * The layout's service_content view must be an EndTagTextView. Assigning the result of the
   * generic lookup casts to that class and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final EndTagTextView serviceContent;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTitle;

  private ItemCommitOrderAddServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckBox, @NonNull EndTagTextView serviceContent,
      @NonNull TextView servicePrice, @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.imgCheckBox = imgCheckBox;
    this.serviceContent = serviceContent;
    this.servicePrice = servicePrice;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommitOrderAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root without parent-derived layout params. Use the three-argument form when the
    // eventual container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommitOrderAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commit_order_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommitOrderAddServiceBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Breaking out of this block skips the return and lands on the exception path, with id set to
    // the last lookup attempted.
    missingId: {
      id = R.id.img_check_box;
      ImageView imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.service_content;
      EndTagTextView serviceContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceContent == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      return new ItemCommitOrderAddServiceBinding((LinearLayout) rootView, imgCheckBox,
          serviceContent, servicePrice, serviceTitle);
    }
    // Example: with img_check_box present and service_content absent, id is R.id.service_content
    // and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
