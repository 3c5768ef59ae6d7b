/*
 * Holds direct references to the views of an express node item: a name row, a circle and a line,
 * name and time text, and a nested RecyclerView for child rows. Either inflate overload leads to
 * bind. Bind searches the six required ids in order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing id. getRoot exposes the ConstraintLayout
 * that tops the tree.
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
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemExpressNodeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a different root element would
   * fail that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final View nodeCircle;

  @NonNull
  public final View nodeLine;

  @NonNull
  public final BoldTextView nodeName;

  @NonNull
  public final TextView nodeTime;

  @NonNull
  public final RecyclerView rlvNodeChild;

  /**
   * Reached only from bind, which guarantees every argument is non-null.
   */
  private ItemExpressNodeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llName,
      @NonNull View nodeCircle, @NonNull View nodeLine, @NonNull BoldTextView nodeName,
      @NonNull TextView nodeTime, @NonNull RecyclerView rlvNodeChild) {
    this.rootView = rootView;
    this.llName = llName;
    this.nodeCircle = nodeCircle;
    this.nodeLine = nodeLine;
    this.nodeName = nodeName;
    this.nodeTime = nodeTime;
    this.rlvNodeChild = rlvNodeChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but never attaching here lets the inflater size the root using the
    // parent's layout params, while bind still gets the root view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_express_node, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressNodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the failing view. For
    // example, a missing node_line stops at the third step, and node_name, node_time and
    // rlv_node_child are never searched.
    missingId: {
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.node_circle;
      View nodeCircle = ViewBindings.findChildViewById(rootView, id);
      if (nodeCircle == null) {
        break missingId;
      }

      id = R.id.node_line;
      View nodeLine = ViewBindings.findChildViewById(rootView, id);
      if (nodeLine == null) {
        break missingId;
      }

      id = R.id.node_name;
      BoldTextView nodeName = ViewBindings.findChildViewById(rootView, id);
      if (nodeName == null) {
        break missingId;
      }

      id = R.id.node_time;
      TextView nodeTime = ViewBindings.findChildViewById(rootView, id);
      if (nodeTime == null) {
        break missingId;
      }

      id = R.id.rlv_node_child;
      RecyclerView rlvNodeChild = ViewBindings.findChildViewById(rootView, id);
      if (rlvNodeChild == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemExpressNodeBinding((ConstraintLayout) rootView, llName, nodeCircle, nodeLine,
          nodeName, nodeTime, rlvNodeChild);
    }
    // The full resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
