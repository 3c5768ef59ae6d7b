/*
 * Binds the popup_sel_address layout: cancel and confirm texts and a LinkageWheelLayout from the
 * wheelpicker library. inflate builds the tree. bind resolves the three views by id in order and
 * returns them in a binding whose root is the LinearLayout, or throws if any is absent.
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

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public final class PopupSelAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Named after the id wheel_picker_address_wheel, unlike the birthday, sex and visit-time
   * bindings, whose wheel field is wheelPicker under the id wheel_picker.
   */
  @NonNull
  public final LinkageWheelLayout wheelPickerAddressWheel;

  private PopupSelAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull LinkageWheelLayout wheelPickerAddressWheel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.wheelPickerAddressWheel = wheelPickerAddressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root's own layout params
    // are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_sel_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_picker_address_wheel;
      // The result is cast to LinkageWheelLayout on assignment, so a different view type under
      // this id throws ClassCastException instead of breaking to the missing-view message.
      LinkageWheelLayout wheelPickerAddressWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerAddressWheel == null) {
        break missingId;
      }

      return new PopupSelAddressBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          wheelPickerAddressWheel);
    }
    // Names the first id not found, e.g. "cn.zenrinia.app:id/btn_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
