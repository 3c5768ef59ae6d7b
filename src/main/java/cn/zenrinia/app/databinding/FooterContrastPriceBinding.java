/*
 * Binds the footer_contrast_price layout, a LinearLayout root with one required RecyclerView, rlv.
 * Whether the view comes from inflate or from the caller, bind confirms the child exists before
 * building the binding, and throws with the missing view's resource name otherwise.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class FooterContrastPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  private FooterContrastPriceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterContrastPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterContrastPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_contrast_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterContrastPriceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for a failed lookup while id keeps the value that was
    // looked up, which the message then resolves to a name.
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      return new FooterContrastPriceBinding((LinearLayout) rootView, rlv);
    }
    // Resolving the name here needs rootView's resources, which are reachable only because
    // rootView is a real view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
