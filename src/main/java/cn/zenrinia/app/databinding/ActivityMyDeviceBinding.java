/*
 * Gives the device screen's code typed access to its LinearLayout root, a BoldTextView button and
 * a FlowLayout. inflate builds the view tree and forwards it to bind. bind can also take a root
 * inflated by other means, as long as that root contains both required children, and it returns an
 * instance whose fields are all non-null.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.FlowLayout;

public final class ActivityMyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnManager;

  @NonNull
  public final FlowLayout flowDevice;

  private ActivityMyDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnManager, @NonNull FlowLayout flowDevice) {
    this.rootView = rootView;
    this.btnManager = btnManager;
    this.flowDevice = flowDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so the caller has to place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_manager is checked before flow_device, so a layout that lacks both reports btn_manager.
    missingId: {
      id = R.id.btn_manager;
      BoldTextView btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.flow_device;
      FlowLayout flowDevice = ViewBindings.findChildViewById(rootView, id);
      if (flowDevice == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so every @NonNull field gets a real view, and the root
      // must be a LinearLayout or the cast throws.
      return new ActivityMyDeviceBinding((LinearLayout) rootView, btnManager, flowDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
