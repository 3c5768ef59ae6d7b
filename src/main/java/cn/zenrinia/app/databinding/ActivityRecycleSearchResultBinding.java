/*
 * Binds the activity_recycle_search_result layout: two image views, a search view, a keyword
 * input, a RecyclerView and a SmartRefreshLayout, under a LinearLayout root. Either inflate
 * overload inflates the layout unattached and calls bind. bind resolves the six children by id in
 * a fixed order and throws on the first one missing, so a returned binding always has every field
 * set. The binding only holds references; wiring listeners, adapters and refresh handling is left
 * to the caller.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityRecycleSearchResultBinding implements ViewBinding {
  @NonNull

  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etKeyword;

  /**
   * Holds no layout manager or adapter from the binding; until a caller sets both, the list shows
   * no items.
   */
  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final SmartRefreshLayout smart;

  private ActivityRecycleSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClear, @NonNull TextView btnSearch,
      @NonNull EditText etKeyword, @NonNull RecyclerView rlvGoods,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.rlvGoods = rlvGoods;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, never by the inflater; with attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_recycle_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The declared type drives an unchecked cast inside the generic lookup, so a view of another
      // class under btn_back throws ClassCastException on this assignment.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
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

      return new ActivityRecycleSearchResultBinding((LinearLayout) rootView, btnBack, btnClear,
          btnSearch, etKeyword, rlvGoods, smart);
    }
    // getResourceName turns the int id back into a readable name; with et_keyword missing the
    // message ends in "<package>:id/et_keyword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
