/*
 * Binds the activity_change_evaluate_sel_spec layout, whose LinearLayout root holds eight required
 * views. Among them are three FlowLayout containers and a RecyclerView. The inflate overloads
 * inflate and then delegate to bind, which verifies each id in declaration order before the
 * private constructor stores the references. A missing id ends in a NullPointerException that
 * names the resource.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.FlowLayout;

public final class ActivityChangeEvaluateSelSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnSubmit;

  @NonNull
  public final FlowLayout flowChannel;

  @NonNull
  public final FlowLayout flowType;

  @NonNull
  public final FlowLayout flowVersion;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final TextView priceRange;

  /**
   * Only the reference is held. Setting up its adapter or layout manager is left to whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rlv;

  /**
   * Parameter order mirrors the field order and the call in bind. Three of the parameters are
   * FlowLayout, so swapping them would compile but mix up the fields.
   */
  private ActivityChangeEvaluateSelSpecBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnSubmit, @NonNull FlowLayout flowChannel,
      @NonNull FlowLayout flowType, @NonNull FlowLayout flowVersion, @NonNull ImageView modelImg,
      @NonNull TextView modelName, @NonNull TextView priceRange, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flowChannel = flowChannel;
    this.flowType = flowType;
    this.flowVersion = flowVersion;
    this.modelImg = modelImg;
    this.modelName = modelName;
    this.priceRange = priceRange;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEvaluateSelSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEvaluateSelSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_evaluate_sel_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_submit, flow_channel, flow_type, flow_version, model_img, model_name, price_range
   * and rlv in that order. The first null result ends the checks.
   */
  @NonNull
  public static ActivityChangeEvaluateSelSpecBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      BoldTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.flow_channel;
      // The declared type is enforced by the assignment: a view under flow_channel that is not a
      // FlowLayout throws ClassCastException here.
      FlowLayout flowChannel = ViewBindings.findChildViewById(rootView, id);
      if (flowChannel == null) {
        break missingId;
      }

      id = R.id.flow_type;
      FlowLayout flowType = ViewBindings.findChildViewById(rootView, id);
      if (flowType == null) {
        break missingId;
      }

      id = R.id.flow_version;
      FlowLayout flowVersion = ViewBindings.findChildViewById(rootView, id);
      if (flowVersion == null) {
        break missingId;
      }

      id = R.id.model_img;
      ImageView modelImg = ViewBindings.findChildViewById(rootView, id);
      if (modelImg == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.price_range;
      TextView priceRange = ViewBindings.findChildViewById(rootView, id);
      if (priceRange == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed. The cast requires the root passed to bind to be a
      // LinearLayout.
      return new ActivityChangeEvaluateSelSpecBinding((LinearLayout) rootView, btnSubmit,
          flowChannel, flowType, flowVersion, modelImg, modelName, priceRange, rlv);
    }
    // For example, if only rlv is missing, the seven earlier checks pass and id is R.id.rlv when
    // the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
