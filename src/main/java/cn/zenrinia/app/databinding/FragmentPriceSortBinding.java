/*
 * Binds the fragment_price_sort layout, rooted at a ConsecutiveScrollerLayout, to its single
 * RecyclerView. Both inflate overloads end in bind, which either returns a holder with rlvSort set
 * or throws a NullPointerException naming rlv_sort.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public final class FragmentPriceSortBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final RecyclerView rlvSort;

  private FragmentPriceSortBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull RecyclerView rlvSort) {
    this.rootView = rootView;
    this.rlvSort = rlvSort;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately, so bind always
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_price_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rlv_sort;
      RecyclerView rlvSort = ViewBindings.findChildViewById(rootView, id);
      if (rlvSort == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConsecutiveScrollerLayout,
      // even when rlv_sort was found.
      return new FragmentPriceSortBinding((ConsecutiveScrollerLayout) rootView, rlvSort);
    }
    // Only one lookup can break out, so the message here always names rlv_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
