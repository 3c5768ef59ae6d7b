/*
 * Holds the four required children of the item_commit_order_rmd_service layout under a
 * LinearLayout root: two ImageViews and two TextViews. Unlike ItemCommitOrderAddServiceBinding, it
 * has image_service in place of service_content. inflate creates the tree, and bind looks up
 * image_service, img_check_box, service_price and service_title in that order before calling the
 * private constructor.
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

public final class ItemCommitOrderRmdServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageService;

  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTitle;

  /**
   * Private, so the only entry point is bind, which makes sure every argument is non-null before
   * the call.
   */
  private ItemCommitOrderRmdServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageService, @NonNull ImageView imgCheckBox,
      @NonNull TextView servicePrice, @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.imageService = imageService;
    this.imgCheckBox = imgCheckBox;
    this.servicePrice = servicePrice;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommitOrderRmdServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommitOrderRmdServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params during inflation. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_commit_order_rmd_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommitOrderRmdServiceBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // img_check_box, service_price and service_title use the same ids as the add-service binding,
    // but here each is resolved against this layout's own tree under rootView.
    missingId: {
      id = R.id.image_service;
      ImageView imageService = ViewBindings.findChildViewById(rootView, id);
      if (imageService == null) {
        break missingId;
      }

      id = R.id.img_check_box;
      ImageView imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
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

      return new ItemCommitOrderRmdServiceBinding((LinearLayout) rootView, imageService, imgCheckBox,
          servicePrice, serviceTitle);
    }
    // Only the first missing id in the order above is reported. For example, if image_service is
    // absent, nothing else is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
