/*
 * Holds typed references to the twenty-three child views of the popup_price_buy layout, under a
 * LinearLayout root, so callers work with fields instead of repeated id lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every id in alphabetical
 * order of the id names, keeping the current id in one local so a failed lookup can report it. It
 * calls the private constructor only when all lookups succeed, so an instance exists only with
 * every field non-null, and a layout missing any view fails at bind time rather than on first use.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class PopupPriceBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, not a text view, so it has no setText; bind requires the view with id
   * btn_buy to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BoldTextView btnContrast;

  @NonNull
  public final TextView btnDepositBuy;

  @NonNull
  public final TextView btnDesc;

  @NonNull
  public final TextView btnFullBuy;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setBackground are available
   * without a cast; the same holds for fullCircle.
   */
  @NonNull
  public final View depositCircle;

  @NonNull
  public final FrameLayout flBtnBuy;

  /**
   * Takes its name from the id fl_btn_contras, which is a different view from btnContrast, whose
   * id is btn_contrast.
   */
  @NonNull
  public final FrameLayout flBtnContras;

  @NonNull
  public final View fullCircle;

  @NonNull
  public final ImageView imgModel;

  @NonNull
  public final LinearLayout llPayMethod;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final TextView price;

  /**
   * rlvChannel and rlvGoods are separate RecyclerViews; each needs its own adapter and layout
   * manager before it shows items.
   */
  @NonNull
  public final RecyclerView rlvChannel;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final TextView selPrice;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final BoldTextView tvBuy;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvSelInfo;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * The parameters are positional and many share the type TextView. Reordering arguments in bind
   * would still compile yet swap which view each field holds, so keep this list and the call in
   * bind in the same order.
   */
  private PopupPriceBuyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBuy,
      @NonNull ImageView btnClose, @NonNull BoldTextView btnContrast,
      @NonNull TextView btnDepositBuy, @NonNull TextView btnDesc, @NonNull TextView btnFullBuy,
      @NonNull View depositCircle, @NonNull FrameLayout flBtnBuy, @NonNull FrameLayout flBtnContras,
      @NonNull View fullCircle, @NonNull ImageView imgModel, @NonNull LinearLayout llPayMethod,
      @NonNull LinearLayout llPrice, @NonNull TextView modelName, @NonNull TextView price,
      @NonNull RecyclerView rlvChannel, @NonNull RecyclerView rlvGoods, @NonNull TextView selPrice,
      @NonNull TextView servicePrice, @NonNull BoldTextView tvBuy, @NonNull TextView tvDeposit,
      @NonNull TextView tvSelInfo, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnContrast = btnContrast;
    this.btnDepositBuy = btnDepositBuy;
    this.btnDesc = btnDesc;
    this.btnFullBuy = btnFullBuy;
    this.depositCircle = depositCircle;
    this.flBtnBuy = flBtnBuy;
    this.flBtnContras = flBtnContras;
    this.fullCircle = fullCircle;
    this.imgModel = imgModel;
    this.llPayMethod = llPayMethod;
    this.llPrice = llPrice;
    this.modelName = modelName;
    this.price = price;
    this.rlvChannel = rlvChannel;
    this.rlvGoods = rlvGoods;
    this.selPrice = selPrice;
    this.servicePrice = servicePrice;
    this.tvBuy = tvBuy;
    this.tvDeposit = tvDeposit;
    this.tvSelInfo = tvSelInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as LinearLayout, the type the cast in bind guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the code that adds getRoot() must give it LayoutParams or accept
   * the container's defaults.
   */
  @NonNull
  public static PopupPriceBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPriceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams for the root during inflation; the view is
    // attached solely by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_price_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPriceBuyBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // With twenty-three lookups, a layout change that drops or renames any of these ids makes
      // bind throw before returning; for example, removing btn_desc reports the btn_desc id.
      id = R.id.btn_buy;
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_contrast;
      BoldTextView btnContrast = ViewBindings.findChildViewById(rootView, id);
      if (btnContrast == null) {
        break missingId;
      }

      id = R.id.btn_deposit_buy;
      TextView btnDepositBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositBuy == null) {
        break missingId;
      }

      id = R.id.btn_desc;
      TextView btnDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnDesc == null) {
        break missingId;
      }

      id = R.id.btn_full_buy;
      TextView btnFullBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnFullBuy == null) {
        break missingId;
      }

      // depositCircle and fullCircle are requested as View, so any view type with these ids
      // passes. The other lookups also check the view's class through the type they are assigned
      // to.
      id = R.id.deposit_circle;
      View depositCircle = ViewBindings.findChildViewById(rootView, id);
      if (depositCircle == null) {
        break missingId;
      }

      id = R.id.fl_btn_buy;
      FrameLayout flBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (flBtnBuy == null) {
        break missingId;
      }

      id = R.id.fl_btn_contras;
      FrameLayout flBtnContras = ViewBindings.findChildViewById(rootView, id);
      if (flBtnContras == null) {
        break missingId;
      }

      id = R.id.full_circle;
      View fullCircle = ViewBindings.findChildViewById(rootView, id);
      if (fullCircle == null) {
        break missingId;
      }

      id = R.id.img_model;
      ImageView imgModel = ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.ll_pay_method;
      LinearLayout llPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPayMethod == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rlv_channel;
      RecyclerView rlvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlvChannel == null) {
        break missingId;
      }

      id = R.id.rlv_goods;
      RecyclerView rlvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoods == null) {
        break missingId;
      }

      id = R.id.sel_price;
      TextView selPrice = ViewBindings.findChildViewById(rootView, id);
      if (selPrice == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      BoldTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_sel_info;
      TextView tvSelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelInfo == null) {
        break missingId;
      }

      // tv_title is the last id in alphabetical order, so reaching this check means the other
      // twenty-two were found.
      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all child lookups, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new PopupPriceBuyBinding((LinearLayout) rootView, btnBuy, btnClose, btnContrast,
          btnDepositBuy, btnDesc, btnFullBuy, depositCircle, flBtnBuy, flBtnContras, fullCircle,
          imgModel, llPayMethod, llPrice, modelName, price, rlvChannel, rlvGoods, selPrice,
          servicePrice, tvBuy, tvDeposit, tvSelInfo, tvTitle);
    }
    // The message names only the first missing id, for example "cn.zenrinia.app:id/btn_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
