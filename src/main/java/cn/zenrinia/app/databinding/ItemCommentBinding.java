/*
 * Exposes the ten required child views of the item_comment layout, rooted in a LinearLayout and
 * including a RecyclerView (rlvChild). Callers get an instance either from an inflate overload,
 * which builds the tree from R.layout.item_comment, or from bind on an existing tree. Both paths
 * end in bind, which checks each id in declaration order before calling the private constructor.
 * Views are looked up once here, so later code can read the fields without further findViewById
 * calls.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnExpand;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgCertificationFlag;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final BoldTextView name;

  /**
   * Only the RecyclerView reference is held here. This class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rlvChild;

  @NonNull
  public final TextView time;

  @NonNull
  public final View viewLine;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView btnExpand,
      @NonNull TextView btnLike, @NonNull TextView content, @NonNull ImageView image,
      @NonNull ImageView imgCertificationFlag, @NonNull ImageView imgHeader,
      @NonNull BoldTextView name, @NonNull RecyclerView rlvChild, @NonNull TextView time,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnLike = btnLike;
    this.content = content;
    this.image = image;
    this.imgCertificationFlag = imgCertificationFlag;
    this.imgHeader = imgHeader;
    this.name = name;
    this.rlvChild = rlvChild;
    this.time = time;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.item_comment is inflated detached. With attachToParent true the view is then added
    // as the last child of parent, and a null parent would fail in addView.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each step assigns id before its lookup, so a break leaves id pointing at the view that was
    // absent. Lookups after the first failure are skipped.
    missingId: {
      id = R.id.btn_expand;
      BoldTextView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_like;
      TextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_certification_flag;
      ImageView imgCertificationFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCertificationFlag == null) {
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

      id = R.id.rlv_child;
      RecyclerView rlvChild = ViewBindings.findChildViewById(rootView, id);
      if (rlvChild == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null values, which is what allows every
      // field to be marked NonNull.
      return new ItemCommentBinding((LinearLayout) rootView, btnExpand, btnLike, content, image,
          imgCertificationFlag, imgHeader, name, rlvChild, time, viewLine);
    }
    // getResourceName turns the numeric id into a readable name for the message. The error is
    // raised as a NullPointerException, so callers catching by type must catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
