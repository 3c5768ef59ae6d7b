/*
 * Wraps the layout R.layout.activity_price_remind in an object that exposes its root LinearLayout
 * and nine views found under it by id, among them an EditText and a FlowLayout. inflate inflates
 * the layout and hands the root to bind. bind checks each id in order and either constructs the
 * binding with every field non-null or throws a NullPointerException naming the first absent id.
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
import cn.zenrinia.app.view.FlowLayout;

public final class ActivityPriceRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView desc;

  /**
   * The lookup casts to EditText, so the view with id et_price must be an EditText or a subclass,
   * or bind throws a ClassCastException.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final FlowLayout flowColor;

  @NonNull
  public final ImageView imgModel;

  @NonNull
  public final BoldTextView modelInfo;

  @NonNull
  public final TextView modelPrice;

  @NonNull
  public final BoldTextView tagPrice;

  @NonNull
  public final TextView tvNowPrice;

  /**
   * Arguments arrive positionally from bind. Several share the types TextView and BoldTextView, so
   * their order must match the fields.
   */
  private ActivityPriceRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish,
      @NonNull TextView desc, @NonNull EditText etPrice, @NonNull FlowLayout flowColor,
      @NonNull ImageView imgModel, @NonNull BoldTextView modelInfo, @NonNull TextView modelPrice,
      @NonNull BoldTextView tagPrice, @NonNull TextView tvNowPrice) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.desc = desc;
    this.etPrice = etPrice;
    this.flowColor = flowColor;
    this.imgModel = imgModel;
    this.modelInfo = modelInfo;
    this.modelPrice = modelPrice;
    this.tagPrice = tagPrice;
    this.tvNowPrice = tvNowPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_price_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error. If desc and tv_now_price were both missing, only desc would
      // be reported, because it is checked earlier.
      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.flow_color;
      FlowLayout flowColor = ViewBindings.findChildViewById(rootView, id);
      if (flowColor == null) {
        break missingId;
      }

      id = R.id.img_model;
      ImageView imgModel = ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.model_info;
      BoldTextView modelInfo = ViewBindings.findChildViewById(rootView, id);
      if (modelInfo == null) {
        break missingId;
      }

      id = R.id.model_price;
      TextView modelPrice = ViewBindings.findChildViewById(rootView, id);
      if (modelPrice == null) {
        break missingId;
      }

      id = R.id.tag_price;
      BoldTextView tagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tagPrice == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed. The root must be a LinearLayout, or this cast
      // throws a ClassCastException.
      return new ActivityPriceRemindBinding((LinearLayout) rootView, btnFinish, desc, etPrice,
          flowColor, imgModel, modelInfo, modelPrice, tagPrice, tvNowPrice);
    }
    // Resolves to the full resource name, e.g. cn.zenrinia.app:id/et_price, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
