/*
 * Binds the item_goods_detail_show layout, a LinearLayout root holding two TextViews, an
 * ImageView, a BoldTextView, a RecyclerView and a plain View. inflate builds the view tree from
 * R.layout.item_goods_detail_show and hands its root to bind. bind looks up the six child views by
 * ID and, only when every one is found, stores them in final public fields. Callers keep the
 * returned object and reach the children through those fields and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

/**
 * @noinspection ALL
 */
public final class ItemGoodsDetailShowBinding implements ViewBinding {
  /**
   * Held with its concrete type so getRoot can return a LinearLayout rather than a bare View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private ItemGoodsDetailShowBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView imgHeader, @NonNull BoldTextView name, @NonNull RecyclerView rlvImg,
      @NonNull TextView title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.content = content;
    this.imgHeader = imgHeader;
    this.name = name;
    this.rlvImg = rlvImg;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment off lets the inflater build layout params from the
    // parent without adding the root; the add happens below, so an attachToParent of true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_goods_detail_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it holds the ID that failed; with
      // all six found the block returns and the code after it never runs.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rlv_img;
      RecyclerView rlvImg = ViewBindings.findChildViewById(rootView, id);
      if (rlvImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind only suits
      // the root of this layout.
      return new ItemGoodsDetailShowBinding((LinearLayout) rootView, content, imgHeader, name,
          rlvImg, title, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, a
    // missing img_header gives a message ending in id/img_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
