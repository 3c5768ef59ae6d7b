/*
 * Binds the popup_recycle_red_pkg_swell layout, exposing its twelve required children as typed
 * fields, several of them BoldTextView. Both inflate overloads build the tree under an optional
 * parent and pass its root to bind. bind looks up each ID in declaration order and stops at the
 * first absent one with a NullPointerException naming it. Only when every lookup succeeds does
 * bind cast the root to LinearLayout and call the private constructor, so a returned instance
 * never holds a null view.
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

public final class PopupRecycleRedPkgSwellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Declared as BoldTextView, so the layout element with ID btn_know must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BoldTextView btnKnow;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final BoldTextView initMoney;

  @NonNull
  public final LinearLayout llInitMoney;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llMultiple;

  @NonNull
  public final LinearLayout llRedPkgDesc;

  @NonNull
  public final BoldTextView money;

  @NonNull
  public final BoldTextView multiple;

  @NonNull
  public final TextView redPkgRule;

  @NonNull
  public final BoldTextView title;

  /**
   * Called only from bind once all twelve lookups succeeded; it assigns each argument to its final
   * field unchanged.
   */
  private PopupRecycleRedPkgSwellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull BoldTextView btnKnow, @NonNull ImageView imgArrow,
      @NonNull BoldTextView initMoney, @NonNull LinearLayout llInitMoney,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llMultiple,
      @NonNull LinearLayout llRedPkgDesc, @NonNull BoldTextView money,
      @NonNull BoldTextView multiple, @NonNull TextView redPkgRule, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnKnow = btnKnow;
    this.imgArrow = imgArrow;
    this.initMoney = initMoney;
    this.llInitMoney = llInitMoney;
    this.llMoney = llMoney;
    this.llMultiple = llMultiple;
    this.llRedPkgDesc = llRedPkgDesc;
    this.money = money;
    this.multiple = multiple;
    this.redPkgRule = redPkgRule;
    this.title = title;
  }

  /**
   * Returns the root typed as LinearLayout, which the covariant return of ViewBinding.getRoot
   * allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecycleRedPkgSwellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so a later addView
    // assigns default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecycleRedPkgSwellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; the explicit addView below keeps the return value the
    // inflated root, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.popup_recycle_red_pkg_swell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecycleRedPkgSwellBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID kept for the error message.
    int id;
    // Each miss breaks out of this labeled block with id still set. Example: all views present
    // except money; the eight lookups before it pass, id is R.id.money at the break, multiple,
    // red_pkg_rule and title are skipped, and the message names money's resource.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_know;
      BoldTextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.init_money;
      BoldTextView initMoney = ViewBindings.findChildViewById(rootView, id);
      if (initMoney == null) {
        break missingId;
      }

      id = R.id.ll_init_money;
      LinearLayout llInitMoney = ViewBindings.findChildViewById(rootView, id);
      if (llInitMoney == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_multiple;
      LinearLayout llMultiple = ViewBindings.findChildViewById(rootView, id);
      if (llMultiple == null) {
        break missingId;
      }

      id = R.id.ll_red_pkg_desc;
      LinearLayout llRedPkgDesc = ViewBindings.findChildViewById(rootView, id);
      if (llRedPkgDesc == null) {
        break missingId;
      }

      id = R.id.money;
      BoldTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.multiple;
      BoldTextView multiple = ViewBindings.findChildViewById(rootView, id);
      if (multiple == null) {
        break missingId;
      }

      id = R.id.red_pkg_rule;
      TextView redPkgRule = ViewBindings.findChildViewById(rootView, id);
      if (redPkgRule == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopupRecycleRedPkgSwellBinding((LinearLayout) rootView, btnClose, btnKnow,
          imgArrow, initMoney, llInitMoney, llMoney, llMultiple, llRedPkgDesc, money, multiple,
          redPkgRule, title);
    }
    // getResourceName gives the package:type/entry form of the ID, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
