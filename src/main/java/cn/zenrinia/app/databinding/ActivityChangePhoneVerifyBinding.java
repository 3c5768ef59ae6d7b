/*
 * Binds the activity_change_phone_verify layout, whose LinearLayout root holds five required
 * views. These include a single EditText and two BoldTextViews. inflate hands the inflated root to
 * bind, which resolves btn_resend, btn_verification, et_code, get_verify_code and phone_number in
 * order. It builds the binding through the private constructor or throws at the first absent id.
 * Several ids here match those in the phone-change binding, but each class looks them up only
 * within the root it is given.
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

public final class ActivityChangePhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final BoldTextView btnVerification;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final BoldTextView phoneNumber;

  /**
   * Two BoldTextView parameters, btnVerification and phoneNumber, can be swapped without a compile
   * error, so the order must match the call in bind.
   */
  private ActivityChangePhoneVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnResend, @NonNull BoldTextView btnVerification,
      @NonNull EditText etCode, @NonNull TextView getVerifyCode,
      @NonNull BoldTextView phoneNumber) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.btnVerification = btnVerification;
    this.etCode = etCode;
    this.getVerifyCode = getVerifyCode;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A view that is present but of the wrong class is not treated as missing. It fails at its
    // assignment with ClassCastException instead of reaching the throw below.
    missingId: {
      id = R.id.btn_resend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btn_verification;
      BoldTextView btnVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnVerification == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      // Last check. If every earlier view exists and only phone_number is absent, the exception
      // names phone_number.
      id = R.id.phone_number;
      BoldTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Reached only once all five lookups returned views. The root cast requires a LinearLayout.
      return new ActivityChangePhoneVerifyBinding((LinearLayout) rootView, btnResend,
          btnVerification, etCode, getVerifyCode, phoneNumber);
    }
    // id holds whichever id was assigned last before the break, which is the first one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
