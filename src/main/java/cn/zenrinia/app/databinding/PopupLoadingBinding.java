/*
 * Inflates the popup_loading layout and binds its TextView and its LoadingIndicatorView into
 * fields, keeping the LinearLayout root private behind getRoot. Both inflate methods end in bind,
 * which checks each ID in turn and throws if either view is missing.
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

import com.loading.view.LoadingIndicatorView;

public final class PopupLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoadingIndicatorView viewLoading;

  private PopupLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull LoadingIndicatorView viewLoading) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as this layout's root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.popup_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // The inferred type means a view_loading that is not a LoadingIndicatorView fails with
      // ClassCastException rather than reaching the missing-view error.
      LoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // All lookups succeeded, so both fields are non-null from here on.
      return new PopupLoadingBinding((LinearLayout) rootView, tvTitle, viewLoading);
    }
    // If tv_title is missing, view_loading is never looked up and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
