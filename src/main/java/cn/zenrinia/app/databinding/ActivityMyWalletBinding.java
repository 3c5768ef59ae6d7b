/*
 * Binds the wallet screen layout to six final fields: two balance TextViews, a BLButton for
 * extracting money and three LinearLayout rows. The static inflate overloads inflate
 * R.layout.activity_my_wallet and then call bind. bind is the only caller of the private
 * constructor, so every instance comes from that path. All fields are final and non-null after
 * bind, so callers can read them without null checks.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

import com.noober.background.view.BLButton;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final BLButton btnExtractMoney;

  @NonNull
  public final LinearLayout llAvailableDetail;

  @NonNull
  public final LinearLayout llWaitInAccount;

  @NonNull
  public final LinearLayout llWalletSafetySetting;

  @NonNull
  public final TextView waitAccountBalance;

  /**
   * Arguments are positional and several share a type, namely the three LinearLayouts and the two
   * TextViews, so swapping two of them in the call from bind would still compile but would bind
   * the wrong views.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountBalance, @NonNull BLButton btnExtractMoney,
      @NonNull LinearLayout llAvailableDetail, @NonNull LinearLayout llWaitInAccount,
      @NonNull LinearLayout llWalletSafetySetting, @NonNull TextView waitAccountBalance) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.btnExtractMoney = btnExtractMoney;
    this.llAvailableDetail = llAvailableDetail;
    this.llWaitInAccount = llWaitInAccount;
    this.llWalletSafetySetting = llWalletSafetySetting;
    this.waitAccountBalance = waitAccountBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order, and the first one that returns null jumps past the
    // return to the throw with id set to its own R.id value.
    missingId: {
      id = R.id.account_balance;
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.btn_extract_money;
      BLButton btnExtractMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnExtractMoney == null) {
        break missingId;
      }

      id = R.id.ll_available_detail;
      LinearLayout llAvailableDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableDetail == null) {
        break missingId;
      }

      id = R.id.ll_wait_in_account;
      LinearLayout llWaitInAccount = ViewBindings.findChildViewById(rootView, id);
      if (llWaitInAccount == null) {
        break missingId;
      }

      id = R.id.ll_wallet_safety_setting;
      LinearLayout llWalletSafetySetting = ViewBindings.findChildViewById(rootView, id);
      if (llWalletSafetySetting == null) {
        break missingId;
      }

      id = R.id.wait_account_balance;
      TextView waitAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (waitAccountBalance == null) {
        break missingId;
      }

      return new ActivityMyWalletBinding((LinearLayout) rootView, accountBalance, btnExtractMoney,
          llAvailableDetail, llWaitInAccount, llWalletSafetySetting, waitAccountBalance);
    }
    // For example, if ll_wait_in_account is absent, the first three lookups succeed, id holds
    // R.id.ll_wait_in_account, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
