/*
 * Binds the activity_warranty_card layout: a LinearLayout root with a query TextView, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the layout and delegates to bind. bind
 * resolves the three IDs in turn and constructs the binding only when none is missing. Otherwise
 * it throws NullPointerException with the missing view's resource name.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWarrantyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Reachable only from bind, which guarantees that all three arguments are non-null.
   */
  private ActivityWarrantyCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnQuery,
      @NonNull RecyclerView rlv, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.rlv = rlv;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false here. The root joins parent through addView only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityWarrantyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warranty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Shared exit for every failed lookup. Example: if btn_query and rlv are found but smart is
    // not, the block breaks with id set to R.id.smart.
    missingId: {
      id = R.id.btn_query;
      TextView btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new ActivityWarrantyCardBinding((LinearLayout) rootView, btnQuery, rlv, smart);
    }
    // Converts the failing ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
