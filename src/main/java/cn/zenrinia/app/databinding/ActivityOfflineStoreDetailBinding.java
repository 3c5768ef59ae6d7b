/*
 * Holds typed references to the views of the activity_offline_store_detail layout, so callers need
 * no lookups of their own. Both inflate overloads inflate that layout and hand its root to bind.
 * bind looks up each of the eleven required child views by id, stops at the first one that is
 * absent and throws, and otherwise builds the binding. All fields are final and set once in the
 * private constructor, and getRoot returns the LinearLayout root the views were found under.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

import com.youth.banner.Banner;

public final class ActivityOfflineStoreDetailBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reachable only through getRoot; bind casts it to
   * LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnMap;

  @NonNull
  public final ImageView srcView;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeInfo;

  @NonNull
  public final BoldTextView storeName;

  @NonNull
  public final TextView storePhone;

  @NonNull
  public final TextView storePosition;

  @NonNull
  public final TextView storeTime;

  @NonNull
  public final WebView webDetail;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityOfflineStoreDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnCopy, @NonNull TextView btnMap, @NonNull ImageView srcView,
      @NonNull TextView storeAddress, @NonNull TextView storeInfo, @NonNull BoldTextView storeName,
      @NonNull TextView storePhone, @NonNull TextView storePosition, @NonNull TextView storeTime,
      @NonNull WebView webDetail) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCopy = btnCopy;
    this.btnMap = btnMap;
    this.srcView = srcView;
    this.storeAddress = storeAddress;
    this.storeInfo = storeInfo;
    this.storeName = storeName;
    this.storePhone = storePhone;
    this.storePosition = storePosition;
    this.storeTime = storeTime;
    this.webDetail = webDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout size attributes are not applied; use the three-argument form when the container
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses parent to build the root's
    // LayoutParams; attaching, when requested, is done by the addView below instead.
    View root = inflater.inflate(R.layout.activity_offline_store_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineStoreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order below and stop at the first null. For example, if banner is found
    // but btn_copy is not, id is left as R.id.btn_copy, the remaining nine views are never
    // searched, and only btn_copy is reported.
    missingId: {
      id = R.id.banner;
      // The result type is inferred from the assignment, so a view with this id but of another
      // class fails here with ClassCastException rather than returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_map;
      TextView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.src_view;
      ImageView srcView = ViewBindings.findChildViewById(rootView, id);
      if (srcView == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_info;
      TextView storeInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeInfo == null) {
        break missingId;
      }

      id = R.id.store_name;
      BoldTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_phone;
      TextView storePhone = ViewBindings.findChildViewById(rootView, id);
      if (storePhone == null) {
        break missingId;
      }

      id = R.id.store_position;
      TextView storePosition = ViewBindings.findChildViewById(rootView, id);
      if (storePosition == null) {
        break missingId;
      }

      id = R.id.store_time;
      TextView storeTime = ViewBindings.findChildViewById(rootView, id);
      if (storeTime == null) {
        break missingId;
      }

      id = R.id.web_detail;
      WebView webDetail = ViewBindings.findChildViewById(rootView, id);
      if (webDetail == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new ActivityOfflineStoreDetailBinding((LinearLayout) rootView, banner, btnCopy,
          btnMap, srcView, storeAddress, storeInfo, storeName, storePhone, storePosition, storeTime,
          webDetail);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "cn.zenrinia.app:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means no field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
