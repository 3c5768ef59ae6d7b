/*
 * Holds typed references to the eight child views of the item_focus_model layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and creates the holder only when every
 * child is found. Otherwise it throws, naming the first id that was absent.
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
import cn.zenrinia.app.view.TagTextView;

public final class ItemFocusModelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSel;

  @NonNull
  public final TextView focusCount;

  @NonNull
  public final ImageView imgModel;

  @NonNull
  public final TextView modelInfo;

  @NonNull
  public final TagTextView modelName;

  @NonNull
  public final TextView modelPrice;

  /**
   * Declared as a plain View, so any view type carrying the red_dot id satisfies bind.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView roseDropPrice;

  /**
   * Private, so instances come only from bind, which passes only views it has already found.
   */
  private ItemFocusModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSel,
      @NonNull TextView focusCount, @NonNull ImageView imgModel, @NonNull TextView modelInfo,
      @NonNull TagTextView modelName, @NonNull TextView modelPrice, @NonNull View redDot,
      @NonNull TextView roseDropPrice) {
    this.rootView = rootView;
    this.btnSel = btnSel;
    this.focusCount = focusCount;
    this.imgModel = imgModel;
    this.modelInfo = modelInfo;
    this.modelName = modelName;
    this.modelPrice = modelPrice;
    this.redDot = redDot;
    this.roseDropPrice = roseDropPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent without adding the root to it. Any adding happens in the next step.
    View root = inflater.inflate(R.layout.item_focus_model, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order. For example, if both focus_count and red_dot are absent, the
    // loop breaks at focus_count, and the message names it.
    missingId: {
      id = R.id.btn_sel;
      ImageView btnSel = ViewBindings.findChildViewById(rootView, id);
      if (btnSel == null) {
        break missingId;
      }

      id = R.id.focus_count;
      TextView focusCount = ViewBindings.findChildViewById(rootView, id);
      if (focusCount == null) {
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

      id = R.id.model_name;
      TagTextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.model_price;
      TextView modelPrice = ViewBindings.findChildViewById(rootView, id);
      if (modelPrice == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.rose_drop_price;
      TextView roseDropPrice = ViewBindings.findChildViewById(rootView, id);
      if (roseDropPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemFocusModelBinding((LinearLayout) rootView, btnSel, focusCount, imgModel,
          modelInfo, modelName, modelPrice, redDot, roseDropPrice);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports
    // exactly that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
