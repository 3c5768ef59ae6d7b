/*
 * Gives typed access to the eleven required views of the activity_wallet_trade_detail layout under
 * its LinearLayout root. Both inflate overloads end in bind, which searches rootView's descendants
 * for each ID in a fixed order. bind builds the binding only when all eleven are present, so every
 * public field is non-null once an instance exists. A missing view ends the lookups at once, and
 * the resulting NullPointerException carries that view's resource name rather than a bare integer
 * ID.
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
import cn.zenrinia.view.custom.BoldTextView;

public final class ActivityWalletTradeDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed through getRoot and typed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final TextView businessType;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView failureReason;

  @NonNull
  public final LinearLayout llAvailableBalance;

  @NonNull
  public final LinearLayout llFailureReason;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Declared as BoldTextView, so the view found under R.id.money must be of that type or a
   * subclass.
   */
  @NonNull
  public final BoldTextView money;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private ActivityWalletTradeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableBalance, @NonNull TextView businessType,
      @NonNull TextView createTime, @NonNull TextView failureReason,
      @NonNull LinearLayout llAvailableBalance, @NonNull LinearLayout llFailureReason,
      @NonNull LinearLayout llStatus, @NonNull BoldTextView money, @NonNull TextView remark,
      @NonNull TextView status, @NonNull TextView type) {
    this.rootView = rootView;
    this.availableBalance = availableBalance;
    this.businessType = businessType;
    this.createTime = createTime;
    this.failureReason = failureReason;
    this.llAvailableBalance = llAvailableBalance;
    this.llFailureReason = llFailureReason;
    this.llStatus = llStatus;
    this.money = money;
    this.remark = remark;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. When attachToParent is true, the root is added with addView
   * after inflation, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivityWalletTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_trade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTradeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit. Because id is reassigned before
    // each lookup, it always refers to the lookup that broke out. Example: if the first seven
    // views exist but money does not, the block exits with id equal to R.id.money, and the last
    // three lookups never run.
    missingId: {
      id = R.id.available_balance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.business_type;
      TextView businessType = ViewBindings.findChildViewById(rootView, id);
      if (businessType == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.failure_reason;
      TextView failureReason = ViewBindings.findChildViewById(rootView, id);
      if (failureReason == null) {
        break missingId;
      }

      id = R.id.ll_available_balance;
      LinearLayout llAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableBalance == null) {
        break missingId;
      }

      id = R.id.ll_failure_reason;
      LinearLayout llFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (llFailureReason == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.money;
      BoldTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout. The constructor
      // arguments follow the field order.
      return new ActivityWalletTradeDetailBinding((LinearLayout) rootView, availableBalance,
          businessType, createTime, failureReason, llAvailableBalance, llFailureReason, llStatus,
          money, remark, status, type);
    }
    // getResourceName turns the integer ID into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
