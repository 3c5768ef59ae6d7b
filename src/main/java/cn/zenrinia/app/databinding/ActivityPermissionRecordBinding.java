/*
 * Maps the permission-record layout to typed view fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which finds the empty-state block, the list and the
 * title bar by ID and builds an instance only when all three exist. The fields are final and set
 * once by the private constructor, so a binding keeps the views it was built with.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TitleBar;

public final class ActivityPermissionRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding wrapped around the included empty-state view, not the raw view itself.
   */
  @NonNull
  public final EmptyCommonListBinding layoutEmpty;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPermissionRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyCommonListBinding layoutEmpty, @NonNull RecyclerView rlv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rlv = rlv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so bind always
    // receives the inflated root rather than the parent; passing attachToParent as true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionRecordBinding bind(@NonNull View rootView) {
    // Keeps the ID of the first missing view so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyCommonListBinding binding_layoutEmpty = EmptyCommonListBinding.bind(layoutEmpty);

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPermissionRecordBinding((RelativeLayout) rootView, binding_layoutEmpty,
          rlv, titleBar);
    }
    // getResourceName gives the full name, e.g. "cn.zenrinia.app:id/rlv" when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
