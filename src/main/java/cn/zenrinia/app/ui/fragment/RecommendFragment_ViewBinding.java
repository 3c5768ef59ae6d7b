/*
 * Binds RecommendFragment's RecyclerView and SmartRefreshLayout fields from the inflated view, and
 * unbind() sets them back to null.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * findRequiredViewAsType throws if either id is missing or has another view type.
   */
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.rlvRecommend = Utils.findRequiredViewAsType(source, R.id.rlvRecommend, "field 'rlvRecommend'", RecyclerView.class);
    target.recommendSmart = Utils.findRequiredViewAsType(source, R.id.recommendSmart, "field 'recommendSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRecommend = null;
    target.recommendSmart = null;
  }
}
