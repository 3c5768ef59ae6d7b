/*
 * Inflates the popup_login_protocol layout and binds nine views from it: two CheckButtons, four
 * TextViews, a BoldTextView and two plain Views. inflate builds the tree and passes the root to
 * bind, which looks up each ID in a fixed order under that root. The first ID that returns null
 * ends the lookups and produces a NullPointerException naming it. Only when all nine are found
 * does the private constructor run, so no field of an instance is ever null.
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

public final class PopupLoginProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckButton ckProtocol1;

  @NonNull
  public final CheckButton ckProtocol2;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final View verticalLine;

  private PopupLoginProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull CheckButton ckProtocol1, @NonNull CheckButton ckProtocol2,
      @NonNull View horizontalLine, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull BoldTextView tvTitle,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.ckProtocol1 = ckProtocol1;
    this.ckProtocol2 = ckProtocol2;
    this.horizontalLine = horizontalLine;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoginProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the view returned here is the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.popup_login_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ck_protocol_1;
      // Both check boxes use the same class, and each field is tied to its own ID, so the layout
      // order of the two does not matter.
      CheckButton ckProtocol1 = ViewBindings.findChildViewById(rootView, id);
      if (ckProtocol1 == null) {
        break missingId;
      }

      id = R.id.ck_protocol_2;
      CheckButton ckProtocol2 = ViewBindings.findChildViewById(rootView, id);
      if (ckProtocol2 == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      // Any view type satisfies this lookup; only a missing horizontal_line ID fails.
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tvTitle is a BoldTextView while the other text fields are TextView, so tv_title in the
      // layout must be a BoldTextView or a subclass of it.
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Several arguments share a type, so their order must track the constructor's parameter list
      // exactly; the root cast fails if it is not a LinearLayout.
      return new PopupLoginProtocolBinding((LinearLayout) rootView, ckProtocol1, ckProtocol2,
          horizontalLine, tvCancel, tvConfirm, tvContent1, tvContent2, tvTitle, verticalLine);
    }
    // id names the first of the nine IDs that had no matching view, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
