/*
 * Binds the popup_sel_sex layout to cancel and confirm texts and an OptionWheelLayout. inflate
 * creates the root and attaches it when asked. bind then resolves the three ids and builds the
 * binding, or throws naming the first missing id.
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

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

public final class PopupSelSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * An OptionWheelLayout under wheel_picker; the birthday popup has a DateWheelLayout under the
   * same id, so passing that root to this bind throws ClassCastException at the wheel lookup.
   */
  @NonNull
  public final OptionWheelLayout wheelPicker;

  private PopupSelSexBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull OptionWheelLayout wheelPicker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The view a caller must add to its own container when it inflated without attaching.
    return rootView;
  }

  @NonNull
  public static PopupSelSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; attaching
    // to the parent, when asked, is done just below.
    View root = inflater.inflate(R.layout.popup_sel_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelSexBinding bind(@NonNull View rootView) {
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

      id = R.id.wheel_picker;
      OptionWheelLayout wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // All three lookups have passed; the root is cast to LinearLayout here, and any other root
      // type throws ClassCastException.
      return new PopupSelSexBinding((LinearLayout) rootView, btnCancel, btnConfirm, wheelPicker);
    }
    // For example, "Missing required view with ID: cn.zenrinia.app:id/wheel_picker" when the wheel
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
