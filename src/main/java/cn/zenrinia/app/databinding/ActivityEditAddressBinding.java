/*
 * Binds the activity_edit_address layout to typed fields for a delete text, a save BoldTextView,
 * an address-selection text, three EditTexts for detail address, name and phone, a SwitchButton
 * and a TitleBar. Either inflate overload creates the views and passes the root to bind, and bind
 * can also wrap a root that already exists. bind checks the eight IDs in field order and throws on
 * the first one it cannot find, so the private constructor only receives views that are present.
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
import cn.zenrinia.app.view.SwitchButton;
import cn.zenrinia.app.view.TitleBar;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * LinearLayout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final BoldTextView btnSave;

  @NonNull
  public final TextView btnSelAddress;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SwitchButton switchDef;

  @NonNull
  public final TitleBar titleBar;

  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull BoldTextView btnSave, @NonNull TextView btnSelAddress,
      @NonNull EditText etDetailAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull SwitchButton switchDef, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnSelAddress = btnSelAddress;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.switchDef = switchDef;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; when attachToParent is true the root
    // is added below, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup: if btn_delete, btn_save and btn_sel_address exist but
      // et_detail_address does not, the break leaves id at R.id.et_detail_address and that name
      // goes into the message.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BoldTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_sel_address;
      TextView btnSelAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelAddress == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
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

      id = R.id.switch_def;
      // The generic lookup is cast to SwitchButton here; another view class under switch_def
      // throws ClassCastException.
      SwitchButton switchDef = ViewBindings.findChildViewById(rootView, id);
      if (switchDef == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Every one of the eight lookups has returned a view by now; rootView must also be a
      // LinearLayout for the cast.
      return new ActivityEditAddressBinding((LinearLayout) rootView, btnDelete, btnSave,
          btnSelAddress, etDetailAddress, etName, etPhone, switchDef, titleBar);
    }
    // getResourceName gives the full name of the failing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
