/*
 * Binds a memory row whose root is a ConstraintLayout holding a RecyclerView rlvColor, the
 * TextView tvMemory and a plain View viewMargin. inflate builds the tree and bind resolves the
 * three children by id, throwing on the first absent one. No adapter is attached here; the caller
 * supplies one to rlvColor after binding.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemPriceMemoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvColor;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final View viewMargin;

  private ItemPriceMemoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvColor, @NonNull TextView tvMemory, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.rlvColor = rlvColor;
    this.tvMemory = tvMemory;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; when attachToParent is true, addView adds it to the parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.item_price_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceMemoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order rlv_color, tv_memory, view_margin decides which id is reported when several are
    // missing; only the first is.
    missingId: {
      id = R.id.rlv_color;
      RecyclerView rlvColor = ViewBindings.findChildViewById(rootView, id);
      if (rlvColor == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemPriceMemoryBinding((ConstraintLayout) rootView, rlvColor, tvMemory,
          viewMargin);
    }
    // getResourceName converts the stored int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
