/*
 * Binds the popup_change_evaluate_sel_model layout, exposing a close image and two lists, rlvBrand
 * and rlvModel. Both inflate overloads end in bind, which checks the three IDs in order and throws
 * on the first one not found. The two lists share a type and differ only by ID, so the field a
 * caller uses decides which list it addresses.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class PopupChangeEvaluateSelModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * rlvBrand and rlvModel are both RecyclerView; mixing them up compiles but drives the wrong
   * list.
   */
  @NonNull
  public final RecyclerView rlvBrand;

  @NonNull
  public final RecyclerView rlvModel;

  private PopupChangeEvaluateSelModelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView rlvBrand, @NonNull RecyclerView rlvModel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rlvBrand = rlvBrand;
    this.rlvModel = rlvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeEvaluateSelModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeEvaluateSelModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the layout root and still applies the parent's layout
    // params.
    View root = inflater.inflate(R.layout.popup_change_evaluate_sel_model, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeEvaluateSelModelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Order is btn_close, rlv_brand, rlv_model, so rlv_brand is reported ahead of rlv_model when
      // both are absent.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rlv_brand;
      RecyclerView rlvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlvBrand == null) {
        break missingId;
      }

      id = R.id.rlv_model;
      RecyclerView rlvModel = ViewBindings.findChildViewById(rootView, id);
      if (rlvModel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root other than a LinearLayout throws
      // ClassCastException here.
      return new PopupChangeEvaluateSelModelBinding((LinearLayout) rootView, btnClose, rlvBrand,
          rlvModel);
    }
    // For example, if rlv_model is absent, id holds R.id.rlv_model and the message ends in
    // id/rlv_model.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
