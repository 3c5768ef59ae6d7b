/*
 * Binds the personal-info-collection layout, a LinearLayout holding six TextView entries, to typed
 * fields. inflate builds the tree from the layout resource and hands the root to bind. bind looks
 * up each entry by ID in a fixed order and returns an instance only if every lookup succeeds;
 * otherwise it throws, naming the first absent ID. The private constructor stores the six views
 * once, so callers reach them through the public final fields and attach getRoot() to the screen.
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

public final class ActivityPersonalInfoCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field below is final and non-null once bind returns, so click handlers can be
   * set without null checks.
   */
  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final TextView btnBasic;

  @NonNull
  public final TextView btnCert;

  @NonNull
  public final TextView btnContact;

  @NonNull
  public final TextView btnDevice;

  @NonNull
  public final TextView btnProcess;

  private ActivityPersonalInfoCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAuth, @NonNull TextView btnBasic, @NonNull TextView btnCert,
      @NonNull TextView btnContact, @NonNull TextView btnDevice, @NonNull TextView btnProcess) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnBasic = btnBasic;
    this.btnCert = btnCert;
    this.btnContact = btnContact;
    this.btnDevice = btnDevice;
    this.btnProcess = btnProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root itself, and the manual addView
    // attaches it only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_info_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoCollectionBinding bind(@NonNull View rootView) {
    // Keeps the ID of the first missing view so it can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so if both btn_auth and btn_device are absent, only btn_auth
      // is reported.
      id = R.id.btn_auth;
      TextView btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_basic;
      TextView btnBasic = ViewBindings.findChildViewById(rootView, id);
      if (btnBasic == null) {
        break missingId;
      }

      id = R.id.btn_cert;
      TextView btnCert = ViewBindings.findChildViewById(rootView, id);
      if (btnCert == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      TextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_device;
      TextView btnDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDevice == null) {
        break missingId;
      }

      id = R.id.btn_process;
      TextView btnProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnProcess == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type fails here
      // with a ClassCastException after all six lookups pass.
      return new ActivityPersonalInfoCollectionBinding((LinearLayout) rootView, btnAuth, btnBasic,
          btnCert, btnContact, btnDevice, btnProcess);
    }
    // Turns the numeric ID into a readable name such as "cn.zenrinia.app:id/btn_auth" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
