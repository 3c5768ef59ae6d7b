/*
 * Binds the empty_fb_detail layout, whose root is a RelativeLayout holding a TextView with id
 * tv_empty exposed as tvEmpty. bind performs the lookup after inflation or on a caller's view. It
 * returns a binding only when the child exists and throws otherwise, so tvEmpty is never null.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class EmptyFbDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  private EmptyFbDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_fb_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFbDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out of this block leaves it naming the view
    // that could not be found.
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new EmptyFbDetailBinding((RelativeLayout) rootView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is reported as a NullPointerException carrying the resource name, a
    // layout missing tv_empty fails at bind time rather than on first use of tvEmpty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
