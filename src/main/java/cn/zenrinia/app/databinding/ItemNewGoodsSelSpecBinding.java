/*
 * Wraps the item_new_goods_sel_spec layout: a LinearLayout root holding a BoldTextView and a
 * RecyclerView. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds both children by ID and builds the binding, or throws with the first missing ID.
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

public final class ItemNewGoodsSelSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final RecyclerView rlv;

  private ItemNewGoodsSelSpecBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView name,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.name = name;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGoodsSelSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGoodsSelSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView so that bind sees
    // the layout root.
    View root = inflater.inflate(R.layout.item_new_goods_sel_spec, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGoodsSelSpecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // name is looked up before rlv, so when both are absent the exception reports name.
      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemNewGoodsSelSpecBinding((LinearLayout) rootView, name, rlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
