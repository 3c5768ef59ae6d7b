/*
 * Binds the members order tree, rooted at a LinearLayout, to a RecyclerView and a
 * SmartRefreshLayout. The inflate methods create the tree and pass it to bind, which finds the two
 * children by id and throws naming the first missing one, so a built binding never holds null.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for the layout: layout/activity_members_order.xml
 */
public final class ActivityMembersOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Private; reached only through bind once both children have been found.
   */
  private ActivityMembersOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlv,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembersOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembersOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_members_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembersOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a tree with smart but no rlv stops at the first check, with id equal to R.id.rlv,
    // so the message names rlv.
    missingId: {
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

      // The cast needs the root passed to bind to be a LinearLayout.
      return new ActivityMembersOrderBinding((LinearLayout) rootView, rlv, smart);
    }
    // getResourceName turns the id left by the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
