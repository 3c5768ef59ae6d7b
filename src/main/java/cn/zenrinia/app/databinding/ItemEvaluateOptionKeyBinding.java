/*
 * Binds item_evaluate_option_key, a LinearLayout root with two TextViews, a BoldTextView key_name,
 * a RecyclerView rlv_value and a TextView selected_value. bind looks up five children by ID in
 * order and throws on the first one missing. llItem is taken from the root itself rather than
 * found by ID. The inflate overloads only create the view tree and delegate to bind.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemEvaluateOptionKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView checkboxDesc;

  @NonNull
  public final BoldTextView keyName;

  /**
   * Same object as getRoot(), because bind assigns it from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView rlvValue;

  @NonNull
  public final TextView selectedValue;

  /**
   * Receives rootView and llItem as two references to the same LinearLayout.
   */
  private ItemEvaluateOptionKeyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChange,
      @NonNull TextView checkboxDesc, @NonNull BoldTextView keyName, @NonNull LinearLayout llItem,
      @NonNull RecyclerView rlvValue, @NonNull TextView selectedValue) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.checkboxDesc = checkboxDesc;
    this.keyName = keyName;
    this.llItem = llItem;
    this.rlvValue = rlvValue;
    this.selectedValue = selectedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateOptionKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateOptionKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.item_evaluate_option_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateOptionKeyBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.checkbox_desc;
      TextView checkboxDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDesc == null) {
        break missingId;
      }

      id = R.id.key_name;
      BoldTextView keyName = ViewBindings.findChildViewById(rootView, id);
      if (keyName == null) {
        break missingId;
      }

      // llItem is just the root cast to LinearLayout, so it needs no lookup and cannot trigger the
      // missing-ID path. This step leaves id untouched.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rlv_value;
      RecyclerView rlvValue = ViewBindings.findChildViewById(rootView, id);
      if (rlvValue == null) {
        break missingId;
      }

      id = R.id.selected_value;
      TextView selectedValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedValue == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llItem both point to one view.
      return new ItemEvaluateOptionKeyBinding((LinearLayout) rootView, btnChange, checkboxDesc,
          keyName, llItem, rlvValue, selectedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
