/*
 * Binds the fragment_evaluate_home layout, rooted in a LinearLayout, to twenty typed child views.
 * The views include platform widgets, a RecyclerView, a Banner, a ShadowConstraintLayout and the
 * app's own BoldTextView and CommonIndicatorView. inflate builds the tree and passes its root to
 * bind. bind finds each child by id in the order the fields are declared and stops at the first
 * missing one with an exception that names it. Otherwise it hands all twenty to the private
 * constructor. The object keeps nothing beyond these final references.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CommonIndicatorView;

import com.shadow.layout.ShadowConstraintLayout;
import com.youth.banner.Banner;

public final class FragmentEvaluateHomeBinding implements ViewBinding {
  /**
   * The layout root, kept apart from the twenty children; getRoot returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerSuccessDemo;

  @NonNull
  public final TextView btnRecycle;

  @NonNull
  public final TextView btnSelModel;

  @NonNull
  public final FrameLayout btnTest;

  @NonNull
  public final ShadowConstraintLayout clUserModel;

  @NonNull
  public final ImageView curModel;

  @NonNull
  public final TextView evaluateHistory;

  @NonNull
  public final TextView highestPrice;

  @NonNull
  public final ImageView imgHistoryArrow;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llModelName;

  @NonNull
  public final LinearLayout llSuccessDemo;

  @NonNull
  public final TextView modelName;

  /**
   * BoldTextView comes from cn.zenrinia.view.custom, outside the cn.zenrinia.app package that
   * CommonIndicatorView belongs to.
   */
  @NonNull
  public final BoldTextView priceTag;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RecyclerView rlvBrand;

  @NonNull
  public final TextView totalOrderNum;

  @NonNull
  public final TextView tvHighestPrice;

  @NonNull
  public final TextView tvNative;

  @NonNull
  public final CommonIndicatorView viewLine;

  /**
   * Private, so bind is the only caller. It passes rootView first and then the children in field
   * order. Adding or removing a view therefore means changing the fields, this signature, the
   * lookups in bind and the call there together.
   */
  private FragmentEvaluateHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerSuccessDemo, @NonNull TextView btnRecycle,
      @NonNull TextView btnSelModel, @NonNull FrameLayout btnTest,
      @NonNull ShadowConstraintLayout clUserModel, @NonNull ImageView curModel,
      @NonNull TextView evaluateHistory, @NonNull TextView highestPrice,
      @NonNull ImageView imgHistoryArrow, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llModelName, @NonNull LinearLayout llSuccessDemo,
      @NonNull TextView modelName, @NonNull BoldTextView priceTag,
      @NonNull RelativeLayout rlIndicator, @NonNull RecyclerView rlvBrand,
      @NonNull TextView totalOrderNum, @NonNull TextView tvHighestPrice,
      @NonNull TextView tvNative, @NonNull CommonIndicatorView viewLine) {
    this.rootView = rootView;
    this.bannerSuccessDemo = bannerSuccessDemo;
    this.btnRecycle = btnRecycle;
    this.btnSelModel = btnSelModel;
    this.btnTest = btnTest;
    this.clUserModel = clUserModel;
    this.curModel = curModel;
    this.evaluateHistory = evaluateHistory;
    this.highestPrice = highestPrice;
    this.imgHistoryArrow = imgHistoryArrow;
    this.llHistory = llHistory;
    this.llModelName = llModelName;
    this.llSuccessDemo = llSuccessDemo;
    this.modelName = modelName;
    this.priceTag = priceTag;
    this.rlIndicator = rlIndicator;
    this.rlvBrand = rlvBrand;
    this.totalOrderNum = totalOrderNum;
    this.tvHighestPrice = tvHighestPrice;
    this.tvNative = tvNative;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not parent; parent only
    // supplies layout params. If attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_evaluate_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.banner_success_demo;
      // The generic result is cast to Banner on assignment, so a view of another class under
      // banner_success_demo throws ClassCastException instead of breaking out.
      Banner bannerSuccessDemo = ViewBindings.findChildViewById(rootView, id);
      if (bannerSuccessDemo == null) {
        break missingId;
      }

      id = R.id.btn_recycle;
      TextView btnRecycle = ViewBindings.findChildViewById(rootView, id);
      if (btnRecycle == null) {
        break missingId;
      }

      id = R.id.btn_sel_model;
      TextView btnSelModel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelModel == null) {
        break missingId;
      }

      id = R.id.btn_test;
      FrameLayout btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.cl_user_model;
      ShadowConstraintLayout clUserModel = ViewBindings.findChildViewById(rootView, id);
      if (clUserModel == null) {
        break missingId;
      }

      id = R.id.cur_model;
      ImageView curModel = ViewBindings.findChildViewById(rootView, id);
      if (curModel == null) {
        break missingId;
      }

      id = R.id.evaluate_history;
      TextView evaluateHistory = ViewBindings.findChildViewById(rootView, id);
      if (evaluateHistory == null) {
        break missingId;
      }

      // highest_price and tv_highest_price are different ids, giving two separate TextView fields,
      // highestPrice and tvHighestPrice.
      id = R.id.highest_price;
      TextView highestPrice = ViewBindings.findChildViewById(rootView, id);
      if (highestPrice == null) {
        break missingId;
      }

      id = R.id.imgHistoryArrow;
      ImageView imgHistoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryArrow == null) {
        break missingId;
      }

      // ll_history is also used in fragment_coupon; the shared R.id value only matches views among
      // rootView's descendants here.
      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_model_name;
      LinearLayout llModelName = ViewBindings.findChildViewById(rootView, id);
      if (llModelName == null) {
        break missingId;
      }

      id = R.id.ll_success_demo;
      LinearLayout llSuccessDemo = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessDemo == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.price_tag;
      // A plain TextView under price_tag would fail this assignment with ClassCastException, since
      // the field requires a BoldTextView.
      BoldTextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rlv_brand;
      RecyclerView rlvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlvBrand == null) {
        break missingId;
      }

      id = R.id.total_order_num;
      TextView totalOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_highest_price;
      TextView tvHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      id = R.id.tv_native;
      TextView tvNative = ViewBindings.findChildViewById(rootView, id);
      if (tvNative == null) {
        break missingId;
      }

      // This is the last lookup, so once it passes all twenty children are non-null.
      id = R.id.view_line;
      CommonIndicatorView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast is the one remaining requirement on rootView; another root type
      // throws ClassCastException.
      return new FragmentEvaluateHomeBinding((LinearLayout) rootView, bannerSuccessDemo,
          btnRecycle, btnSelModel, btnTest, clUserModel, curModel, evaluateHistory, highestPrice,
          imgHistoryArrow, llHistory, llModelName, llSuccessDemo, modelName, priceTag, rlIndicator,
          rlvBrand, totalOrderNum, tvHighestPrice, tvNative, viewLine);
    }
    // The name has the form package:id/entry, so a missing view_line gives "Missing required view
    // with ID: cn.zenrinia.app:id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, so after it is restored a rebind can report the next
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
