/*
 * Binds the popup_sel_visit_time layout: a cancel TextView, a BoldTextView confirm and a
 * LinkageWheelLayout. inflate produces the root. bind looks up the three children and returns the
 * binding once all are found, or throws with the first missing id.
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
import cn.zenrinia.view.custom.BoldTextView;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public final class PopupSelVisitTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as BoldTextView, unlike btnCancel, so the view under btn_confirm must be that class; the
   * same id is a plain TextView in the address, birthday and sex popups.
   */
  @NonNull
  public final BoldTextView btnConfirm;

  /**
   * Same LinkageWheelLayout type as the address popup's wheel, but found under the id
   * wheel_picker.
   */
  @NonNull
  public final LinkageWheelLayout wheelPicker;

  private PopupSelVisitTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull BoldTextView btnConfirm, @NonNull LinkageWheelLayout wheelPicker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelVisitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelVisitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_sel_visit_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; addView puts the root after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelVisitTimeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BoldTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_picker;
      LinkageWheelLayout wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      return new PopupSelVisitTimeBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          wheelPicker);
    }
    // For example, a root that has the wheel but no btn_cancel gives "Missing required view with
    // ID: cn.zenrinia.app:id/btn_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
