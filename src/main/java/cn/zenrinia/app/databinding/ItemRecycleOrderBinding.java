/*
 * Binds the item_recycle_order layout: a LinearLayout root with twenty-one child views. Among them
 * are seven text views under btn_ ids, further text views, an image, a LinearLayout under
 * ll_bottom_btn, a BLLinearLayout and two BoldTextViews. Both inflate methods end in bind, which
 * looks up every child by id in a fixed order and returns a binding only when all of them exist,
 * so code using it needs no null checks. Nothing is cached between instances, and each bind call
 * searches the view tree afresh.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

import com.noober.background.view.BLLinearLayout;

public final class ItemRecycleOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgainOrder;

  @NonNull
  public final TextView btnChangeMoney;

  @NonNull
  public final TextView btnChangeReturnAddress;

  @NonNull
  public final TextView btnChangeSendMethod;

  @NonNull
  public final TextView btnCheckReport;

  @NonNull
  public final TextView btnExpressNumber;

  @NonNull
  public final TextView btnReevaluate;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Declared as BoldTextView, so bind requires that class under highest_red_pkg_price; the same
   * holds for redPkgMoney.
   */
  @NonNull
  public final BoldTextView highestRedPkgPrice;

  @NonNull
  public final ImageView imgGoods;

  /**
   * A container exposed as its own field. bind searches for the btn_ views from the root, so they
   * resolve whether or not they sit inside this layout.
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final BLLinearLayout llRedPkg;

  @NonNull
  public final TextView mailDesc;

  @NonNull
  public final TextView mailTime;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final BoldTextView redPkgMoney;

  @NonNull
  public final TextView sendMethod;

  @NonNull
  public final TextView tvRedPkgTitle1;

  @NonNull
  public final TextView tvRedPkgTitle2;

  /**
   * Parameters follow the order in which bind finds the views. Most share the TextView type, so
   * swapping two arguments would still compile and wire fields to the wrong views.
   */
  private ItemRecycleOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgainOrder, @NonNull TextView btnChangeMoney,
      @NonNull TextView btnChangeReturnAddress, @NonNull TextView btnChangeSendMethod,
      @NonNull TextView btnCheckReport, @NonNull TextView btnExpressNumber,
      @NonNull TextView btnReevaluate, @NonNull TextView createTime, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull BoldTextView highestRedPkgPrice,
      @NonNull ImageView imgGoods, @NonNull LinearLayout llBottomBtn,
      @NonNull BLLinearLayout llRedPkg, @NonNull TextView mailDesc, @NonNull TextView mailTime,
      @NonNull TextView orderStatus, @NonNull BoldTextView redPkgMoney,
      @NonNull TextView sendMethod, @NonNull TextView tvRedPkgTitle1,
      @NonNull TextView tvRedPkgTitle2) {
    this.rootView = rootView;
    this.btnAgainOrder = btnAgainOrder;
    this.btnChangeMoney = btnChangeMoney;
    this.btnChangeReturnAddress = btnChangeReturnAddress;
    this.btnChangeSendMethod = btnChangeSendMethod;
    this.btnCheckReport = btnCheckReport;
    this.btnExpressNumber = btnExpressNumber;
    this.btnReevaluate = btnReevaluate;
    this.createTime = createTime;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.highestRedPkgPrice = highestRedPkgPrice;
    this.imgGoods = imgGoods;
    this.llBottomBtn = llBottomBtn;
    this.llRedPkg = llRedPkg;
    this.mailDesc = mailDesc;
    this.mailTime = mailTime;
    this.orderStatus = orderStatus;
    this.redPkgMoney = redPkgMoney;
    this.sendMethod = sendMethod;
    this.tvRedPkgTitle1 = tvRedPkgTitle1;
    this.tvRedPkgTitle2 = tvRedPkgTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params built for that parent without
    // attaching it. The addView below attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_recycle_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Twenty-one lookups run in sequence, and the first null breaks out of this block with id
    // still set to that view. So if create_time and send_method are both missing, only create_time
    // is reported.
    missingId: {
      id = R.id.btn_again_order;
      TextView btnAgainOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAgainOrder == null) {
        break missingId;
      }

      id = R.id.btn_change_money;
      TextView btnChangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMoney == null) {
        break missingId;
      }

      id = R.id.btn_change_return_address;
      TextView btnChangeReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeReturnAddress == null) {
        break missingId;
      }

      id = R.id.btn_change_send_method;
      TextView btnChangeSendMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSendMethod == null) {
        break missingId;
      }

      id = R.id.btn_check_report;
      TextView btnCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckReport == null) {
        break missingId;
      }

      id = R.id.btn_express_number;
      TextView btnExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnExpressNumber == null) {
        break missingId;
      }

      id = R.id.btn_reevaluate;
      TextView btnReevaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnReevaluate == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.highest_red_pkg_price;
      // findChildViewById is generic, so its result is cast to BoldTextView on assignment. A view
      // with this id but another class throws ClassCastException instead of taking the
      // missing-view path.
      BoldTextView highestRedPkgPrice = ViewBindings.findChildViewById(rootView, id);
      if (highestRedPkgPrice == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_red_pkg;
      // The same typed cast applies here: the view under ll_red_pkg must be a BLLinearLayout.
      BLLinearLayout llRedPkg = ViewBindings.findChildViewById(rootView, id);
      if (llRedPkg == null) {
        break missingId;
      }

      id = R.id.mail_desc;
      TextView mailDesc = ViewBindings.findChildViewById(rootView, id);
      if (mailDesc == null) {
        break missingId;
      }

      id = R.id.mail_time;
      TextView mailTime = ViewBindings.findChildViewById(rootView, id);
      if (mailTime == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.red_pkg_money;
      BoldTextView redPkgMoney = ViewBindings.findChildViewById(rootView, id);
      if (redPkgMoney == null) {
        break missingId;
      }

      id = R.id.send_method;
      TextView sendMethod = ViewBindings.findChildViewById(rootView, id);
      if (sendMethod == null) {
        break missingId;
      }

      // The two title lookups differ only by their final digit. title1 is checked first, so it is
      // the one named when both are absent.
      id = R.id.tv_red_pkg_title1;
      TextView tvRedPkgTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_red_pkg_title2;
      TextView tvRedPkgTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgTitle2 == null) {
        break missingId;
      }

      // Reached only with all twenty-one views found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemRecycleOrderBinding((LinearLayout) rootView, btnAgainOrder, btnChangeMoney,
          btnChangeReturnAddress, btnChangeSendMethod, btnCheckReport, btnExpressNumber,
          btnReevaluate, createTime, goodsName, goodsPrice, highestRedPkgPrice, imgGoods,
          llBottomBtn, llRedPkg, mailDesc, mailTime, orderStatus, redPkgMoney, sendMethod,
          tvRedPkgTitle1, tvRedPkgTitle2);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/order_status rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
