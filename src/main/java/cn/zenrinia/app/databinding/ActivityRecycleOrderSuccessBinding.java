/*
 * Binds the activity_recycle_order_success layout to nineteen typed child views plus its
 * LinearLayout root. inflate builds the tree and calls bind. bind looks up each child by id in a
 * fixed order; any missing view aborts the whole binding with a NullPointerException naming that
 * id. A partly filled binding is never returned. The binding keeps no state beyond the final view
 * references, so callers can create a fresh one each time the layout is inflated.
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

public final class ActivityRecycleOrderSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is also what getRoot returns. It must be a LinearLayout, since bind
   * casts to that class without checking.
   */
  @NonNull

  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnBack;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView firmAddress;

  @NonNull
  public final TextView firmName;

  @NonNull
  public final TextView firmPhone;

  @NonNull
  public final ImageView imgInviteFriend;

  @NonNull
  public final LinearLayout llSelfMail;

  @NonNull
  public final LinearLayout llSfVisit;

  @NonNull
  public final LinearLayout llWarmPrompt;

  @NonNull
  public final BoldTextView lookOrder;

  @NonNull
  public final TextView recyclePrice;

  /**
   * A RecyclerView lays out nothing until a caller gives it a layout manager and an adapter; the
   * binding only hands over the view.
   */
  @NonNull
  public final RecyclerView rlvWarmPrompt;

  @NonNull
  public final TextView senderAddress;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final BoldTextView tvVisitTitle;

  @NonNull
  public final TextView visitTime;

  /**
   * Private, so every instance comes from bind; parameters arrive in the same order as the lookups
   * and are stored as is.
   */
  private ActivityRecycleOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnBack, @NonNull TextView btnCopy, @NonNull TextView firmAddress,
      @NonNull TextView firmName, @NonNull TextView firmPhone, @NonNull ImageView imgInviteFriend,
      @NonNull LinearLayout llSelfMail, @NonNull LinearLayout llSfVisit,
      @NonNull LinearLayout llWarmPrompt, @NonNull BoldTextView lookOrder,
      @NonNull TextView recyclePrice, @NonNull RecyclerView rlvWarmPrompt,
      @NonNull TextView senderAddress, @NonNull TextView senderName, @NonNull TextView senderPhone,
      @NonNull TextView tvAddress, @NonNull TextView tvContact, @NonNull BoldTextView tvVisitTitle,
      @NonNull TextView visitTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopy = btnCopy;
    this.firmAddress = firmAddress;
    this.firmName = firmName;
    this.firmPhone = firmPhone;
    this.imgInviteFriend = imgInviteFriend;
    this.llSelfMail = llSelfMail;
    this.llSfVisit = llSfVisit;
    this.llWarmPrompt = llWarmPrompt;
    this.lookOrder = lookOrder;
    this.recyclePrice = recyclePrice;
    this.rlvWarmPrompt = rlvWarmPrompt;
    this.senderAddress = senderAddress;
    this.senderName = senderName;
    this.senderPhone = senderPhone;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvVisitTitle = tvVisitTitle;
    this.visitTime = visitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps one code path for both cases: the tree is always
    // inflated unattached, then bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_recycle_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleOrderSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic, so the type comes from the variable; a view of another class
      // under this id fails with ClassCastException here, not as a missing view.
      BoldTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.firm_address;
      TextView firmAddress = ViewBindings.findChildViewById(rootView, id);
      if (firmAddress == null) {
        break missingId;
      }

      id = R.id.firm_name;
      TextView firmName = ViewBindings.findChildViewById(rootView, id);
      if (firmName == null) {
        break missingId;
      }

      id = R.id.firm_phone;
      TextView firmPhone = ViewBindings.findChildViewById(rootView, id);
      if (firmPhone == null) {
        break missingId;
      }

      id = R.id.img_invite_friend;
      ImageView imgInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteFriend == null) {
        break missingId;
      }

      id = R.id.ll_self_mail;
      LinearLayout llSelfMail = ViewBindings.findChildViewById(rootView, id);
      if (llSelfMail == null) {
        break missingId;
      }

      id = R.id.ll_sf_visit;
      LinearLayout llSfVisit = ViewBindings.findChildViewById(rootView, id);
      if (llSfVisit == null) {
        break missingId;
      }

      id = R.id.ll_warm_prompt;
      LinearLayout llWarmPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llWarmPrompt == null) {
        break missingId;
      }

      id = R.id.look_order;
      BoldTextView lookOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookOrder == null) {
        break missingId;
      }

      id = R.id.recycle_price;
      TextView recyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclePrice == null) {
        break missingId;
      }

      id = R.id.rlv_warm_prompt;
      RecyclerView rlvWarmPrompt = ViewBindings.findChildViewById(rootView, id);
      if (rlvWarmPrompt == null) {
        break missingId;
      }

      id = R.id.sender_address;
      TextView senderAddress = ViewBindings.findChildViewById(rootView, id);
      if (senderAddress == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sender_phone;
      TextView senderPhone = ViewBindings.findChildViewById(rootView, id);
      if (senderPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_visit_title;
      BoldTextView tvVisitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTitle == null) {
        break missingId;
      }

      id = R.id.visit_time;
      TextView visitTime = ViewBindings.findChildViewById(rootView, id);
      if (visitTime == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ActivityRecycleOrderSuccessBinding((LinearLayout) rootView, btnBack, btnCopy,
          firmAddress, firmName, firmPhone, imgInviteFriend, llSelfMail, llSfVisit, llWarmPrompt,
          lookOrder, recyclePrice, rlvWarmPrompt, senderAddress, senderName, senderPhone,
          tvAddress, tvContact, tvVisitTitle, visitTime);
    }
    // If several views are missing, only the first in lookup order is reported. For example, if
    // btn_copy and visit_time are both absent, the message names btn_copy, because the break
    // happens at its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
