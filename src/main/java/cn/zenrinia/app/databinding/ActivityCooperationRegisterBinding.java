/*
 * Binds the activity_cooperation_register layout to typed fields: a submit button and top title of
 * type BoldTextView, a comment TextView and three EditTexts named etBusiness, etName and etPhone.
 * inflate creates the views and passes the root to bind, and bind may also be used on a root
 * inflated elsewhere. bind checks the six IDs one after another and throws on the first absent
 * one, so the private constructor only receives non-null views.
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

public final class ActivityCooperationRegisterBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnSubmit;

  @NonNull
  public final TextView comment;

  @NonNull
  public final EditText etBusiness;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final BoldTextView topTitle;

  private ActivityCooperationRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnSubmit, @NonNull TextView comment, @NonNull EditText etBusiness,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull BoldTextView topTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.comment = comment;
    this.etBusiness = etBusiness;
    this.etName = etName;
    this.etPhone = etPhone;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperationRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperationRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root; attaching is done by hand below,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_cooperation_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperationRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the exception below.
    int id;
    missingId: {
      // id tracks the lookup in progress: if btn_submit and comment are found but et_business is
      // not, id equals R.id.et_business when control leaves the block.
      id = R.id.btn_submit;
      // The generic lookup result is cast to BoldTextView on assignment, so a different view class
      // under this ID throws ClassCastException.
      BoldTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.et_business;
      EditText etBusiness = ViewBindings.findChildViewById(rootView, id);
      if (etBusiness == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.top_title;
      BoldTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // All six views are present at this point; the LinearLayout cast applies to rootView itself.
      return new ActivityCooperationRegisterBinding((LinearLayout) rootView, btnSubmit, comment,
          etBusiness, etName, etPhone, topTitle);
    }
    // The message uses the full resource name of the failing ID rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
