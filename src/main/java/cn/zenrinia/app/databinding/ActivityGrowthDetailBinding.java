/*
 * Wraps activity_growth_detail, whose root is a RelativeLayout. It exposes a TextView, a
 * RecyclerView, a SmartRefreshLayout, a TitleBar and a nested EmptyCommonListBinding for an
 * embedded layout. bind checks the five ids in order, stops at the first missing one and throws
 * with its resource name; for layout_empty it first confirms the view exists, then wraps it in
 * EmptyCommonListBinding. Every field of a returned instance is non-null.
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
import cn.zenrinia.app.view.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGrowthDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRule;

  /**
   * Unlike the other fields, this is a binding object rather than a View; the embedded layout is
   * reached through it.
   */
  @NonNull
  public final EmptyCommonListBinding layoutEmpty;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleBar titleBar;

  private ActivityGrowthDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRule, @NonNull EmptyCommonListBinding layoutEmpty,
      @NonNull RecyclerView rlv, @NonNull SmartRefreshLayout smart, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnRule = btnRule;
    this.layoutEmpty = layoutEmpty;
    this.rlv = rlv;
    this.smart = smart;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_growth_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_rule;
      TextView btnRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Fetched as a plain View because it is only needed as the root to hand to
      // EmptyCommonListBinding.bind.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs only after the null check above, so a missing layout_empty is reported under its own
      // id. Any exception thrown by the nested bind propagates directly and bypasses this block's
      // error path.
      EmptyCommonListBinding binding_layoutEmpty = EmptyCommonListBinding.bind(layoutEmpty);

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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new ActivityGrowthDetailBinding((RelativeLayout) rootView, btnRule,
          binding_layoutEmpty, rlv, smart, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
