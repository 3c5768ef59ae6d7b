/*
 * Binds the activity_contrast_list layout, whose root is a LinearLayout, to nine typed fields: the
 * add, delete, edit, select-all and start-contrast buttons, the llBottomBtm bar, the rlSel row,
 * the RecyclerView rlv and the tvSelAll label. Callers go through inflate, which creates the views
 * and calls bind, or call bind on an existing root. bind looks each child up by ID in the order
 * the fields are declared and stops at the first missing one, throwing with that ID's resource
 * name. Only when all nine are found does it call the private constructor.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CheckButton;

import com.noober.background.view.BLTextView;

public final class ActivityContrastListBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; every public field is a view found under this
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnAddGoods;

  @NonNull
  public final BLTextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final CheckButton btnSelAll;

  @NonNull
  public final BoldTextView btnStartContrast;

  @NonNull
  public final LinearLayout llBottomBtm;

  @NonNull
  public final RelativeLayout rlSel;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvSelAll;

  private ActivityContrastListBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnAddGoods, @NonNull BLTextView btnDelete, @NonNull TextView btnEdit,
      @NonNull CheckButton btnSelAll, @NonNull BoldTextView btnStartContrast,
      @NonNull LinearLayout llBottomBtm, @NonNull RelativeLayout rlSel,
      @NonNull RecyclerView rlv, @NonNull TextView tvSelAll) {
    this.rootView = rootView;
    this.btnAddGoods = btnAddGoods;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnSelAll = btnSelAll;
    this.btnStartContrast = btnStartContrast;
    this.llBottomBtm = llBottomBtm;
    this.rlSel = rlSel;
    this.rlv = rlv;
    this.tvSelAll = tvSelAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContrastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload, equal to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContrastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the layout root, not parent; the flag
    // is honoured by the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_contrast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContrastListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the exception below.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so on a break id names the view just
      // searched for; with btn_add_goods through btn_edit present and btn_sel_all absent, the
      // exception reports btn_sel_all.
      id = R.id.btn_add_goods;
      // findChildViewById is generic, so its result is cast to the declared type here; a view of
      // another class under this ID fails with ClassCastException rather than the missing-view
      // exception.
      BoldTextView btnAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGoods == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      BLTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_sel_all;
      CheckButton btnSelAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelAll == null) {
        break missingId;
      }

      id = R.id.btn_start_contrast;
      BoldTextView btnStartContrast = ViewBindings.findChildViewById(rootView, id);
      if (btnStartContrast == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btm;
      LinearLayout llBottomBtm = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtm == null) {
        break missingId;
      }

      id = R.id.rl_sel;
      RelativeLayout rlSel = ViewBindings.findChildViewById(rootView, id);
      if (rlSel == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_sel_all;
      TextView tvSelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelAll == null) {
        break missingId;
      }

      // Only reached after all nine lookups return non-null views; rootView must itself be a
      // LinearLayout for the cast to pass.
      return new ActivityContrastListBinding((LinearLayout) rootView, btnAddGoods, btnDelete,
          btnEdit, btnSelAll, btnStartContrast, llBottomBtm, rlSel, rlv, tvSelAll);
    }
    // The message carries the full resource name from getResourceName, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
