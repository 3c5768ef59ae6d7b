/*
 * Holds the views of the item_goods_order_time_node layout: a ConstraintLayout root with eight
 * required children. They are three plain Views (bottomLine, redDot, topLine), a LinearLayout,
 * three TextViews and a RecyclerView. inflate makes the root and hands it to bind. bind finds each
 * child by id in a fixed order and either returns a holder of all eight or throws, naming the
 * first id it could not find. Callers then set text, visibility and the adapter through the public
 * fields.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

@SuppressWarnings("all")
public final class ItemGoodsOrderTimeNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final TextView time;

  @NonNull
  public final View topLine;

  /**
   * Only reached from bind, after every argument has been checked non-null.
   */
  private ItemGoodsOrderTimeNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout llTime, @NonNull TextView name,
      @NonNull View redDot, @NonNull TextView remark, @NonNull RecyclerView rlvImg,
      @NonNull TextView time, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.llTime = llTime;
    this.name = name;
    this.redDot = redDot;
    this.remark = remark;
    this.rlvImg = rlvImg;
    this.time = time;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsOrderTimeNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes from
    // the XML are not turned into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOrderTimeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_order_time_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOrderTimeNodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checks run in field order, so if several children are missing, only the first is
    // reported; for example, bottom_line is reported before top_line.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rlv_img;
      RecyclerView rlvImg = ViewBindings.findChildViewById(rootView, id);
      if (rlvImg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type passed to bind
      // throws ClassCastException here.
      return new ItemGoodsOrderTimeNodeBinding((ConstraintLayout) rootView, bottomLine, llTime,
          name, redDot, remark, rlvImg, time, topLine);
    }
    // getResourceName turns the numeric id still held in id into its package:type/name form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
