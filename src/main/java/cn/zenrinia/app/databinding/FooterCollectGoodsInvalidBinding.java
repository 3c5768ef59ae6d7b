/*
 * Binds the footer_collect_goods_invalid layout, whose LinearLayout root holds a RecyclerView with
 * id rlv and a TextView with id title. bind looks them up in that order and stops at the first one
 * absent, reporting its resource name. A built binding therefore carries both children non-null.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class FooterCollectGoodsInvalidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView title;

  private FooterCollectGoodsInvalidBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlv, @NonNull TextView title) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCollectGoodsInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCollectGoodsInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_collect_goods_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCollectGoodsInvalidBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rlv first, then title, each setting id beforehand. If rlv is found but title is
    // missing, id is R.id.title on leaving the block and the message names title. If both are
    // missing, only rlv is reported.
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FooterCollectGoodsInvalidBinding((LinearLayout) rootView, rlv, title);
    }
    // The break is the only way to reach this point, so the code after the block serves purely as
    // the shared failure path for every lookup above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
