/*
 * Wraps the item_contrast_model layout, a ConstraintLayout root with two ImageViews, four
 * TextViews and a BoldTextView, exposed as final public fields. Both inflate overloads turn the
 * layout resource into views and end in bind. bind finds each child by ID in a fixed order and
 * builds the holder only when all seven exist.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemContrastModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSel;

  @NonNull
  public final ImageView imgModel;

  @NonNull
  public final TextView modelInfo;

  @NonNull
  public final TextView modelPrice;

  @NonNull
  public final BoldTextView priceTag;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind after all seven lookups succeed, so every field here is non-null for the
   * life of the binding.
   */
  private ItemContrastModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSel,
      @NonNull ImageView imgModel, @NonNull TextView modelInfo, @NonNull TextView modelPrice,
      @NonNull BoldTextView priceTag, @NonNull TextView source, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSel = btnSel;
    this.imgModel = imgModel;
    this.modelInfo = modelInfo;
    this.modelPrice = modelPrice;
    this.priceTag = priceTag;
    this.source = source;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContrastModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContrastModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, and the root is added by
    // addView below instead. A true attachToParent with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.item_contrast_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContrastModelBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the ID that was not found. For example, if btn_sel and img_model exist but
    // model_info does not, id is R.id.model_info when the break fires.
    missingId: {
      id = R.id.btn_sel;
      ImageView btnSel = ViewBindings.findChildViewById(rootView, id);
      if (btnSel == null) {
        break missingId;
      }

      id = R.id.img_model;
      ImageView imgModel = ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.model_info;
      TextView modelInfo = ViewBindings.findChildViewById(rootView, id);
      if (modelInfo == null) {
        break missingId;
      }

      id = R.id.model_price;
      TextView modelPrice = ViewBindings.findChildViewById(rootView, id);
      if (modelPrice == null) {
        break missingId;
      }

      id = R.id.price_tag;
      BoldTextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemContrastModelBinding((ConstraintLayout) rootView, btnSel, imgModel, modelInfo,
          modelPrice, priceTag, source, title);
    }
    // getResourceName turns the integer ID into its full resource name, so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
