/*
 * Holds the root and eleven child views of the activity_express_number layout for direct typed
 * access. inflate inflates the layout without attaching it, attaches it by hand if asked, and
 * hands the root to bind. bind finds each required id under the root in a fixed order and
 * constructs the binding only once all eleven are found. Any missing view aborts with a
 * NullPointerException that carries the resource name of the first id that failed.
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

public final class ActivityExpressNumberBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must have a LinearLayout at its top or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set only from lookups that bind has checked, so each one
   * refers to a real view in the inflated tree for the binding's whole life.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnExpressFirm;

  @NonNull
  public final ImageView btnScanQr;

  @NonNull
  public final BoldTextView btnSubmit;

  /**
   * Typed EditText, so the view with this id must be an EditText or a subclass for bind to get
   * past this lookup.
   */
  @NonNull
  public final EditText etExpressNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvExpressFirm;

  @NonNull
  public final BoldTextView tvExpressInfo;

  @NonNull
  public final TextView tvExpressNumber;

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null.
   */
  private ActivityExpressNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView btnCopy, @NonNull TextView btnExpressFirm, @NonNull ImageView btnScanQr,
      @NonNull BoldTextView btnSubmit, @NonNull EditText etExpressNumber, @NonNull TextView name,
      @NonNull TextView phone, @NonNull TextView tvExpressFirm, @NonNull BoldTextView tvExpressInfo,
      @NonNull TextView tvExpressNumber) {
    this.rootView = rootView;
    this.address = address;
    this.btnCopy = btnCopy;
    this.btnExpressFirm = btnExpressFirm;
    this.btnScanQr = btnScanQr;
    this.btnSubmit = btnSubmit;
    this.etExpressNumber = etExpressNumber;
    this.name = name;
    this.phone = phone;
    this.tvExpressFirm = tvExpressFirm;
    this.tvExpressInfo = tvExpressInfo;
    this.tvExpressNumber = tvExpressNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, which is what
    // bind expects. The parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_express_number, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from address through tv_express_number in this order; when several ids are absent,
   * only the earliest one in that order appears in the exception.
   */
  @NonNull
  public static ActivityExpressNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_express_firm;
      TextView btnExpressFirm = ViewBindings.findChildViewById(rootView, id);
      if (btnExpressFirm == null) {
        break missingId;
      }

      id = R.id.btn_scan_qr;
      ImageView btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // The lookup is cast to BoldTextView, so a plain TextView under this id throws
      // ClassCastException here instead of being reported as missing.
      BoldTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_express_number;
      EditText etExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (etExpressNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_express_firm;
      TextView tvExpressFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressFirm == null) {
        break missingId;
      }

      id = R.id.tv_express_info;
      BoldTextView tvExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressInfo == null) {
        break missingId;
      }

      id = R.id.tv_express_number;
      TextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumber == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so the root is cast to LinearLayout here. A root of another
      // type fails at this point with ClassCastException.
      return new ActivityExpressNumberBinding((LinearLayout) rootView, address, btnCopy,
          btnExpressFirm, btnScanQr, btnSubmit, etExpressNumber, name, phone, tvExpressFirm,
          tvExpressInfo, tvExpressNumber);
    }
    // Names the first missing id by its resource name, e.g. "cn.zenrinia.app:id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
