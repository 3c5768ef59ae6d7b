/*
 * Inflates the popup_goods_filter layout and resolves nine of its descendant views into public
 * final fields, failing fast if any one is absent. Callers can use inflate, which creates the view
 * tree and hands its root to bind, or they can call bind directly on a tree that already exists.
 * bind is the only caller of the private constructor, so every instance holds non-null views that
 * were all found under one root. getRoot returns that root as a LinearLayout.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupGoodsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final BoldTextView btnReset;

  @NonNull
  public final EditText maxPrice;

  @NonNull
  public final EditText minPrice;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final RecyclerView rlvPrice;

  @NonNull
  public final RecyclerView rlvSpec;

  @NonNull
  public final BoldTextView tvModel;

  @NonNull
  public final BoldTextView tvPrice;

  private PopupGoodsFilterBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView btnConfirm,
      @NonNull BoldTextView btnReset, @NonNull EditText maxPrice, @NonNull EditText minPrice,
      @NonNull TextView modelName, @NonNull RecyclerView rlvPrice, @NonNull RecyclerView rlvSpec,
      @NonNull BoldTextView tvModel, @NonNull BoldTextView tvPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.modelName = modelName;
    this.rlvPrice = rlvPrice;
    this.rlvSpec = rlvSpec;
    this.tvModel = tvModel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied until something else supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout root rather than the parent,
    // which is what bind needs; a given parent still lets the inflater build matching layout
    // params for the root.
    View root = inflater.inflate(R.layout.popup_goods_filter, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoodsFilterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The generic return type is inferred from this variable, so a view with this ID but of an
      // unrelated class makes the assignment throw ClassCastException instead of breaking out.
      BoldTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      BoldTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.max_price;
      EditText maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.min_price;
      EditText minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.rlv_price;
      RecyclerView rlvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlvPrice == null) {
        break missingId;
      }

      id = R.id.rlv_spec;
      RecyclerView rlvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rlvSpec == null) {
        break missingId;
      }

      id = R.id.tv_model;
      BoldTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new PopupGoodsFilterBinding((LinearLayout) rootView, btnConfirm, btnReset, maxPrice,
          minPrice, modelName, rlvPrice, rlvSpec, tvModel, tvPrice);
    }
    // Lookups run in field order, so when several views are missing only the first one checked is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name, e.g. cn.zenrinia.app:id/btn_reset, rather than the
    // raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
