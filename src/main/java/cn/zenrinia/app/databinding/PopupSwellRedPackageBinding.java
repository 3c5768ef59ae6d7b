/*
 * Wraps the popup_swell_red_package layout, whose root is a ConstraintLayout, and exposes four
 * required children: two ImageViews, a LinearLayout and a BoldTextView. Callers either inflate the
 * layout here or pass an already inflated root to bind; both routes resolve the children by id and
 * build the instance through the private constructor, which only stores the references.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupSwellRedPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final BoldTextView money;

  private PopupSwellRedPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView ivBg, @NonNull LinearLayout llMoney,
      @NonNull BoldTextView money) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBg = ivBg;
    this.llMoney = llMoney;
    this.money = money;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSwellRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSwellRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is inflated detached and added by
    // addView only when asked, which keeps the inflater returning the new root instead of the
    // parent, as bind needs.
    View root = inflater.inflate(R.layout.popup_swell_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSwellRedPackageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.money;
      // findChildViewById is generic, so its result is typed by the variable it is assigned to; a
      // view with this id but of another class throws ClassCastException here rather than yielding
      // null.
      BoldTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      return new PopupSwellRedPackageBinding((ConstraintLayout) rootView, btnClose, ivBg, llMoney,
          money);
    }
    // Reached only through a break, so id is the first of the four ids that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
