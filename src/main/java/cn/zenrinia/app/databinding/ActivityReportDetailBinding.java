/*
 * Binds the activity_report_detail layout, which exposes only its LinearLayout root. bind has no
 * children to look up, so it only checks for null and casts the root. inflate passes the freshly
 * inflated root to bind.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull

  private final LinearLayout rootView;

  private ActivityReportDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // With no required children, this null check and the LinearLayout cast below are the only
    // failures bind can raise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityReportDetailBinding((LinearLayout) rootView);
  }
}
