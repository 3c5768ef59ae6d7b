/*
 * Wraps a view inflated from item_fq_number: a LinearLayout root with three TextView children. The
 * inflate overloads create the tree and pass its root to bind. bind finds the three children by id
 * in order and builds the holder, or throws naming the first id it could not find.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemFqNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fqDesc;

  @NonNull
  public final TextView fqNumber;

  @NonNull
  public final TextView tvTag;

  private ItemFqNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView fqDesc,
      @NonNull TextView fqNumber, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.fqDesc = fqDesc;
    this.fqNumber = fqNumber;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFqNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFqNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_fq_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFqNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup leaves its id in id and breaks out. For example, a layout lacking
    // fq_number but not fq_desc reports fq_number.
    missingId: {
      id = R.id.fq_desc;
      TextView fqDesc = ViewBindings.findChildViewById(rootView, id);
      if (fqDesc == null) {
        break missingId;
      }

      id = R.id.fq_number;
      TextView fqNumber = ViewBindings.findChildViewById(rootView, id);
      if (fqNumber == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemFqNumberBinding((LinearLayout) rootView, fqDesc, fqNumber, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
