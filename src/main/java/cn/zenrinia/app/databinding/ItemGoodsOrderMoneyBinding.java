/*
 * Binds the item_goods_order_money layout, a LinearLayout root with two ImageViews and two
 * TextViews. inflate builds the view tree and calls bind, which looks up img_arrow, name, value
 * and view_deduction_use in that order. It constructs the holder only when all four are found;
 * otherwise a NullPointerException names the first absent ID.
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

/**
 * @noinspection ALL
 */
public final class ItemGoodsOrderMoneyBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  /**
   * Declared as ImageView, so the layout element with ID view_deduction_use must be an ImageView
   * or a subclass; otherwise bind throws ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final ImageView viewDeductionUse;

  private ItemGoodsOrderMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull TextView name, @NonNull TextView value,
      @NonNull ImageView viewDeductionUse) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.name = name;
    this.value = value;
    this.viewDeductionUse = viewDeductionUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsOrderMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOrderMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView call below performs it, so an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_order_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOrderMoneyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // ItemGoodsOrderGiftBinding also looks up R.id.img_arrow, and ItemGoodsDetailShowBinding
      // looks up R.id.name; sharing is fine because each search stays below its own rootView.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.view_deduction_use;
      ImageView viewDeductionUse = ViewBindings.findChildViewById(rootView, id);
      if (viewDeductionUse == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemGoodsOrderMoneyBinding((LinearLayout) rootView, imgArrow, name, value,
          viewDeductionUse);
    }
    // For example, a layout without value leaves id at R.id.value, and the message ends with
    // id/value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
