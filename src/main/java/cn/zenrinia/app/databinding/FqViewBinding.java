/*
 * Binds the fq_view layout, a LinearLayout root with the TextViews fqNumber and fqPrice. Callers
 * either inflate a fresh copy or call bind on a view they already have. bind fetches fqNumber
 * first, then fqPrice, and fails fast with the id of the first one it cannot find.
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

public final class FqViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fqNumber;

  @NonNull
  public final TextView fqPrice;

  private FqViewBinding(@NonNull LinearLayout rootView, @NonNull TextView fqNumber,
      @NonNull TextView fqPrice) {
    this.rootView = rootView;
    this.fqNumber = fqNumber;
    this.fqPrice = fqPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FqViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FqViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is forced to false here so that bind always receives the inflated root
    // itself, not the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.fq_view, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FqViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fq_number;
      TextView fqNumber = ViewBindings.findChildViewById(rootView, id);
      if (fqNumber == null) {
        break missingId;
      }

      id = R.id.fq_price;
      TextView fqPrice = ViewBindings.findChildViewById(rootView, id);
      if (fqPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of fq_view is not a LinearLayout.
      return new FqViewBinding((LinearLayout) rootView, fqNumber, fqPrice);
    }
    // If fq_number is missing, id is still R.id.fq_number, so fq_price is never looked up and the
    // message names fq_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
