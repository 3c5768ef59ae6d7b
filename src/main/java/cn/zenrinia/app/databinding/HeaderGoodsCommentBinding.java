/*
 * Binds the header_goods_comment layout: a LinearLayout root plus four TextViews held as all, bad,
 * good and img. The inflate overloads produce the view tree and pass it to bind. bind looks up the
 * four ids in that order and only then constructs the binding, so callers receive either a
 * complete set of views or an exception.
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

public final class HeaderGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView bad;

  @NonNull
  public final TextView good;

  @NonNull
  public final TextView img;

  private HeaderGoodsCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView bad, @NonNull TextView good, @NonNull TextView img) {
    this.rootView = rootView;
    this.all = all;
    this.bad = bad;
    this.good = good;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater generate LayoutParams from it,
    // while the decision to attach is left to the addView call below.
    View root = inflater.inflate(R.layout.header_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGoodsCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a tree containing all and bad but no good breaks out with id equal to R.id.good,
    // and img is never searched.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.bad;
      TextView bad = ViewBindings.findChildViewById(rootView, id);
      if (bad == null) {
        break missingId;
      }

      id = R.id.good;
      TextView good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.img;
      TextView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the LinearLayout cast is the one remaining
      // assumption about the layout.
      return new HeaderGoodsCommentBinding((LinearLayout) rootView, all, bad, good, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
