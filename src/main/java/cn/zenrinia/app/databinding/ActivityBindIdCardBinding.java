/*
 * Binds eight views of the bind ID card layout under a LinearLayout root: three EditText inputs,
 * the btn_send_verify container, tv_send_verify, count_down, phone_number and btn_submit. inflate
 * passes the root to bind, which looks up all eight by ID in a fixed order. bind throws on the
 * first view it cannot find, so a returned binding always has every field set.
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

/**
 * The constructor is private, so objects come only from bind after all eight lookups succeed.
 */
public final class ActivityBindIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a LinearLayout, so the layout must declare btn_send_verify as a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout btnSendVerify;

  @NonNull
  public final BoldTextView btnSubmit;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final BoldTextView phoneNumber;

  @NonNull
  public final TextView tvSendVerify;

  /**
   * Parameters are positional. etCard, etName and etVerify share the EditText type, so reordering
   * them in bind's call would compile yet bind the wrong inputs.
   */
  private ActivityBindIdCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSendVerify, @NonNull BoldTextView btnSubmit,
      @NonNull TextView countDown, @NonNull EditText etCard, @NonNull EditText etName,
      @NonNull EditText etVerify, @NonNull BoldTextView phoneNumber, @NonNull TextView tvSendVerify) {
    this.rootView = rootView;
    this.btnSendVerify = btnSendVerify;
    this.btnSubmit = btnSubmit;
    this.countDown = countDown;
    this.etCard = etCard;
    this.etName = etName;
    this.etVerify = etVerify;
    this.phoneNumber = phoneNumber;
    this.tvSendVerify = tvSendVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching happens below when requested, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bind_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindIdCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run from btn_send_verify to tv_send_verify. If count_down and et_name are both
    // missing, count_down is named because it is checked first.
    missingId: {
      id = R.id.btn_send_verify;
      LinearLayout btnSendVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVerify == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      BoldTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.tv_send_verify;
      TextView tvSendVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerify == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so bind on a different root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityBindIdCardBinding((LinearLayout) rootView, btnSendVerify, btnSubmit,
          countDown, etCard, etName, etVerify, phoneNumber, tvSendVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
