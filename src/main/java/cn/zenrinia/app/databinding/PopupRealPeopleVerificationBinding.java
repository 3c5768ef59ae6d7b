/*
 * Wraps the popup_real_people_verification layout, whose root element is itself a WebView and
 * which exposes no child views. Both inflate paths end in bind, which only null-checks the root
 * and casts it.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;

public final class PopupRealPeopleVerificationBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  private PopupRealPeopleVerificationBinding(@NonNull WebView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the WebView directly, so callers can load content into it without a cast.
   */
  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRealPeopleVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRealPeopleVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.popup_real_people_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRealPeopleVerificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupRealPeopleVerificationBinding((WebView) rootView);
  }
}
