/*
 * Binds the views of the activity_recycle_order_feedback layout to typed fields: a submit view, a
 * text input and a length label under a LinearLayout root. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up each required child by id, then either returns a
 * binding that holds all of them or throws naming the first id it could not find. The fields are
 * final and set once in the private constructor, so a binding keeps the views found at bind time.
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

public final class ActivityRecycleOrderFeedbackBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts whatever view it is given to LinearLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull

  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvLength;

  private ActivityRecycleOrderFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnSubmit, @NonNull EditText etContent, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here; attaching
    // happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_recycle_order_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleOrderFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      BoldTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      return new ActivityRecycleOrderFeedbackBinding((LinearLayout) rootView, btnSubmit, etContent,
          tvLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
