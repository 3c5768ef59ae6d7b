/*
 * Binds the item_report_reason layout, whose root is a ConstraintLayout, to an ImageView, a
 * TextView and a plain View found by id. The inflate overloads create the tree and call bind. bind
 * checks btn_sel, content and view_line in that order and builds the binding only when all three
 * exist.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemReportReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSel;

  @NonNull
  public final TextView content;

  /**
   * Typed as View, so any view class with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemReportReasonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSel,
      @NonNull TextView content, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSel = btnSel;
    this.content = content;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the ConstraintLayout. When attachToParent is true, the next
    // step adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_sel;
      ImageView btnSel = ViewBindings.findChildViewById(rootView, id);
      if (btnSel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a view of another type throws ClassCastException
      // here even if all three children were found.
      return new ItemReportReasonBinding((ConstraintLayout) rootView, btnSel, content, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
