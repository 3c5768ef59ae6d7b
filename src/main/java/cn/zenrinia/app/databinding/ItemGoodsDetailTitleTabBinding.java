/*
 * Binds the item_goods_detail_title_tab layout, whose RelativeLayout root holds a
 * CommonIndicatorView and a TextView. inflate creates the tree and passes its root to bind, which
 * resolves indicator first and then title by ID. The holder is built only when both exist, and its
 * fields then give direct access to the two children.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.CommonIndicatorView;

/**
 * @noinspection ALL
 */
public final class ItemGoodsDetailTitleTabBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so callers of getRoot get that type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonIndicatorView indicator;

  @NonNull
  public final TextView title;

  private ItemGoodsDetailTitleTabBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonIndicatorView indicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it explicitly below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_detail_title_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailTitleTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookup order decides what is reported: if both views are absent, the error names
      // indicator, not title.
      id = R.id.indicator;
      CommonIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // RelativeLayout.
      return new ItemGoodsDetailTitleTabBinding((RelativeLayout) rootView, indicator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
