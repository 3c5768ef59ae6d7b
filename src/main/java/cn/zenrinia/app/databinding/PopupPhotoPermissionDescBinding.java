/*
 * Wraps the popup_photo_permission_desc layout: inflate builds the view tree, then bind finds the
 * two required TextViews by id and stores them alongside the root LinearLayout, so callers reach
 * the buttons through fields and not by repeated lookups.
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

/**
 * 弹窗权限申请描叙
 */
public final class PopupPhotoPermissionDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCannel;

  private PopupPhotoPermissionDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnCannel) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCannel = btnCannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhotoPermissionDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhotoPermissionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_photo_permission_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhotoPermissionDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so breaking out of this labeled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cannel;
      TextView btnCannel = ViewBindings.findChildViewById(rootView, id);
      if (btnCannel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PopupPhotoPermissionDescBinding((LinearLayout) rootView, btnAgree, btnCannel);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
