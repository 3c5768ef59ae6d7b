/*
 * Binds the fragment_coupon layout, rooted in a LinearLayout, to typed fields. inflate creates the
 * tree, and bind finds six required children by id in a fixed order, throwing on the first absent
 * one. The private constructor then stores them. Callers use getRoot for the fragment's view and
 * the public fields for the three TextViews, the RecyclerView and the SmartRefreshLayout.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnOverdue;

  @NonNull
  public final TextView btnUsed;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout smart;

  private FragmentCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAll,
      @NonNull TextView btnOverdue, @NonNull TextView btnUsed, @NonNull LinearLayout llHistory,
      @NonNull RecyclerView rlv, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnOverdue = btnOverdue;
    this.btnUsed = btnUsed;
    this.llHistory = llHistory;
    this.rlv = rlv;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; attaching is done by hand
    // below. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_all;
      // findChildViewById is generic, so its result is cast to TextView at this assignment; a view
      // of another class under btn_all throws ClassCastException rather than breaking out.
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_overdue;
      TextView btnOverdue = ViewBindings.findChildViewById(rootView, id);
      if (btnOverdue == null) {
        break missingId;
      }

      id = R.id.btn_used;
      TextView btnUsed = ViewBindings.findChildViewById(rootView, id);
      if (btnUsed == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      // R.id values are app-wide, so rlv and smart can name views in other layouts too; the search
      // covers only rootView's descendants.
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

      // Reached only when all six lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new FragmentCouponBinding((LinearLayout) rootView, btnAll, btnOverdue, btnUsed,
          llHistory, rlv, smart);
    }
    // Reached only after a break; a missing smart, for example, gives Missing required view with
    // ID: cn.zenrinia.app:id/smart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
