/*
 * Binds the activity_report layout, a submit view and a RecyclerView under a LinearLayout root, to
 * typed fields. inflate builds the tree unattached and calls bind. bind finds both children by id,
 * in that order, and either stores them through the private constructor or throws naming the first
 * absent id.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull

  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnSubmit;

  @NonNull
  public final RecyclerView rlv;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView btnSubmit,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      BoldTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayout) rootView, btnSubmit, rlv);
    }
    // If btn_submit is found but rlv is not, id holds R.id.rlv, so the message names rlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
