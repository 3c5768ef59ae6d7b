/*
 * Binds the item_goods_filter_spec layout, a LinearLayout root containing a RecyclerView and a
 * BoldTextView. inflate builds the tree and calls bind, which fetches rlv_spec and then tv_name by
 * ID. bind returns the holder only when both are present; otherwise it throws, naming the first ID
 * it could not find.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

/**
 * @noinspection ALL
 */
public final class ItemGoodsFilterSpecBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvSpec;

  @NonNull
  public final BoldTextView tvName;

  private ItemGoodsFilterSpecBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvSpec, @NonNull BoldTextView tvName) {
    this.rootView = rootView;
    this.rlvSpec = rlvSpec;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFilterSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFilterSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, so a true
    // value requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_filter_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFilterSpecBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // If rlv_spec is missing, tv_name is never looked up and id stays R.id.rlv_spec for the
      // message.
      id = R.id.rlv_spec;
      RecyclerView rlvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rlvSpec == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with both children non-null; the cast requires the root to be a LinearLayout.
      return new ItemGoodsFilterSpecBinding((LinearLayout) rootView, rlvSpec, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
