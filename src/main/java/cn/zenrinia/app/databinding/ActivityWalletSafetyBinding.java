/*
 * Holds typed references to the views of the activity_wallet_safety layout, whose root is a
 * LinearLayout. The two inflate methods create that layout and then hand its root to bind, and
 * callers can also call bind with a root they already have. bind looks up all eight required child
 * views by ID and calls the private constructor only after every lookup succeeds. As a result, no
 * instance ever has a null field, and a layout that lacks any listed ID fails with an exception
 * that names it.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CheckButton;

public final class ActivityWalletSafetyBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnProtocol;

  @NonNull
  public final CheckButton cbProtocol;

  @NonNull
  public final BoldTextView identityNo;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llVerified;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final BoldTextView realName;

  @NonNull
  public final LinearLayout toCertification;

  /**
   * Private, so every instance comes from bind after all eight lookups have returned non-null
   * views.
   */
  private ActivityWalletSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnProtocol, @NonNull CheckButton cbProtocol,
      @NonNull BoldTextView identityNo, @NonNull LinearLayout llProtocol,
      @NonNull LinearLayout llVerified, @NonNull LinearLayout llVerify,
      @NonNull BoldTextView realName, @NonNull LinearLayout toCertification) {
    this.rootView = rootView;
    this.btnProtocol = btnProtocol;
    this.cbProtocol = cbProtocol;
    this.identityNo = identityNo;
    this.llProtocol = llProtocol;
    this.llVerified = llVerified;
    this.llVerify = llVerify;
    this.realName = realName;
    this.toCertification = toCertification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout's root layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so parent only supplies layout parameters, and adds
   * the root itself when attachToParent is true. If attachToParent is true, parent must be
   * non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityWalletSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletSafetyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before its lookup. When a lookup returns null and breaks out
    // of this block, id therefore still holds the view that was missing. The lookups run in the
    // order shown, and the first absent view ends the search.
    missingId: {
      id = R.id.btn_protocol;
      TextView btnProtocol = ViewBindings.findChildViewById(rootView, id);
      if (btnProtocol == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckButton cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.identity_no;
      BoldTextView identityNo = ViewBindings.findChildViewById(rootView, id);
      if (identityNo == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_verified;
      LinearLayout llVerified = ViewBindings.findChildViewById(rootView, id);
      if (llVerified == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.real_name;
      BoldTextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.to_certification;
      LinearLayout toCertification = ViewBindings.findChildViewById(rootView, id);
      if (toCertification == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityWalletSafetyBinding((LinearLayout) rootView, btnProtocol, cbProtocol,
          identityNo, llProtocol, llVerified, llVerify, realName, toCertification);
    }
    // Example: if btn_protocol is found but cb_protocol is not, id holds R.id.cb_protocol, and the
    // message ends with that resource's name in package:id/cb_protocol form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
