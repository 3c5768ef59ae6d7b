/*
 * Exposes the close button, the RecyclerView and the title view of the popup_params_detail layout,
 * under a RelativeLayout root. inflate builds the layout and passes its root to bind. bind looks
 * up all three by id and either builds the binding or throws a NullPointerException naming the
 * missing id, so a returned instance never has a null field.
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

public final class PopupParamsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rlvParamsDetail;

  @NonNull
  public final BoldTextView tvTitle;

  private PopupParamsDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView rlvParamsDetail, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rlvParamsDetail = rlvParamsDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrowed to RelativeLayout so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupParamsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupParamsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout attributes into
    // LayoutParams; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.popup_params_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupParamsDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // R.id.btn_close is the same constant in the other popup bindings. Each lookup runs within
      // the rootView it is given, so those layouts do not clash.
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

      return new PopupParamsDetailBinding((RelativeLayout) rootView, btnClose, rlvParamsDetail,
          tvTitle);
    }
    // Reached only through a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
