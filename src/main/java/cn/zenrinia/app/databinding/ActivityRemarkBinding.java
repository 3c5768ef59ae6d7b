/*
 * Binds the activity_remark layout: a confirm view, a length label and a remark input, to typed
 * fields under a LinearLayout root. The inflate overloads inflate unattached and pass the root to
 * bind. bind finds each of the three children by id and returns a binding only when all three
 * exist; otherwise it throws with the first missing id's name.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ActivityRemarkBinding implements ViewBinding {
  @NonNull

  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView contentLength;

  @NonNull
  public final EditText etRemark;

  private ActivityRemarkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView contentLength, @NonNull EditText etRemark) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentLength = contentLength;
    this.etRemark = etRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The id keeps its capital L as written in the layout; the field name contentLength is
      // derived from it, so renaming the id in the layout changes this constant.
      id = R.id.content_Length;
      TextView contentLength = ViewBindings.findChildViewById(rootView, id);
      if (contentLength == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      return new ActivityRemarkBinding((LinearLayout) rootView, btnConfirm, contentLength,
          etRemark);
    }
    // Lookup order decides the report: with both content_Length and et_remark missing, the break
    // at content_Length fixes id, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
