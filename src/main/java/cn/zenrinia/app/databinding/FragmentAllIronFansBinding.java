/*
 * Binds the fragment_all_iron_fans layout: a LinearLayout root with a TextView (fansNumber), a
 * RecyclerView (rlv) and a SmartRefreshLayout (smart). inflate creates the hierarchy without
 * attaching it, optionally adds it to the parent, and then hands the root to bind. bind checks the
 * three ids in the order fans_number, rlv, smart and stops at the first one missing.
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

public final class FragmentAllIronFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fansNumber;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout smart;

  private FragmentAllIronFansBinding(@NonNull LinearLayout rootView, @NonNull TextView fansNumber,
      @NonNull RecyclerView rlv, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.fansNumber = fansNumber;
    this.rlv = rlv;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllIronFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllIronFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which is what bind
    // expects; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_all_iron_fans, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllIronFansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Example: in a layout that has rlv and smart but no fans_number, the block exits here and
      // the message names fans_number.
      id = R.id.fans_number;
      TextView fansNumber = ViewBindings.findChildViewById(rootView, id);
      if (fansNumber == null) {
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

      // Every field is non-null from here on; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentAllIronFansBinding((LinearLayout) rootView, fansNumber, rlv, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
