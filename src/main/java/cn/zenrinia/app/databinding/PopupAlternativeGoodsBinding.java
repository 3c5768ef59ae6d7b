/*
 * Wraps the popup_alternative_goods layout so callers reach its close image, commit text, list and
 * tip text through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds each child by ID and builds the instance through the private constructor. Because
 * bind throws on the first missing view, a returned binding never holds a null field, and each
 * field stays tied to the one view tree it was built from.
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

public final class PopupAlternativeGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvTip;

  private PopupAlternativeGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnCommit, @NonNull RecyclerView rlv,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.rlv = rlv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlternativeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater makes no layout params for the root, so the root's XML width
    // and height are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlternativeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false makes inflate
    // return the layout root itself rather than the parent; the root is then attached by hand only
    // when asked.
    View root = inflater.inflate(R.layout.popup_alternative_goods, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlternativeGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The lookups run in alphabetical order of ID name, and id always holds the ID last tried,
      // so a miss reports exactly that ID.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // every child was found.
      return new PopupAlternativeGoodsBinding((LinearLayout) rootView, btnClose, btnCommit, rlv,
          tvTip);
    }
    // For example, if btn_close is found but btn_commit is not, id still holds R.id.btn_commit and
    // the message ends in id/btn_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
