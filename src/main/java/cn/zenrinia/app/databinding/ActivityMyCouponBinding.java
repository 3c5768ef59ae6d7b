/*
 * Holds typed references to the views of the coupon screen layout, whose LinearLayout root
 * contains two text buttons, a MyTabLayout and a ViewPager2. Both inflate overloads end in bind,
 * and bind can also take a root that was inflated some other way. bind finds each child once and
 * stores it in a final field, so later access needs no further lookups.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.MyTabLayout;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final TextView btnMoreCoupon;

  @NonNull
  public final MyTabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  private ActivityMyCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHistory,
      @NonNull TextView btnMoreCoupon, @NonNull MyTabLayout tab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnMoreCoupon = btnMoreCoupon;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params, but attaching is left
    // to the next step, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with id naming the
    // first missing view in the order btn_history, btn_more_coupon, tab, vp.
    missingId: {
      id = R.id.btn_history;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_more_coupon;
      TextView btnMoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreCoupon == null) {
        break missingId;
      }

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

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyCouponBinding((LinearLayout) rootView, btnHistory, btnMoreCoupon, tab,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
