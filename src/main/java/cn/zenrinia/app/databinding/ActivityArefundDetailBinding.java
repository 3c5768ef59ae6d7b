/*
 * Binds one inflated layout to typed references for each of its 35 ID'd child views, plus the
 * root, so calling code can reach them without its own lookups. Either inflate method builds the
 * view tree and hands it to bind. bind looks up each child by resource ID in a fixed order and
 * casts it to the declared type. If every lookup succeeds, it builds an instance through the
 * private constructor. The first missing child ends the lookup and raises an exception naming that
 * ID, so a caller never receives a partly filled binding.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.TitleBar;

import com.shadow.layout.ShadowLinearLayout;

/**
 * Instances are immutable holders. All view references are final and are set once, by the
 * constructor, from views that bind has already found.
 */
public final class ActivityArefundDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnChangeRequest;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnCopyRefundNo;

  @NonNull
  public final TextView btnRevokeRequest;

  /**
   * Typed as LinearLayout, not TextView, despite its prefix. The field type must match the view
   * class in the layout, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final LinearLayout btnService;

  @NonNull
  public final TextView btnSubmitExpressNumber;

  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final TextView firmAddress;

  @NonNull
  public final TextView firmName;

  @NonNull
  public final TextView firmPhone;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final LinearLayout llAddressInfo;

  /**
   * Uses the layout library's ShadowLinearLayout class, so the layout must declare that class (or
   * a subclass) under ll_btn.
   */
  @NonNull
  public final ShadowLinearLayout llBtn;

  @NonNull
  public final LinearLayout llCancelTime;

  @NonNull
  public final LinearLayout llRefundDesc;

  @NonNull
  public final LinearLayout llRefundList;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView refundDesc;

  @NonNull
  public final TextView refundOrderNo;

  @NonNull
  public final TextView refundPrice;

  /**
   * BoldTextView fields must match that custom class in the layout; a plain TextView under the
   * same ID would fail the cast in bind.
   */
  @NonNull
  public final BoldTextView refundStatus;

  @NonNull
  public final BoldTextView refundSuccessPrice;

  @NonNull
  public final BoldTextView refundType;

  @NonNull
  public final TextView requestTime;

  @NonNull
  public final RecyclerView rlvRefund;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView senderTime;

  @NonNull
  public final TextView statusTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundOrderNo;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRequestTime;

  /**
   * Plain View, so any view class under the viewBg ID satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private ActivityArefundDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnChangeRequest, @NonNull TextView btnCopy,
      @NonNull TextView btnCopyRefundNo, @NonNull TextView btnRevokeRequest,
      @NonNull LinearLayout btnService, @NonNull TextView btnSubmitExpressNumber,
      @NonNull TextView cancelTime, @NonNull TextView firmAddress, @NonNull TextView firmName,
      @NonNull TextView firmPhone, @NonNull TextView goodsTitle, @NonNull ImageView imgGoods,
      @NonNull LinearLayout llAddressInfo, @NonNull ShadowLinearLayout llBtn,
      @NonNull LinearLayout llCancelTime, @NonNull LinearLayout llRefundDesc,
      @NonNull LinearLayout llRefundList, @NonNull TextView reason, @NonNull TextView refundDesc,
      @NonNull TextView refundOrderNo, @NonNull TextView refundPrice,
      @NonNull BoldTextView refundStatus, @NonNull BoldTextView refundSuccessPrice,
      @NonNull BoldTextView refundType, @NonNull TextView requestTime,
      @NonNull RecyclerView rlvRefund, @NonNull NestedScrollView scroll,
      @NonNull TextView senderTime, @NonNull TextView statusTime, @NonNull TitleBar titleBar,
      @NonNull TextView tvReason, @NonNull TextView tvRefundOrderNo,
      @NonNull TextView tvRefundPrice, @NonNull TextView tvRequestTime, @NonNull View viewBg) {
    // Each argument maps to the field of the same name. Parameter order must match the argument
    // order in bind's return statement, since most parameters share the TextView type and a swap
    // would still compile.
    this.rootView = rootView;
    this.btnChangeRequest = btnChangeRequest;
    this.btnCopy = btnCopy;
    this.btnCopyRefundNo = btnCopyRefundNo;
    this.btnRevokeRequest = btnRevokeRequest;
    this.btnService = btnService;
    this.btnSubmitExpressNumber = btnSubmitExpressNumber;
    this.cancelTime = cancelTime;
    this.firmAddress = firmAddress;
    this.firmName = firmName;
    this.firmPhone = firmPhone;
    this.goodsTitle = goodsTitle;
    this.imgGoods = imgGoods;
    this.llAddressInfo = llAddressInfo;
    this.llBtn = llBtn;
    this.llCancelTime = llCancelTime;
    this.llRefundDesc = llRefundDesc;
    this.llRefundList = llRefundList;
    this.reason = reason;
    this.refundDesc = refundDesc;
    this.refundOrderNo = refundOrderNo;
    this.refundPrice = refundPrice;
    this.refundStatus = refundStatus;
    this.refundSuccessPrice = refundSuccessPrice;
    this.refundType = refundType;
    this.requestTime = requestTime;
    this.rlvRefund = rlvRefund;
    this.scroll = scroll;
    this.senderTime = senderTime;
    this.statusTime = statusTime;
    this.titleBar = titleBar;
    this.tvReason = tvReason;
    this.tvRefundOrderNo = tvRefundOrderNo;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRequestTime = tvRequestTime;
    this.viewBg = viewBg;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so any layout_*
   * attributes on the root element are not applied. This form fits content that is later set on a
   * window rather than added to a container.
   */
  @NonNull
  public static ActivityArefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. The parent then serves only to
    // create the root's layout params. Attaching is done by hand below, so the inflater returns
    // the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_arefund_detail, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in the same verification, so a layout lacking any expected ID fails
    // here rather than on later field use.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. The root must be a RelativeLayout and must contain
   * every listed ID.
   */
  @NonNull
  public static ActivityArefundDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. The only
    // other way out of the block is the successful return.
    missingId: {
      // id is reassigned before each lookup, so when a break happens it still holds the ID that
      // was just searched for and not found.
      id = R.id.btn_change_request;
      // findChildViewById is generic; assigning its result to a typed local inserts a cast. A view
      // of an unrelated class under this ID throws ClassCastException here instead of taking the
      // missing-view path.
      TextView btnChangeRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeRequest == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_copy_refund_no;
      TextView btnCopyRefundNo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyRefundNo == null) {
        break missingId;
      }

      id = R.id.btn_revoke_request;
      TextView btnRevokeRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRevokeRequest == null) {
        break missingId;
      }

      id = R.id.btn_service;
      LinearLayout btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_submit_express_number;
      TextView btnSubmitExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitExpressNumber == null) {
        break missingId;
      }

      id = R.id.cancel_time;
      TextView cancelTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelTime == null) {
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

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddressInfo == null) {
        break missingId;
      }

      // Same lookup pattern, with the cast target being the library's ShadowLinearLayout type.
      id = R.id.ll_btn;
      ShadowLinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_cancel_time;
      LinearLayout llCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (llCancelTime == null) {
        break missingId;
      }

      id = R.id.ll_refund_desc;
      LinearLayout llRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (llRefundDesc == null) {
        break missingId;
      }

      id = R.id.ll_refund_list;
      LinearLayout llRefundList = ViewBindings.findChildViewById(rootView, id);
      if (llRefundList == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.refund_desc;
      TextView refundDesc = ViewBindings.findChildViewById(rootView, id);
      if (refundDesc == null) {
        break missingId;
      }

      id = R.id.refund_order_no;
      TextView refundOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (refundOrderNo == null) {
        break missingId;
      }

      id = R.id.refund_price;
      TextView refundPrice = ViewBindings.findChildViewById(rootView, id);
      if (refundPrice == null) {
        break missingId;
      }

      // From here the three refund_* lookups cast to BoldTextView, matching the field types
      // declared above.
      id = R.id.refund_status;
      BoldTextView refundStatus = ViewBindings.findChildViewById(rootView, id);
      if (refundStatus == null) {
        break missingId;
      }

      id = R.id.refund_success_price;
      BoldTextView refundSuccessPrice = ViewBindings.findChildViewById(rootView, id);
      if (refundSuccessPrice == null) {
        break missingId;
      }

      id = R.id.refund_type;
      BoldTextView refundType = ViewBindings.findChildViewById(rootView, id);
      if (refundType == null) {
        break missingId;
      }

      id = R.id.request_time;
      TextView requestTime = ViewBindings.findChildViewById(rootView, id);
      if (requestTime == null) {
        break missingId;
      }

      // The RecyclerView is only bound here; nothing in this class sets its adapter or layout
      // manager.
      id = R.id.rlv_refund;
      RecyclerView rlvRefund = ViewBindings.findChildViewById(rootView, id);
      if (rlvRefund == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sender_time;
      TextView senderTime = ViewBindings.findChildViewById(rootView, id);
      if (senderTime == null) {
        break missingId;
      }

      id = R.id.status_time;
      TextView statusTime = ViewBindings.findChildViewById(rootView, id);
      if (statusTime == null) {
        break missingId;
      }

      // TitleBar is the app's own view class, and the layout must use it under title_bar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_order_no;
      TextView tvRefundOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_request_time;
      TextView tvRequestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTime == null) {
        break missingId;
      }

      // This ID is spelled in camel case, unlike the snake-case IDs before it. The error message
      // reports it as written in the layout.
      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // This point is reached only if all 35 lookups succeeded. The root cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityArefundDetailBinding((RelativeLayout) rootView, btnChangeRequest, btnCopy,
          btnCopyRefundNo, btnRevokeRequest, btnService, btnSubmitExpressNumber, cancelTime,
          firmAddress, firmName, firmPhone, goodsTitle, imgGoods, llAddressInfo, llBtn,
          llCancelTime, llRefundDesc, llRefundList, reason, refundDesc, refundOrderNo, refundPrice,
          refundStatus, refundSuccessPrice, refundType, requestTime, rlvRefund, scroll, senderTime,
          statusTime, titleBar, tvReason, tvRefundOrderNo, tvRefundPrice, tvRequestTime, viewBg);
    }
    // getResourceName gives the full resource name in the form package:type/entry. For example, if
    // btn_change_request is found but btn_copy is not, id still holds R.id.btn_copy and the name
    // ends in ":id/btn_copy".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an exception, not returned as null, so a caller cannot go on with a
    // binding whose fields hold nulls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
