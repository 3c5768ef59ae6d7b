/*
 * Gives typed access to the seven child views of the popup_evaluate_red_pkg layout, held under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves each child id in order and
 * only then calls the private constructor, so every public field is non-null. A missing view
 * aborts binding with an exception that names its id.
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

public final class PopupEvaluateRedPkgBinding implements ViewBinding {
  /**
   * The root the binding was made from; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnWechat;

  @NonNull
  public final ImageView imgHeader;

  /**
   * A LinearLayout nested under the root. It is found by id like the other children and is a
   * different view from rootView.
   */
  @NonNull
  public final LinearLayout llWechatInfo;

  @NonNull
  public final BoldTextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvFail;

  private PopupEvaluateRedPkgBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnWechat, @NonNull ImageView imgHeader,
      @NonNull LinearLayout llWechatInfo, @NonNull BoldTextView money, @NonNull TextView name,
      @NonNull TextView tvFail) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnWechat = btnWechat;
    this.imgHeader = imgHeader;
    this.llWechatInfo = llWechatInfo;
    this.money = money;
    this.name = name;
    this.tvFail = tvFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEvaluateRedPkgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEvaluateRedPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so the returned view is the layout root,
    // not the parent, and bind can cast it.
    View root = inflater.inflate(R.layout.popup_evaluate_red_pkg, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. A true flag with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_close, btn_wechat, img_header, ll_wechat_info, money, name, tv_fail. If
   * money and tv_fail are both absent, the exception names money, the earlier one.
   */
  @NonNull
  public static PopupEvaluateRedPkgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      ImageView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ll_wechat_info;
      LinearLayout llWechatInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWechatInfo == null) {
        break missingId;
      }

      id = R.id.money;
      BoldTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast needs the root to be a
      // LinearLayout.
      return new PopupEvaluateRedPkgBinding((LinearLayout) rootView, btnClose, btnWechat, imgHeader,
          llWechatInfo, money, name, tvFail);
    }
    // The name comes from the id set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
