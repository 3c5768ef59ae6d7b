/*
 * Gives typed access to the 21 required child views of the activity_change_evaluate_result layout,
 * so callers avoid repeated lookups. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each required id in a fixed order. It either builds the binding or
 * throws, naming the first id it could not find. The private constructor only stores references,
 * so an instance exists only once every view has been found, and getRoot hands back the
 * LinearLayout root that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.RemovableView;

public final class ActivityChangeEvaluateResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its LinearLayout type fixes the cast in bind,
   * so a layout whose root is another type still passes all 21 lookups and then fails at that cast
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor. The NonNull contract holds
   * because bind calls the constructor only after each lookup returned a non-null view.
   */
  @NonNull
  public final TextView btnAddOldModel;

  @NonNull
  public final TextView btnBuyChangeModel;

  @NonNull
  public final BoldTextView btnChangeMoney;

  @NonNull
  public final LinearLayout btnHistory;

  @NonNull
  public final BoldTextView btnNowBuy;

  @NonNull
  public final TextView btnOldChangeModel;

  @NonNull
  public final TextView btnService;

  /**
   * findChildViewById is generic, so the type check happens at the assignment in bind. A view
   * under btn_share that is not a RemovableView fails there with a ClassCastException rather than
   * producing a null.
   */
  @NonNull
  public final RemovableView btnShare;

  @NonNull
  public final ImageView buyImage;

  @NonNull
  public final TextView buyModelInfo;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final BoldTextView buyTitle;

  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final ImageView oldImage;

  @NonNull
  public final TextView oldModelName;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final BoldTextView oldTitle;

  @NonNull
  public final BoldTextView priceTag;

  @NonNull
  public final TextView subPrice;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvWholesale;

  /**
   * Only bind calls this constructor. Its arguments are positional and all similarly typed, so
   * adding or reordering a field means changing the parameter list, the assignments and the call
   * in bind together, or views land in the wrong fields without a compile error.
   */
  private ActivityChangeEvaluateResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddOldModel, @NonNull TextView btnBuyChangeModel,
      @NonNull BoldTextView btnChangeMoney, @NonNull LinearLayout btnHistory,
      @NonNull BoldTextView btnNowBuy, @NonNull TextView btnOldChangeModel,
      @NonNull TextView btnService, @NonNull RemovableView btnShare, @NonNull ImageView buyImage,
      @NonNull TextView buyModelInfo, @NonNull TextView buyPrice, @NonNull BoldTextView buyTitle,
      @NonNull ConstraintLayout clBuy, @NonNull ImageView oldImage, @NonNull TextView oldModelName,
      @NonNull TextView oldPrice, @NonNull BoldTextView oldTitle, @NonNull BoldTextView priceTag,
      @NonNull TextView subPrice, @NonNull TextView tvSub, @NonNull TextView tvWholesale) {
    this.rootView = rootView;
    this.btnAddOldModel = btnAddOldModel;
    this.btnBuyChangeModel = btnBuyChangeModel;
    this.btnChangeMoney = btnChangeMoney;
    this.btnHistory = btnHistory;
    this.btnNowBuy = btnNowBuy;
    this.btnOldChangeModel = btnOldChangeModel;
    this.btnService = btnService;
    this.btnShare = btnShare;
    this.buyImage = buyImage;
    this.buyModelInfo = buyModelInfo;
    this.buyPrice = buyPrice;
    this.buyTitle = buyTitle;
    this.clBuy = clBuy;
    this.oldImage = oldImage;
    this.oldModelName = oldModelName;
    this.oldPrice = oldPrice;
    this.oldTitle = oldTitle;
    this.priceTag = priceTag;
    this.subPrice = subPrice;
    this.tvSub = tvSub;
    this.tvWholesale = tvWholesale;
  }

  /**
   * Returns the same root object bind was given, typed as LinearLayout, so callers can use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore neither attached nor given layout params
   * from a parent, and the caller must add it somewhere, for example through setContentView.
   */
  @NonNull
  public static ActivityChangeEvaluateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEvaluateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params suited to it. Attaching is done separately below, which requires parent to be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_evaluate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not just one from inflate. It checks the ids in the same
   * order as the field declarations and stops at the first one missing.
   */
  @NonNull
  public static ActivityChangeEvaluateResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add_old_model;
      // The check-and-break pattern below repeats for each id, reassigning id before every lookup
      // so it always holds the id of the latest lookup.
      TextView btnAddOldModel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOldModel == null) {
        break missingId;
      }

      id = R.id.btn_buy_change_model;
      TextView btnBuyChangeModel = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyChangeModel == null) {
        break missingId;
      }

      id = R.id.btn_change_money;
      BoldTextView btnChangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMoney == null) {
        break missingId;
      }

      id = R.id.btn_history;
      LinearLayout btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_now_buy;
      BoldTextView btnNowBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnNowBuy == null) {
        break missingId;
      }

      id = R.id.btn_old_change_model;
      TextView btnOldChangeModel = ViewBindings.findChildViewById(rootView, id);
      if (btnOldChangeModel == null) {
        break missingId;
      }

      id = R.id.btn_service;
      TextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RemovableView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.buy_image;
      ImageView buyImage = ViewBindings.findChildViewById(rootView, id);
      if (buyImage == null) {
        break missingId;
      }

      id = R.id.buy_model_info;
      TextView buyModelInfo = ViewBindings.findChildViewById(rootView, id);
      if (buyModelInfo == null) {
        break missingId;
      }

      id = R.id.buy_price;
      TextView buyPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice == null) {
        break missingId;
      }

      id = R.id.buy_title;
      BoldTextView buyTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTitle == null) {
        break missingId;
      }

      id = R.id.cl_buy;
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.old_image;
      ImageView oldImage = ViewBindings.findChildViewById(rootView, id);
      if (oldImage == null) {
        break missingId;
      }

      id = R.id.old_model_name;
      TextView oldModelName = ViewBindings.findChildViewById(rootView, id);
      if (oldModelName == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.old_title;
      BoldTextView oldTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldTitle == null) {
        break missingId;
      }

      id = R.id.price_tag;
      BoldTextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.sub_price;
      TextView subPrice = ViewBindings.findChildViewById(rootView, id);
      if (subPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_wholesale;
      TextView tvWholesale = ViewBindings.findChildViewById(rootView, id);
      if (tvWholesale == null) {
        break missingId;
      }

      // Reached only when none of the 21 checks broke out of the block. It is the sole successful
      // exit from bind.
      return new ActivityChangeEvaluateResultBinding((LinearLayout) rootView, btnAddOldModel,
          btnBuyChangeModel, btnChangeMoney, btnHistory, btnNowBuy, btnOldChangeModel, btnService,
          btnShare, buyImage, buyModelInfo, buyPrice, buyTitle, clBuy, oldImage, oldModelName,
          oldPrice, oldTitle, priceTag, subPrice, tvSub, tvWholesale);
    }
    // id still holds the id of the failed lookup. For example, if the first twelve are found and
    // cl_buy is absent, id is R.id.cl_buy, and getResourceName returns its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, not a resource exception, so callers
    // catching by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
