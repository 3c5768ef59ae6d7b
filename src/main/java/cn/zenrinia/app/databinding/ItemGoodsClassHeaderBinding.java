/*
 * Holds the views of item_goods_class_header: a LinearLayout root containing a carousel Banner, a
 * BoldTextView and a spacer View. The inflate overloads create the tree and call bind. bind
 * resolves the three children by id in that order, and builds the holder only if all exist.
 * Otherwise it throws with the name of the first missing id.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

import com.youth.banner.Banner;

public final class ItemGoodsClassHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BoldTextView tvClassName;

  /**
   * A plain View, so the layout may use any view type under the view_top_margin id.
   */
  @NonNull
  public final View viewTopMargin;

  private ItemGoodsClassHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull BoldTextView tvClassName, @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvClassName = tvClassName;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsClassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsClassHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params matching the parent.
    // Attaching stays under the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.item_goods_class_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsClassHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The banner lookup comes first. If the banner and tv_class_name are both missing, the
    // exception names the banner.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      // The lookup is typed to BoldTextView, so a view with this id of another class would fail to
      // assign at runtime.
      BoldTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.view_top_margin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // Reached only with all three children present; the root must be a LinearLayout.
      return new ItemGoodsClassHeaderBinding((LinearLayout) rootView, banner, tvClassName,
          viewTopMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
