/*
 * Holds item_goods_user_banner: a RelativeLayout root with a RecyclerView and a TextView. inflate
 * produces the tree and bind resolves both children by id. An instance always has both, so callers
 * can set an adapter on rlvImg and text on title without null checks.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

@SuppressWarnings("all")
public final class ItemGoodsUserBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, with views that were found non-null.
   */
  private ItemGoodsUserBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.rlvImg = rlvImg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsUserBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsUserBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_user_banner, parent, false);
    if (attachToParent) {
      // Runs after inflating with attach set to false. parent must be non-null when attachToParent
      // is true, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsUserBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // rlv_img is checked before title, so a layout missing both reports rlv_img.
    missingId: {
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

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new ItemGoodsUserBannerBinding((RelativeLayout) rootView, rlvImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
