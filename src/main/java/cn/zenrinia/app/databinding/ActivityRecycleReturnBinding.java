/*
 * Binds the activity_recycle_return layout: three text views, a submit view and a TitleBar under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds each child by id and stops at the first one it cannot find. When all five are found, the
 * private constructor stores them in final fields that callers read straight off the binding.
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
import cn.zenrinia.app.view.TitleBar;

public final class ActivityRecycleReturnBinding implements ViewBinding {
  @NonNull

  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Declared with the TitleBar class, so the view under title_bar in this layout must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  private ActivityRecycleReturnBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView btnSubmit, @NonNull TextView name, @NonNull TextView phone,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.btnSubmit = btnSubmit;
    this.name = name;
    this.phone = phone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached in every case; parent, when given, only supplies layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recycle_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleReturnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // Lookup types are per layout: in this layout btn_submit is bound as a plain TextView, while
      // the feedback binding types its btn_submit as BoldTextView.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRecycleReturnBinding((LinearLayout) rootView, address, btnSubmit, name,
          phone, titleBar);
    }
    // The id still holds the last value assigned before the break, which is why id is reassigned
    // before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
