/*
 * Binds the fragment_buyers_show layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It exposes eight children: four TextViews (all, bad, good, img), an ImageView, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. inflate builds the hierarchy, optionally
 * attaches it, and passes the root to bind. bind looks up the children one by one in field order
 * and fails on the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBuyersShowBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout, so callers can use RelativeLayout APIs on
   * it without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView bad;

  @NonNull
  public final TextView good;

  /**
   * Despite its name, img is bound as a TextView; the lookup below assigns it to TextView, so a
   * layout that puts an ImageView under this id throws ClassCastException.
   */
  @NonNull
  public final TextView img;

  @NonNull
  public final ImageView imgScrollTop;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout smart;

  private FragmentBuyersShowBinding(@NonNull RelativeLayout rootView, @NonNull TextView all,
      @NonNull TextView bad, @NonNull TextView good, @NonNull TextView img,
      @NonNull ImageView imgScrollTop, @NonNull LinearLayout llTab, @NonNull RecyclerView rlv,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.all = all;
    this.bad = bad;
    this.good = good;
    this.img = img;
    this.imgScrollTop = imgScrollTop;
    this.llTab = llTab;
    this.rlv = rlv;
    this.smart = smart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyersShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyersShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params here; it is attached separately
    // below.
    View root = inflater.inflate(R.layout.fragment_buyers_show, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyersShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Eight lookups run in a fixed order. Example: if ll_tab is the first id absent, the five
      // before it have already been found, rlv and smart are skipped, and the message names
      // ll_tab.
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

      id = R.id.img_scroll_top;
      ImageView imgScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (imgScrollTop == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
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

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new FragmentBuyersShowBinding((RelativeLayout) rootView, all, bad, good, img,
          imgScrollTop, llTab, rlv, smart);
    }
    // id holds whichever id was assigned last before the break, which is always the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
