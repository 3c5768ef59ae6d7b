/*
 * Binds the phone-verification layout to typed fields: an EditText, a LinearLayout, a plain
 * TextView and two BoldTextView views. inflate creates the tree from the layout resource and
 * passes the root to bind, which resolves the five views by ID and builds an instance only when
 * every one is present. A lookup failure stops at the first missing ID and throws instead of
 * returning a partial binding.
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
import cn.zenrinia.view.custom.BoldTextView;

public final class ActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnNext;

  /**
   * Typed as LinearLayout, so this field exposes no setText, and listeners attach to the container
   * as a whole.
   */
  @NonNull
  public final LinearLayout btnSendVerify;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final BoldTextView phoneNumber;

  private ActivityPhoneVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnNext, @NonNull LinearLayout btnSendVerify,
      @NonNull TextView countDown, @NonNull EditText etVerify,
      @NonNull BoldTextView phoneNumber) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSendVerify = btnSendVerify;
    this.countDown = countDown;
    this.etVerify = etVerify;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the view is added by hand below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    // Keeps the ID of the first missing view so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_next;
      BoldTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_send_verify;
      // The generic lookup takes its target type from the variable, so a view with this ID but of
      // another class fails with a ClassCastException rather than returning null.
      LinearLayout btnSendVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVerify == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.phone_number;
      BoldTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root must itself be a
      // LinearLayout for this cast to succeed.
      return new ActivityPhoneVerifyBinding((LinearLayout) rootView, btnNext, btnSendVerify,
          countDown, etVerify, phoneNumber);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "cn.zenrinia.app:id/et_verify".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
