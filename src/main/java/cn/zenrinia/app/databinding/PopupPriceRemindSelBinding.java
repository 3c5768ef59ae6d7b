/*
 * Binds the views of the popup_price_remind_sel layout to typed fields, so callers can reach them
 * without their own findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each of the twenty required child IDs in a fixed order and passes
 * them to the private constructor. The first ID not found stops the lookups and raises a
 * NullPointerException naming that resource, so a returned instance holds every view. Callers may
 * also call bind directly on a root they inflated themselves, provided its root element is a
 * LinearLayout.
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

public final class PopupPriceRemindSelBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, held privately and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView channelArrow;

  @NonNull
  public final ImageView infoArrow;

  /**
   * Channel, info, memory and version each have a LinearLayout, a TextView, a RecyclerView and an
   * arrow ImageView bound from the same layout; all are final and set once by the constructor.
   */
  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMemory;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final ImageView memoryArrow;

  @NonNull
  public final BoldTextView modelName;

  @NonNull
  public final RecyclerView rlvChannel;

  @NonNull
  public final RecyclerView rlvInfo;

  @NonNull
  public final RecyclerView rlvMemory;

  @NonNull
  public final RecyclerView rlvVersion;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ImageView versionArrow;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null
   * when an instance exists.
   */
  private PopupPriceRemindSelBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnNext, @NonNull ImageView channelArrow, @NonNull ImageView infoArrow,
      @NonNull LinearLayout llChannel, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llMemory, @NonNull LinearLayout llVersion,
      @NonNull ImageView memoryArrow, @NonNull BoldTextView modelName,
      @NonNull RecyclerView rlvChannel, @NonNull RecyclerView rlvInfo,
      @NonNull RecyclerView rlvMemory, @NonNull RecyclerView rlvVersion,
      @NonNull TextView tvChannel, @NonNull TextView tvInfo, @NonNull TextView tvMemory,
      @NonNull TextView tvPriceRange, @NonNull TextView tvVersion, @NonNull ImageView versionArrow) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.channelArrow = channelArrow;
    this.infoArrow = infoArrow;
    this.llChannel = llChannel;
    this.llInfo = llInfo;
    this.llMemory = llMemory;
    this.llVersion = llVersion;
    this.memoryArrow = memoryArrow;
    this.modelName = modelName;
    this.rlvChannel = rlvChannel;
    this.rlvInfo = rlvInfo;
    this.rlvMemory = rlvMemory;
    this.rlvVersion = rlvVersion;
    this.tvChannel = tvChannel;
    this.tvInfo = tvInfo;
    this.tvMemory = tvMemory;
    this.tvPriceRange = tvPriceRange;
    this.tvVersion = tvVersion;
    this.versionArrow = versionArrow;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater builds no layout params for the root
   * and a later addView assigns default ones.
   */
  @NonNull
  public static PopupPriceRemindSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPriceRemindSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching, so the inflated root rather than parent is returned and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.popup_price_remind_sel, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the view is attached before bind runs, so it is already in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPriceRemindSelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID kept for the error message.
    int id;
    // Labeled block: each failed lookup breaks to the code after it with id still holding the
    // missing ID. Example: if tv_channel is absent, the fourteen lookups before it succeed, id
    // equals R.id.tv_channel at the break, and the five views after it are never searched.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById returns null when no child carries the ID; its result type is inferred
      // from the variable, so a view of another class fails here with ClassCastException.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.channel_arrow;
      ImageView channelArrow = ViewBindings.findChildViewById(rootView, id);
      if (channelArrow == null) {
        break missingId;
      }

      id = R.id.info_arrow;
      ImageView infoArrow = ViewBindings.findChildViewById(rootView, id);
      if (infoArrow == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_memory;
      LinearLayout llMemory = ViewBindings.findChildViewById(rootView, id);
      if (llMemory == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.memory_arrow;
      ImageView memoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (memoryArrow == null) {
        break missingId;
      }

      id = R.id.model_name;
      BoldTextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.rlv_channel;
      RecyclerView rlvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlvChannel == null) {
        break missingId;
      }

      id = R.id.rlv_info;
      RecyclerView rlvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvInfo == null) {
        break missingId;
      }

      id = R.id.rlv_memory;
      RecyclerView rlvMemory = ViewBindings.findChildViewById(rootView, id);
      if (rlvMemory == null) {
        break missingId;
      }

      id = R.id.rlv_version;
      RecyclerView rlvVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlvVersion == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.version_arrow;
      ImageView versionArrow = ViewBindings.findChildViewById(rootView, id);
      if (versionArrow == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new PopupPriceRemindSelBinding((LinearLayout) rootView, btnClose, btnNext, channelArrow,
          infoArrow, llChannel, llInfo, llMemory, llVersion, memoryArrow, modelName, rlvChannel,
          rlvInfo, rlvMemory, rlvVersion, tvChannel, tvInfo, tvMemory, tvPriceRange, tvVersion,
          versionArrow);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
