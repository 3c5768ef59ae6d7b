/*
 * Binds the item_goods_order layout, a LinearLayout root with 22 required child views: mostly
 * TextView and BoldTextView, plus an ImageView, a nested LinearLayout and a RecyclerView. inflate
 * builds the tree from R.layout.item_goods_order and passes its root to bind. bind resolves the
 * children in a fixed sequence, one ID at a time, and constructs the holder only after the last
 * one, warranty_time, is found. Each child reference is a final field set once in the private
 * constructor, so callers can configure the views but not replace them.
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

/**
 * @noinspection ALL
 */
public final class ItemGoodsOrderBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields mirror the layout's IDs in camel case, for example after_sales_status
   * becomes afterSalesStatus; each one is non-null once bind has returned.
   */
  @NonNull
  public final TextView afterSalesStatus;

  /**
   * BoldTextView is the type of btnComment, btnPay, btnReceiver, depositPrice, priceTag and
   * tvDeposit; changing a view's class in the layout means changing its field type here too, or
   * assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final BoldTextView btnComment;

  @NonNull
  public final BoldTextView btnPay;

  @NonNull
  public final TextView btnQueryExpress;

  @NonNull
  public final BoldTextView btnReceiver;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final BoldTextView depositPrice;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final LinearLayout llServiceInfo;

  @NonNull
  public final TextView officialPrice;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final BoldTextView priceTag;

  /**
   * bind assigns no adapter or layout manager to this RecyclerView; the caller has to set them.
   */
  @NonNull
  public final RecyclerView rlvGift;

  @NonNull
  public final TextView saveMoney;

  @NonNull
  public final TextView serviceDesc;

  @NonNull
  public final TextView serviceRemark;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final BoldTextView tvDeposit;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView warrantyTime;

  /**
   * Parameters follow the same order as the field declarations and the lookups in bind; because
   * many share a type, swapping two arguments would still compile but bind the wrong views.
   */
  private ItemGoodsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterSalesStatus, @NonNull BoldTextView btnComment,
      @NonNull BoldTextView btnPay, @NonNull TextView btnQueryExpress,
      @NonNull BoldTextView btnReceiver, @NonNull TextView createTime,
      @NonNull BoldTextView depositPrice, @NonNull TextView goodsPrice,
      @NonNull ImageView imgGoods, @NonNull LinearLayout llServiceInfo,
      @NonNull TextView officialPrice, @NonNull TextView orderStatus,
      @NonNull BoldTextView priceTag, @NonNull RecyclerView rlvGift, @NonNull TextView saveMoney,
      @NonNull TextView serviceDesc, @NonNull TextView serviceRemark,
      @NonNull TextView serviceTime, @NonNull TextView title, @NonNull BoldTextView tvDeposit,
      @NonNull TextView tvOfficial, @NonNull TextView warrantyTime) {
    this.rootView = rootView;
    this.afterSalesStatus = afterSalesStatus;
    this.btnComment = btnComment;
    this.btnPay = btnPay;
    this.btnQueryExpress = btnQueryExpress;
    this.btnReceiver = btnReceiver;
    this.createTime = createTime;
    this.depositPrice = depositPrice;
    this.goodsPrice = goodsPrice;
    this.imgGoods = imgGoods;
    this.llServiceInfo = llServiceInfo;
    this.officialPrice = officialPrice;
    this.orderStatus = orderStatus;
    this.priceTag = priceTag;
    this.rlvGift = rlvGift;
    this.saveMoney = saveMoney;
    this.serviceDesc = serviceDesc;
    this.serviceRemark = serviceRemark;
    this.serviceTime = serviceTime;
    this.title = title;
    this.tvDeposit = tvDeposit;
    this.tvOfficial = tvOfficial;
    this.warrantyTime = warrantyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off gives the root parent-based layout params and
    // leaves the add to the code below; an attachToParent of true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is reassigned before each of the 22 lookups so that breaking out of the labelled block
      // leaves the failing ID behind; for example, if btn_pay is missing, after_sales_status and
      // btn_comment were found, id equals R.id.btn_pay, and nothing after it is searched.
      id = R.id.after_sales_status;
      TextView afterSalesStatus = ViewBindings.findChildViewById(rootView, id);
      if (afterSalesStatus == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      BoldTextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      BoldTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_query_express;
      TextView btnQueryExpress = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryExpress == null) {
        break missingId;
      }

      id = R.id.btn_receiver;
      BoldTextView btnReceiver = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiver == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.deposit_price;
      BoldTextView depositPrice = ViewBindings.findChildViewById(rootView, id);
      if (depositPrice == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.ll_service_info;
      LinearLayout llServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llServiceInfo == null) {
        break missingId;
      }

      id = R.id.official_price;
      TextView officialPrice = ViewBindings.findChildViewById(rootView, id);
      if (officialPrice == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.price_tag;
      BoldTextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.rlv_gift;
      RecyclerView rlvGift = ViewBindings.findChildViewById(rootView, id);
      if (rlvGift == null) {
        break missingId;
      }

      id = R.id.save_money;
      TextView saveMoney = ViewBindings.findChildViewById(rootView, id);
      if (saveMoney == null) {
        break missingId;
      }

      id = R.id.service_desc;
      TextView serviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceDesc == null) {
        break missingId;
      }

      id = R.id.service_remark;
      TextView serviceRemark = ViewBindings.findChildViewById(rootView, id);
      if (serviceRemark == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      // R.id.title is also looked up by other bindings; the search stays below this rootView, so a
      // view with that ID elsewhere on screen is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      BoldTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.warranty_time;
      TextView warrantyTime = ViewBindings.findChildViewById(rootView, id);
      if (warrantyTime == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if bind is
      // given a root that is not a LinearLayout.
      return new ItemGoodsOrderBinding((LinearLayout) rootView, afterSalesStatus, btnComment,
          btnPay, btnQueryExpress, btnReceiver, createTime, depositPrice, goodsPrice, imgGoods,
          llServiceInfo, officialPrice, orderStatus, priceTag, rlvGift, saveMoney, serviceDesc,
          serviceRemark, serviceTime, title, tvDeposit, tvOfficial, warrantyTime);
    }
    // Continuing the btn_pay example, getResourceName gives the package:id/btn_pay form, and the
    // exception message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
