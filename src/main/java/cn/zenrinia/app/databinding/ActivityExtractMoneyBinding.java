/*
 * Gives typed access to the LinearLayout root and twenty-one child views of the
 * activity_extract_money layout. The inflate overloads inflate the layout, attach it by hand only
 * on request, and pass the root to bind. bind looks up every required child id under that root in
 * a fixed order and builds the binding only when all twenty-one are found. The first missing id
 * ends the search with a NullPointerException carrying its resource name, so a binding that exists
 * never has a null view.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ActivityExtractMoneyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to LinearLayout, which the layout's
   * top element must therefore be.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and filled once in the constructor with a view that bind has
   * already found, so none is null on a returned binding.
   */
  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView btnAlipay;

  @NonNull
  public final TextView btnAllExtract;

  @NonNull
  public final ImageView btnCard;

  @NonNull
  public final BoldTextView btnExtractMoney;

  @NonNull
  public final TextView btnToWechat;

  @NonNull
  public final ImageView btnWechat;

  @NonNull
  public final TextView canExtractMoney;

  /**
   * The four EditText fields require views with these ids to be EditText or a subclass; a view of
   * another class fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView extractMoneyLimit;

  /**
   * The four FrameLayout fields are typed as containers, so their ids must sit on FrameLayout
   * views, not on the views placed inside them.
   */
  @NonNull
  public final FrameLayout flAlipayAccount;

  @NonNull
  public final FrameLayout flBankName;

  @NonNull
  public final FrameLayout flCardNumber;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final TextView realNameDesc;

  /**
   * Typed RelativeLayout, so the view with this id must be a RelativeLayout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final ImageView wechatHeader;

  @NonNull
  public final TextView wechatName;

  /**
   * Private, so a binding can only be built by bind once it has found all twenty-one views. Each
   * parameter lands in the field of the same name.
   */
  private ActivityExtractMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName,
      @NonNull ImageView btnAlipay, @NonNull TextView btnAllExtract, @NonNull ImageView btnCard,
      @NonNull BoldTextView btnExtractMoney, @NonNull TextView btnToWechat,
      @NonNull ImageView btnWechat, @NonNull TextView canExtractMoney,
      @NonNull EditText etAlipayAccount, @NonNull EditText etCardNumber, @NonNull EditText etMoney,
      @NonNull EditText etName, @NonNull TextView extractMoneyLimit,
      @NonNull FrameLayout flAlipayAccount, @NonNull FrameLayout flBankName,
      @NonNull FrameLayout flCardNumber, @NonNull FrameLayout flName,
      @NonNull TextView realNameDesc, @NonNull RelativeLayout rlWechat,
      @NonNull ImageView wechatHeader, @NonNull TextView wechatName) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.btnAlipay = btnAlipay;
    this.btnAllExtract = btnAllExtract;
    this.btnCard = btnCard;
    this.btnExtractMoney = btnExtractMoney;
    this.btnToWechat = btnToWechat;
    this.btnWechat = btnWechat;
    this.canExtractMoney = canExtractMoney;
    this.etAlipayAccount = etAlipayAccount;
    this.etCardNumber = etCardNumber;
    this.etMoney = etMoney;
    this.etName = etName;
    this.extractMoneyLimit = extractMoneyLimit;
    this.flAlipayAccount = flAlipayAccount;
    this.flBankName = flBankName;
    this.flCardNumber = flCardNumber;
    this.flName = flName;
    this.realNameDesc = realNameDesc;
    this.rlWechat = rlWechat;
    this.wechatHeader = wechatHeader;
    this.wechatName = wechatName;
  }

  /**
   * Overrides the ViewBinding return type with LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Passing
    // the parent still lets the inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.activity_extract_money, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view tree of this layout, not only one from inflate. Because lookups run in the
   * order below, a tree lacking both et_money and wechat_name is reported as missing et_money.
   */
  @NonNull
  public static ActivityExtractMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.btn_alipay;
      ImageView btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_all_extract;
      TextView btnAllExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnAllExtract == null) {
        break missingId;
      }

      id = R.id.btn_card;
      ImageView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btn_extract_money;
      // Assigning the result to BoldTextView casts it, so a plain TextView with this id throws
      // ClassCastException here instead of being reported as missing.
      BoldTextView btnExtractMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnExtractMoney == null) {
        break missingId;
      }

      id = R.id.btn_to_wechat;
      TextView btnToWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnToWechat == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      ImageView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.can_extract_money;
      TextView canExtractMoney = ViewBindings.findChildViewById(rootView, id);
      if (canExtractMoney == null) {
        break missingId;
      }

      id = R.id.et_alipay_account;
      EditText etAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayAccount == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.extract_money_limit;
      TextView extractMoneyLimit = ViewBindings.findChildViewById(rootView, id);
      if (extractMoneyLimit == null) {
        break missingId;
      }

      id = R.id.fl_alipay_account;
      FrameLayout flAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (flAlipayAccount == null) {
        break missingId;
      }

      id = R.id.fl_bank_name;
      FrameLayout flBankName = ViewBindings.findChildViewById(rootView, id);
      if (flBankName == null) {
        break missingId;
      }

      id = R.id.fl_card_number;
      FrameLayout flCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (flCardNumber == null) {
        break missingId;
      }

      id = R.id.fl_name;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.real_name_desc;
      TextView realNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (realNameDesc == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.wechat_header;
      ImageView wechatHeader = ViewBindings.findChildViewById(rootView, id);
      if (wechatHeader == null) {
        break missingId;
      }

      id = R.id.wechat_name;
      TextView wechatName = ViewBindings.findChildViewById(rootView, id);
      if (wechatName == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return views. The cast to LinearLayout comes
      // last, so a root of the wrong type is detected only once every child has been found.
      return new ActivityExtractMoneyBinding((LinearLayout) rootView, bankName, btnAlipay,
          btnAllExtract, btnCard, btnExtractMoney, btnToWechat, btnWechat, canExtractMoney,
          etAlipayAccount, etCardNumber, etMoney, etName, extractMoneyLimit, flAlipayAccount,
          flBankName, flCardNumber, flName, realNameDesc, rlWechat, wechatHeader, wechatName);
    }
    // Reports the id of the failed lookup by its resource name, e.g. "cn.zenrinia.app:id/et_money".
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure is turned into an exception rather than a null result, so callers never
    // hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
