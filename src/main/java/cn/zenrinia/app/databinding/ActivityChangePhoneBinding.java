/*
 * Binds the activity_change_phone layout, whose LinearLayout root holds five required views: two
 * EditTexts, two TextViews and a BoldTextView. Inflating goes through bind, which checks btn_bind,
 * btn_resend, et_code, et_phone and get_verify_code in that order. The private constructor then
 * stores them, so each public field is non-null for the binding's lifetime.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnBind;

  @NonNull
  public final TextView btnResend;

  /**
   * etCode and etPhone are both EditText, so their constructor parameters are interchangeable to
   * the compiler and must be kept in the declared order.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView getVerifyCode;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnBind, @NonNull TextView btnResend, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull TextView getVerifyCode) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnResend = btnResend;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.getVerifyCode = getVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params. Attaching it is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A true value with a null parent reaches
    // addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup must succeed before the next runs. For example, with et_code missing, btn_bind
    // and btn_resend are found, and the exception names et_code without checking et_phone or
    // get_verify_code.
    missingId: {
      id = R.id.btn_bind;
      BoldTextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      // Only path that returns a binding. The root must be a LinearLayout for the cast to succeed.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnBind, btnResend, etCode,
          etPhone, getVerifyCode);
    }
    // Resolves the last attempted id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
