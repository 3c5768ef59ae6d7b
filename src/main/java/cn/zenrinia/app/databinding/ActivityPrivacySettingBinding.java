/*
 * Wraps the layout R.layout.activity_privacy_setting, whose root must be a LinearLayout, in an
 * object that exposes that root and the single TextView with id btn_revoke_privacy. inflate passes
 * the inflated root to bind. bind builds the instance only when that view is found and otherwise
 * throws a NullPointerException naming the id.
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

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRevokePrivacy;

  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRevokePrivacy) {
    this.rootView = rootView;
    this.btnRevokePrivacy = btnRevokePrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and addView does the attaching. Passing true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_revoke_privacy;
      TextView btnRevokePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnRevokePrivacy == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, btnRevokePrivacy);
    }
    // Reached only when btn_revoke_privacy is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
