/*
 * Wraps the footer_members_permission_info layout in typed fields: a LinearLayout root holding two
 * TextViews and a ConstraintLayout. Both inflate overloads end in bind, which looks up each child
 * by id in field order and either returns a fully populated instance or throws. The constructor is
 * private and is called only from bind, so every public field is non-null once an instance exists.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class FooterMembersPermissionInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, handed out by getRoot; bind casts it to LinearLayout, so a
   * layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRecordName;

  @NonNull
  public final ConstraintLayout clBtnRecord;

  @NonNull
  public final TextView permissionNum;

  private FooterMembersPermissionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRecordName, @NonNull ConstraintLayout clBtnRecord,
      @NonNull TextView permissionNum) {
    this.rootView = rootView;
    this.btnRecordName = btnRecordName;
    this.clBtnRecord = clBtnRecord;
    this.permissionNum = permissionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMembersPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMembersPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout params are resolved against it; attaching
    // is left to the branch below, so inflate itself never adds the view.
    View root = inflater.inflate(R.layout.footer_members_permission_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMembersPermissionInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_record_name;
      TextView btnRecordName = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordName == null) {
        break missingId;
      }

      id = R.id.cl_btn_record;
      ConstraintLayout clBtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (clBtnRecord == null) {
        break missingId;
      }

      id = R.id.permission_num;
      TextView permissionNum = ViewBindings.findChildViewById(rootView, id);
      if (permissionNum == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new FooterMembersPermissionInfoBinding((LinearLayout) rootView, btnRecordName,
          clBtnRecord, permissionNum);
    }
    // Example: if cl_btn_record is absent, id still holds R.id.cl_btn_record from its last
    // assignment, so the message names that view and permission_num is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
