/*
 * Holds the views of item_goods_params: a LinearLayout root with a RecyclerView, a BoldTextView
 * and a plain View. bind is the one place that resolves them. Both inflate overloads end in bind,
 * so every instance carries all three children.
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

@SuppressWarnings("all")
public final class ItemGoodsParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final View viewLine;

  /**
   * Stores the root and the children as given; no lookups happen here.
   */
  private ItemGoodsParamsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlv,
      @NonNull BoldTextView title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params from the
    // parent while the flag below decides whether it is attached.
    View root = inflater.inflate(R.layout.item_goods_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsParamsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A failed lookup jumps past the return to the throw, with id still set to the missing id; for
    // example, it holds R.id.view_line when only that view is absent.
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the return type of getRoot and fails for any other root
      // class.
      return new ItemGoodsParamsBinding((LinearLayout) rootView, rlv, title, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
