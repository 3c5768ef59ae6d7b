/*
 * Wraps the login screen's view tree, whose root must be a LinearLayout, and holds one typed
 * reference to each of its fourteen named child views. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an existing tree straight to bind. bind looks up every
 * child by id in a fixed order and throws on the first one that is absent, so an instance exists
 * only when every reference is non-null. The fields are final and set once in the private
 * constructor, so the references do not change after binding.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CheckButton;
import cn.zenrinia.app.view.TitleBar;

/**
 * A view binding for the layout: layout/activity_login.xml
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot with the narrower LinearLayout
   * type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClearCode;

  @NonNull
  public final ImageView btnClearPhone;

  @NonNull
  public final BoldTextView btnLogin;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final ImageView btnWechat;

  @NonNull
  public final CheckButton ckProtocol;

  @NonNull
  public final CheckButton ckProtocol2;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement2;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * checks nothing, relying on bind having already rejected nulls.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClearCode,
      @NonNull ImageView btnClearPhone, @NonNull BoldTextView btnLogin, @NonNull TextView btnResend,
      @NonNull ImageView btnWechat, @NonNull CheckButton ckProtocol,
      @NonNull CheckButton ckProtocol2, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull TextView getVerifyCode, @NonNull TitleBar titleBar, @NonNull TextView tv86,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreement2) {
    this.rootView = rootView;
    this.btnClearCode = btnClearCode;
    this.btnClearPhone = btnClearPhone;
    this.btnLogin = btnLogin;
    this.btnResend = btnResend;
    this.btnWechat = btnWechat;
    this.ckProtocol = ckProtocol;
    this.ckProtocol2 = ckProtocol2;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.getVerifyCode = getVerifyCode;
    this.titleBar = titleBar;
    this.tv86 = tv86;
    this.tvAgreement = tvAgreement;
    this.tvAgreement2 = tvAgreement2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to build LayoutParams
   * from, and nothing is attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so the root gets
    // LayoutParams that match it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so when a check breaks out, id already names the view
    // that was not found; the lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.btn_clear_code;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id; its result is assigned to the declared type, so a view of another class fails with a
      // ClassCastException rather than a null.
      ImageView btnClearCode = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCode == null) {
        break missingId;
      }

      id = R.id.btn_clear_phone;
      ImageView btnClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPhone == null) {
        break missingId;
      }

      id = R.id.btn_login;
      BoldTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      ImageView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.ck_protocol;
      CheckButton ckProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ckProtocol == null) {
        break missingId;
      }

      id = R.id.ck_protocol_2;
      CheckButton ckProtocol2 = ViewBindings.findChildViewById(rootView, id);
      if (ckProtocol2 == null) {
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_2;
      TextView tvAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast also needs the root passed to
      // bind to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnClearCode, btnClearPhone,
          btnLogin, btnResend, btnWechat, ckProtocol, ckProtocol2, etCode, etPhone, getVerifyCode,
          titleBar, tv86, tvAgreement, tvAgreement2);
    }
    // Example: if btn_clear_code is found but btn_clear_phone is not, id holds
    // R.id.btn_clear_phone and the message ends with that view's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
