/*
 * Binds header_trend, a LinearLayout root whose required children are three TextViews, a
 * TabLayout, a LineChart from the MPAndroidChart library and a nested include_price block. The
 * nested block is bound through IncludeTrendHeaderPriceBinding and exposed as a typed sub-binding,
 * not as a View. Inflation goes through bind, which checks the six ids in order and builds the
 * binding only when all of them are present.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public final class HeaderTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnColor;

  /**
   * Sub-binding for the included price section; its own fields reach the eight TextViews inside
   * that block.
   */
  @NonNull
  public final IncludeTrendHeaderPriceBinding includePrice;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView modelInfo;

  @NonNull
  public final TextView refreshTime;

  @NonNull
  public final TabLayout tabTime;

  private HeaderTrendBinding(@NonNull LinearLayout rootView, @NonNull TextView btnColor,
      @NonNull IncludeTrendHeaderPriceBinding includePrice, @NonNull LineChart lineChart,
      @NonNull TextView modelInfo, @NonNull TextView refreshTime, @NonNull TabLayout tabTime) {
    this.rootView = rootView;
    this.btnColor = btnColor;
    this.includePrice = includePrice;
    this.lineChart = lineChart;
    this.modelInfo = modelInfo;
    this.refreshTime = refreshTime;
    this.tabTime = tabTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTrendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_color;
      TextView btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.include_price;
      // Found as a plain View because it is never cast; it is handed straight to the nested
      // binding class.
      View includePrice = ViewBindings.findChildViewById(rootView, id);
      if (includePrice == null) {
        break missingId;
      }
      // Runs before lineChart is looked up, so if the included block lacks one of its own ids,
      // IncludeTrendHeaderPriceBinding.bind throws its own missing-view exception naming that
      // inner id, and the remaining lookups here never happen.
      IncludeTrendHeaderPriceBinding binding_includePrice = IncludeTrendHeaderPriceBinding.bind(includePrice);

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.model_info;
      TextView modelInfo = ViewBindings.findChildViewById(rootView, id);
      if (modelInfo == null) {
        break missingId;
      }

      id = R.id.refresh_time;
      TextView refreshTime = ViewBindings.findChildViewById(rootView, id);
      if (refreshTime == null) {
        break missingId;
      }

      id = R.id.tab_time;
      TabLayout tabTime = ViewBindings.findChildViewById(rootView, id);
      if (tabTime == null) {
        break missingId;
      }

      // Reached only after all six lookups and the nested bind have succeeded.
      return new HeaderTrendBinding((LinearLayout) rootView, btnColor, binding_includePrice,
          lineChart, modelInfo, refreshTime, tabTime);
    }
    // Example: a tree with btn_color, a complete include_price and lineChart but no model_info
    // leaves id at R.id.model_info, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
