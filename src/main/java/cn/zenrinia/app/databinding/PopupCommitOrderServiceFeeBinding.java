/*
 * Binds the popup_commit_order_service_fee layout, with a LinearLayout root, to a confirm
 * TextView, two CheckButtons, a content TextView, two LinearLayout rows and a BoldTextView title.
 * inflate creates the tree and defers to bind. bind finds the seven children one after another and
 * calls the private constructor only if none is null. The binding stores only references. It sets
 * up no listeners and no state linking the two check buttons, so any choice between them is up to
 * the code that uses the fields.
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
import cn.zenrinia.app.view.CheckButton;

public final class PopupCommitOrderServiceFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckButton cbMemberBuy;

  @NonNull
  public final CheckButton cbNormal;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llMemberBuy;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final BoldTextView title;

  private PopupCommitOrderServiceFeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull CheckButton cbMemberBuy, @NonNull CheckButton cbNormal,
      @NonNull TextView content, @NonNull LinearLayout llMemberBuy, @NonNull LinearLayout llNormal,
      @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbMemberBuy = cbMemberBuy;
    this.cbNormal = cbNormal;
    this.content = content;
    this.llMemberBuy = llMemberBuy;
    this.llNormal = llNormal;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommitOrderServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommitOrderServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only on request. This means
    // the value passed to bind is always the LinearLayout root, which is what the cast in bind
    // requires.
    View root = inflater.inflate(R.layout.popup_commit_order_service_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommitOrderServiceFeeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Order matters for the error message. If cb_normal is missing, id holds the cb_normal id when
    // the block is left, so the exception names cb_normal even if ll_member_buy or ll_normal are
    // also missing.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_member_buy;
      CheckButton cbMemberBuy = ViewBindings.findChildViewById(rootView, id);
      if (cbMemberBuy == null) {
        break missingId;
      }

      id = R.id.cb_normal;
      CheckButton cbNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The rows are LinearLayouts like the root, but each is found by its own id, so these fields
      // never refer to the root itself.
      id = R.id.ll_member_buy;
      LinearLayout llMemberBuy = ViewBindings.findChildViewById(rootView, id);
      if (llMemberBuy == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven references are non-null at this point. The binding returned holds them for as
      // long as the caller keeps it.
      return new PopupCommitOrderServiceFeeBinding((LinearLayout) rootView, btnConfirm,
          cbMemberBuy, cbNormal, content, llMemberBuy, llNormal, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
