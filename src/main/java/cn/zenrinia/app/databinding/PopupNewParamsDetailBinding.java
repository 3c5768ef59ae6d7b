/*
 * Binds the popup_new_params_detail layout, whose root is a RelativeLayout, to a close ImageView,
 * a RecyclerView and a BoldTextView title. inflate produces the view tree and calls bind, which
 * fetches the three children and returns a binding only if all are found.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupNewParamsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rlvParamsDetail;

  @NonNull
  public final BoldTextView tvTitle;

  private PopupNewParamsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView rlvParamsDetail,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rlvParamsDetail = rlvParamsDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout type itself, narrower than the View declared by the ViewBinding
   * interface, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewParamsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewParamsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps the inflated root in
    // hand for bind. Inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.popup_new_params_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewParamsDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The three lookups run in the order btn_close, rlv_params_detail, tv_title; the first null
    // one decides the id in the message.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rlv_params_detail;
      RecyclerView rlvParamsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlvParamsDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupNewParamsDetailBinding((RelativeLayout) rootView, btnClose, rlvParamsDetail,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
