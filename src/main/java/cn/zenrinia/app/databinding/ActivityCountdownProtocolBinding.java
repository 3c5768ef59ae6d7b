/*
 * Binds the activity_countdown_protocol layout to a confirm TextView, two FrameLayouts named flBtn
 * and parentWeb, and a TitleBar. Callers inflate it, which calls bind on the new root, or bind an
 * existing root directly. bind throws with the resource name of the first of the four IDs it
 * cannot find, so a returned binding has all four views.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TitleBar;

public final class ActivityCountdownProtocolBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final FrameLayout parentWeb;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCountdownProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull FrameLayout flBtn, @NonNull FrameLayout parentWeb,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flBtn = flBtn;
    this.parentWeb = parentWeb;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountdownProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountdownProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting the layout's own root back depends on passing false here; the later addView requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_countdown_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountdownProtocolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the exception below.
    int id;
    missingId: {
      // Lookups run in field order and id is updated first, so the error names the earliest
      // missing view: without fl_btn, btn_confirm passes and id is R.id.fl_btn at the break.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_btn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.parent_web;
      FrameLayout parentWeb = ViewBindings.findChildViewById(rootView, id);
      if (parentWeb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The generic return is cast to TitleBar here; another view class under title_bar throws
      // ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only built when all four children exist and rootView is a LinearLayout.
      return new ActivityCountdownProtocolBinding((LinearLayout) rootView, btnConfirm, flBtn,
          parentWeb, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
