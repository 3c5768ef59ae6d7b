/*
 * Binds the fragment_collect layout, whose root is itself a RecyclerView with no child views
 * looked up. inflate creates it and optionally attaches it. bind only null-checks and casts the
 * root.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;

public final class FragmentCollectBinding implements ViewBinding {
  /**
   * The layout's root and only bound view; callers reach it through getRoot.
   */
  @NonNull
  private final RecyclerView rootView;

  private FragmentCollectBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Checks the root explicitly, because there are no child lookups here that would fail first on
    // a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of fragment_collect is not a RecyclerView.
    return new FragmentCollectBinding((RecyclerView) rootView);
  }
}
