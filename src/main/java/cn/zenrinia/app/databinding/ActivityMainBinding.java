/*
 * Binds the main screen's view tree, whose root is a RelativeLayout, to typed references for two
 * FrameLayout containers and a TabLayout. Both inflate methods finish in bind, which looks the
 * three children up by id in order and throws on the first that is missing, so every field of a
 * built instance is non-null.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the layout: layout/activity_main.xml
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flWaitOrder;

  @NonNull
  public final FrameLayout mainFl;

  @NonNull
  public final TabLayout mainTab;

  /**
   * Private; bind calls it only after all three lookups have returned a view.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flWaitOrder,
      @NonNull FrameLayout mainFl, @NonNull TabLayout mainTab) {
    this.rootView = rootView;
    this.flWaitOrder = flWaitOrder;
    this.mainFl = mainFl;
    this.mainTab = mainTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies LayoutParams, but the inflater never attaches; attaching
    // happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is fl_wait_order, main_fl, main_tab; if main_fl and main_tab are both
    // absent, only main_fl is reported.
    missingId: {
      id = R.id.fl_wait_order;
      FrameLayout flWaitOrder = ViewBindings.findChildViewById(rootView, id);
      if (flWaitOrder == null) {
        break missingId;
      }

      id = R.id.main_fl;
      FrameLayout mainFl = ViewBindings.findChildViewById(rootView, id);
      if (mainFl == null) {
        break missingId;
      }

      id = R.id.main_tab;
      TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a RelativeLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityMainBinding((RelativeLayout) rootView, flWaitOrder, mainFl, mainTab);
    }
    // getResourceName turns the id left by the break into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
