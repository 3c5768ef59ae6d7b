/*
 * Binds the activity_device_manager layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to twelve typed fields, among them a ShadowFrameLayout, a FlowLayout, a
 * NestedScrollView, three RecyclerViews and a SmartRefreshLayout next to plain image and text
 * views. inflate creates the tree and calls bind, and bind also accepts a root inflated elsewhere.
 * bind looks up every ID in field order and throws on the first missing one, so callers never
 * receive a partly filled binding.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.FlowLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shadow.layout.ShadowFrameLayout;

public final class ActivityDeviceManagerBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as RelativeLayout, so callers need no cast of
   * their own.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ShadowFrameLayout flSave;

  @NonNull
  public final FlowLayout flowDevice;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvBrand;

  @NonNull
  public final RecyclerView rlvClass;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final NestedScrollView scrollFlow;

  @NonNull
  public final TextView search;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvDevice;

  private ActivityDeviceManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSave, @NonNull ShadowFrameLayout flSave,
      @NonNull FlowLayout flowDevice, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rlvBrand, @NonNull RecyclerView rlvClass,
      @NonNull RecyclerView rlvGoods, @NonNull NestedScrollView scrollFlow,
      @NonNull TextView search, @NonNull SmartRefreshLayout smart, @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.flSave = flSave;
    this.flowDevice = flowDevice;
    this.llSearch = llSearch;
    this.rlvBrand = rlvBrand;
    this.rlvClass = rlvClass;
    this.rlvGoods = rlvGoods;
    this.scrollFlow = scrollFlow;
    this.search = search;
    this.smart = smart;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind casts to RelativeLayout;
    // parent, if given, still shapes the layout params, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.activity_device_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the exception below.
    int id;
    missingId: {
      // id is set ahead of each of the twelve lookups, so the exception after the block reports
      // the one that failed: if btn_back through rlv_goods are found but scroll_flow is not, id is
      // R.id.scroll_flow.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fl_save;
      // The generic result is cast to the declared library type on assignment; a different view
      // class under fl_save throws ClassCastException instead of the missing-view exception.
      ShadowFrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.flow_device;
      FlowLayout flowDevice = ViewBindings.findChildViewById(rootView, id);
      if (flowDevice == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.scroll_flow;
      NestedScrollView scrollFlow = ViewBindings.findChildViewById(rootView, id);
      if (scrollFlow == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.smart;
      // The same holds here: the view under this ID must be a SmartRefreshLayout.
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast requires rootView to be a
      // RelativeLayout, so a LinearLayout root would fail here.
      return new ActivityDeviceManagerBinding((RelativeLayout) rootView, btnBack, btnSave, flSave,
          flowDevice, llSearch, rlvBrand, rlvClass, rlvGoods, scrollFlow, search, smart, tvDevice);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
