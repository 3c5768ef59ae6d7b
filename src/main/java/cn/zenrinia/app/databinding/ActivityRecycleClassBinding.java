/*
 * Binds the recycle-class screen, whose LinearLayout root must contain eight children: a search
 * row, a back image, three RecyclerViews, a SmartRefreshLayout and two custom text views. inflate
 * loads the layout and bind resolves each child into a final field. Lookups run in a fixed order
 * and stop at the first miss. If several views are absent, only the earliest in that order is
 * named in the thrown exception.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.AutoLoopText;
import cn.zenrinia.view.custom.BoldTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecycleClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rlvBrand;

  @NonNull
  public final RecyclerView rlvClass;

  @NonNull
  public final RecyclerView rlvGoods;

  /**
   * Typed by its library class, so the view under id smart must be that widget or a subclass.
   * Otherwise the generic lookup's cast fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final BoldTextView tvGreenEnergyDesc;

  /**
   * Also a custom type; the same cast rule applies to the view under tv_search_loop.
   */
  @NonNull
  public final AutoLoopText tvSearchLoop;

  private ActivityRecycleClassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flSearch, @NonNull ImageView imgBack, @NonNull RecyclerView rlvBrand,
      @NonNull RecyclerView rlvClass, @NonNull RecyclerView rlvGoods,
      @NonNull SmartRefreshLayout smart, @NonNull BoldTextView tvGreenEnergyDesc,
      @NonNull AutoLoopText tvSearchLoop) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.imgBack = imgBack;
    this.rlvBrand = rlvBrand;
    this.rlvClass = rlvClass;
    this.rlvGoods = rlvGoods;
    this.smart = smart;
    this.tvGreenEnergyDesc = tvGreenEnergyDesc;
    this.tvSearchLoop = tvSearchLoop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params for sizing while leaving attachment to the
    // explicit step below.
    View root = inflater.inflate(R.layout.activity_recycle_class, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleClassBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.fl_search;
      LinearLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rlv_brand;
      RecyclerView rlvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlvBrand == null) {
        break missingId;
      }

      id = R.id.rlv_class;
      RecyclerView rlvClass = ViewBindings.findChildViewById(rootView, id);
      if (rlvClass == null) {
        break missingId;
      }

      id = R.id.rlv_goods;
      RecyclerView rlvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoods == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_green_energy_desc;
      BoldTextView tvGreenEnergyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenEnergyDesc == null) {
        break missingId;
      }

      id = R.id.tv_search_loop;
      AutoLoopText tvSearchLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLoop == null) {
        break missingId;
      }

      // Three arguments share the RecyclerView type, so swapping brand, class or goods in this
      // call would still compile and silently bind the wrong list. The cast requires the layout
      // root to be a LinearLayout.
      return new ActivityRecycleClassBinding((LinearLayout) rootView, flSearch, imgBack, rlvBrand,
          rlvClass, rlvGoods, smart, tvGreenEnergyDesc, tvSearchLoop);
    }
    // Turns the id into its full resource name for the message, e.g. cn.zenrinia.app:id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
