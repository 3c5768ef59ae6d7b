/*
 * Binds the 13 required child views of the activity_model_evaluate layout to typed, non-null
 * public fields. Inflating through either inflate overload, or calling bind on a tree inflated
 * elsewhere, runs the same lookup sequence. bind searches for each id in order and constructs the
 * binding only after all are found. Otherwise it throws with the first absent id's resource name.
 * getRoot returns the LinearLayout that the layout must have as its root.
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

import com.youth.banner.Banner;

public final class ActivityModelEvaluateBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the given root to LinearLayout before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPriceScale;

  @NonNull
  public final Banner bannerSuccessDemo;

  @NonNull
  public final TextView btnKeyEvaluate;

  @NonNull
  public final TextView btnOptionEvaluate;

  @NonNull
  public final TextView btnSelModel;

  @NonNull
  public final TextView evaluatePrice;

  @NonNull
  public final ImageView imgModel;

  @NonNull
  public final LinearLayout llSuccessDemo;

  @NonNull
  public final BoldTextView modelName;

  @NonNull
  public final BoldTextView priceTag;

  @NonNull
  public final RecyclerView rlvMemory;

  @NonNull
  public final TextView totalOrderNum;

  @NonNull
  public final TextView tvHighestPrice;

  /**
   * Only bind calls this, after confirming every view is present, so the annotations hold for
   * every instance.
   */
  private ActivityModelEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPriceScale, @NonNull Banner bannerSuccessDemo,
      @NonNull TextView btnKeyEvaluate, @NonNull TextView btnOptionEvaluate,
      @NonNull TextView btnSelModel, @NonNull TextView evaluatePrice, @NonNull ImageView imgModel,
      @NonNull LinearLayout llSuccessDemo, @NonNull BoldTextView modelName,
      @NonNull BoldTextView priceTag, @NonNull RecyclerView rlvMemory,
      @NonNull TextView totalOrderNum, @NonNull TextView tvHighestPrice) {
    this.rootView = rootView;
    this.addPriceScale = addPriceScale;
    this.bannerSuccessDemo = bannerSuccessDemo;
    this.btnKeyEvaluate = btnKeyEvaluate;
    this.btnOptionEvaluate = btnOptionEvaluate;
    this.btnSelModel = btnSelModel;
    this.evaluatePrice = evaluatePrice;
    this.imgModel = imgModel;
    this.llSuccessDemo = llSuccessDemo;
    this.modelName = modelName;
    this.priceTag = priceTag;
    this.rlvMemory = rlvMemory;
    this.totalOrderNum = totalOrderNum;
    this.tvHighestPrice = tvHighestPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root starts without parent layout params, and the caller attaches
   * it later if needed.
   */
  @NonNull
  public static ActivityModelEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. Attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.activity_model_evaluate, parent, false);
    // A true flag with a null parent throws from this addView call, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be this layout's root. Any other view whose tree holds the same ids and is a
   * LinearLayout also binds.
   */
  @NonNull
  public static ActivityModelEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block runs lookups top to bottom. For example, if add_price_scale and
    // banner_success_demo are found but btn_key_evaluate is not, the break leaves id at
    // R.id.btn_key_evaluate.
    missingId: {
      id = R.id.add_price_scale;
      TextView addPriceScale = ViewBindings.findChildViewById(rootView, id);
      if (addPriceScale == null) {
        break missingId;
      }

      id = R.id.banner_success_demo;
      // The declared type fixes the cast in findChildViewById's generic return. A non-Banner view
      // under this id throws ClassCastException at this assignment.
      Banner bannerSuccessDemo = ViewBindings.findChildViewById(rootView, id);
      if (bannerSuccessDemo == null) {
        break missingId;
      }

      id = R.id.btn_key_evaluate;
      TextView btnKeyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_option_evaluate;
      TextView btnOptionEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_sel_model;
      TextView btnSelModel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelModel == null) {
        break missingId;
      }

      id = R.id.evaluate_price;
      TextView evaluatePrice = ViewBindings.findChildViewById(rootView, id);
      if (evaluatePrice == null) {
        break missingId;
      }

      id = R.id.img_model;
      ImageView imgModel = ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.ll_success_demo;
      LinearLayout llSuccessDemo = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessDemo == null) {
        break missingId;
      }

      id = R.id.model_name;
      BoldTextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, so the error message would show priceTag
      // rather than a snake_case name.
      id = R.id.priceTag;
      BoldTextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.rlv_memory;
      // The RecyclerView is only located here; the binding itself sets up no adapter or layout
      // manager.
      RecyclerView rlvMemory = ViewBindings.findChildViewById(rootView, id);
      if (rlvMemory == null) {
        break missingId;
      }

      id = R.id.total_order_num;
      TextView totalOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_highest_price;
      TextView tvHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      // Reached only when none of the 13 lookups broke out of the block. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityModelEvaluateBinding((LinearLayout) rootView, addPriceScale,
          bannerSuccessDemo, btnKeyEvaluate, btnOptionEvaluate, btnSelModel, evaluatePrice,
          imgModel, llSuccessDemo, modelName, priceTag, rlvMemory, totalOrderNum, tvHighestPrice);
    }
    // Resolves the numeric id from the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
