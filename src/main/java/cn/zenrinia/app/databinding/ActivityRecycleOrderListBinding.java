/*
 * Binds the activity_recycle_order_list layout, a LinearLayout root holding a MyTabLayout and a
 * ViewPager2, to typed fields. The inflate overloads build the tree and pass it to bind, which
 * finds both children by id before the private constructor stores them. Callers reach the views
 * only through the returned binding.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.MyTabLayout;

public final class ActivityRecycleOrderListBinding implements ViewBinding {
  @NonNull

  private final LinearLayout rootView;

  @NonNull
  public final MyTabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  private ActivityRecycleOrderListBinding(@NonNull LinearLayout rootView, @NonNull MyTabLayout tab,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than to the inflater, so parent only shapes the
    // root's layout params; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_recycle_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleOrderListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab;
      MyTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityRecycleOrderListBinding((LinearLayout) rootView, tab, vp);
    }
    // getResourceName gives the package:type/entry form, so a missing ViewPager2 yields "Missing
    // required view with ID: <package>:id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
