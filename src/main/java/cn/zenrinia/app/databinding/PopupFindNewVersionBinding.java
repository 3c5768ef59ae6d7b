/*
 * Wraps the popup_find_new_version layout in typed fields: the btn_cancel and btn_up_data buttons,
 * the img_new image, the up_data_content text and the version_title heading. Both inflate
 * overloads inflate the layout and pass the tree to bind. bind resolves the five child ids in
 * order and constructs the binding only once all of them are found. The root is held as a
 * ConstraintLayout.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupFindNewVersionBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is set once and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final BoldTextView btnUpData;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final TextView upDataContent;

  @NonNull
  public final BoldTextView versionTitle;

  private PopupFindNewVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull BoldTextView btnUpData, @NonNull ImageView imgNew,
      @NonNull TextView upDataContent, @NonNull BoldTextView versionTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpData = btnUpData;
    this.imgNew = imgNew;
    this.upDataContent = upDataContent;
    this.versionTitle = versionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFindNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFindNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.popup_find_new_version, parent, false);
    // With a true flag the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is btn_cancel, btn_up_data, img_new, up_data_content, version_title. A layout that lacks
   * both img_new and version_title fails with img_new, because it is reached first.
   */
  @NonNull
  public static PopupFindNewVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_up_data;
      BoldTextView btnUpData = ViewBindings.findChildViewById(rootView, id);
      if (btnUpData == null) {
        break missingId;
      }

      id = R.id.img_new;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.up_data_content;
      TextView upDataContent = ViewBindings.findChildViewById(rootView, id);
      if (upDataContent == null) {
        break missingId;
      }

      id = R.id.version_title;
      BoldTextView versionTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws a ClassCastException.
      return new PopupFindNewVersionBinding((ConstraintLayout) rootView, btnCancel, btnUpData,
          imgNew, upDataContent, versionTitle);
    }
    // id is the one whose lookup returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
