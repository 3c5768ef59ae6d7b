/*
 * Binds the eight child views of the popup_price_remind layout, under a ConstraintLayout root,
 * including a BLEditText and a BLTextView from the com.noober.background library. inflate builds
 * the layout and passes its root to bind. bind resolves each id in alphabetical order and returns
 * a binding only when all exist; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class PopupPriceRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BLTextView btnOk;

  /**
   * As an EditText it takes typed input; its text is read with getText(), whose content can be
   * empty.
   */
  @NonNull
  public final BLEditText etPrice;

  /**
   * nowPrice and tvNowPrice are separate views, bound from the ids now_price and tv_now_price.
   */
  @NonNull
  public final BoldTextView nowPrice;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final BoldTextView tvFallPrice;

  @NonNull
  public final TextView tvNotifyPhone;

  @NonNull
  public final BoldTextView tvNowPrice;

  /**
   * Five parameters share the type BoldTextView, so a swapped argument in bind would compile and
   * bind the wrong view; keep the order matched.
   */
  private PopupPriceRemindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull BLTextView btnOk, @NonNull BLEditText etPrice, @NonNull BoldTextView nowPrice,
      @NonNull BoldTextView title, @NonNull BoldTextView tvFallPrice,
      @NonNull TextView tvNotifyPhone, @NonNull BoldTextView tvNowPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.etPrice = etPrice;
    this.nowPrice = nowPrice;
    this.title = title;
    this.tvFallPrice = tvFallPrice;
    this.tvNotifyPhone = tvNotifyPhone;
    this.tvNowPrice = tvNowPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPriceRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, so the code
    // that adds getRoot() must supply them or accept defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPriceRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_price_remind, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPriceRemindBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      BLTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_price;
      BLEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.now_price;
      BoldTextView nowPrice = ViewBindings.findChildViewById(rootView, id);
      if (nowPrice == null) {
        break missingId;
      }

      // R.id.title is also looked up by the notification popup binding. An id is a single
      // constant, and the search here is limited to rootView.
      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_fall_price;
      BoldTextView tvFallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFallPrice == null) {
        break missingId;
      }

      id = R.id.tv_notify_phone;
      TextView tvNotifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyPhone == null) {
        break missingId;
      }

      // tv_now_price sorts after tv_notify_phone because "notify" precedes "now" alphabetically.
      // That order decides which id is reported when both are absent.
      id = R.id.tv_now_price;
      BoldTextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      // Like the lookups, the ConstraintLayout cast fails with ClassCastException if rootView is a
      // different view type.
      return new PopupPriceRemindBinding((ConstraintLayout) rootView, btnClose, btnOk, etPrice,
          nowPrice, title, tvFallPrice, tvNotifyPhone, tvNowPrice);
    }
    // Reports only the first id not found, for example "cn.zenrinia.app:id/et_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
