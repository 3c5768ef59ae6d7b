/*
 * Binds the fragment_recommend layout, whose root is a SmartRefreshLayout, to a RecyclerView
 * looked up by id and to the root itself. bind needs only the rlv lookup to succeed, and a missing
 * rlv throws a NullPointerException naming it.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Refers to the same object as rootView, so callers reach the refresh layout either as smart or
   * through getRoot.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  private FragmentRecommendBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rlv,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.smart = smart;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately, so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // No lookup is done here, because the root is reused as smart and cannot be missing. The
      // cast still throws ClassCastException if the root is not a SmartRefreshLayout.
      SmartRefreshLayout smart = (SmartRefreshLayout) rootView;

      return new FragmentRecommendBinding((SmartRefreshLayout) rootView, rlv, smart);
    }
    // Only the rlv lookup can break out, so the message always names rlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
