/*
 * Holds item_growth_detail: a ConstraintLayout root with four TextViews and one plain View. The
 * two inflate overloads build the tree and hand it to bind. bind resolves the five children by id
 * in a fixed order and throws on the first one that is absent. The fields of the resulting holder
 * never change after construction.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

@SuppressWarnings("all")
public final class ItemGrowthDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView num;

  @NonNull
  public final View viewLine;

  /**
   * Stores what bind passes in. The fields are final, so a different root needs a new instance
   * from bind.
   */
  private ItemGrowthDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createTime, @NonNull TextView extra, @NonNull TextView info,
      @NonNull TextView num, @NonNull View viewLine) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.extra = extra;
    this.info = info;
    this.num = num;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false: the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_growth_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is create_time, extra, info, num, view_line. Each failed lookup leaves id set, so
    // the throw below can name it.
    missingId: {
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.extra;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting to ConstraintLayout matches the return type of getRoot and fails for any other
      // root class.
      return new ItemGrowthDetailBinding((ConstraintLayout) rootView, createTime, extra, info, num,
          viewLine);
    }
    // The message ends with the full resource name of the missing id, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
