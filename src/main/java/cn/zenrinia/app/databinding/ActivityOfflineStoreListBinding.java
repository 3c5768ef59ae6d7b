/*
 * Binds the activity_offline_store_list layout to typed view fields. The inflate overloads inflate
 * the layout and pass its root to bind, which requires five child views by id. bind either returns
 * a binding holding all five or throws an exception naming the first one missing. getRoot gives
 * back the LinearLayout root.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOfflineStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNearby;

  @NonNull
  public final TextView btnRmd;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout smart;

  private ActivityOfflineStoreListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNearby,
      @NonNull TextView btnRmd, @NonNull ImageView imgHead, @NonNull RecyclerView rlv,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.btnNearby = btnNearby;
    this.btnRmd = btnRmd;
    this.imgHead = imgHead;
    this.rlv = rlv;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from it without
    // adding the view; addView below does the attaching when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_offline_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineStoreListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The five lookups run in field order. The first null leaves id at that value; for example, if
    // R.id.rlv is missing while the three before it exist, smart is never searched.
    missingId: {
      id = R.id.btn_nearby;
      TextView btnNearby = ViewBindings.findChildViewById(rootView, id);
      if (btnNearby == null) {
        break missingId;
      }

      id = R.id.btn_rmd;
      TextView btnRmd = ViewBindings.findChildViewById(rootView, id);
      if (btnRmd == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityOfflineStoreListBinding((LinearLayout) rootView, btnNearby, btnRmd,
          imgHead, rlv, smart);
    }
    // id always holds one of the R.id values tried above, so its name can be looked up in the
    // app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
