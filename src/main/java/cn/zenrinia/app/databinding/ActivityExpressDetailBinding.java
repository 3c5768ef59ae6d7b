/*
 * Bundles the views of the activity_express_detail layout into one object, so callers reach each
 * child through a typed final field instead of looking it up by id. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds every required child under that root in a fixed
 * order and only then calls the private constructor with the root and all the found views. The
 * first lookup that returns null stops the search and becomes a NullPointerException naming that
 * id, so a returned binding always has every field set.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.TitleBar;

public final class ActivityExpressDetailBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be a RelativeLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is assigned once, in the constructor, from a lookup that bind has
   * already checked against null, so none of them holds null on a binding that was returned.
   */
  @NonNull
  public final TextView btnCopyExpressNumber;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final TextView defAddress;

  @NonNull
  public final BoldTextView expressName;

  @NonNull
  public final TextView expressNumber;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final LinearLayout llExpressInfo;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final BoldTextView receiverName;

  @NonNull
  public final TextView receiverPhone;

  @NonNull
  public final RecyclerView rlvExpressNode;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvExpressQueryTips;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private so that instances come only from bind, which passes only views it has already found;
   * each argument maps one to one onto the field of the same name.
   */
  private ActivityExpressDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopyExpressNumber, @NonNull ConstraintLayout clAddress,
      @NonNull TextView defAddress, @NonNull BoldTextView expressName,
      @NonNull TextView expressNumber, @NonNull ImageView imgAddress,
      @NonNull LinearLayout llExpressInfo, @NonNull TextView orderNo, @NonNull TextView orderStatus,
      @NonNull TextView receiverAddress, @NonNull BoldTextView receiverName,
      @NonNull TextView receiverPhone, @NonNull RecyclerView rlvExpressNode,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvChangeType, @NonNull TextView tvExpressQueryTips, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnCopyExpressNumber = btnCopyExpressNumber;
    this.clAddress = clAddress;
    this.defAddress = defAddress;
    this.expressName = expressName;
    this.expressNumber = expressNumber;
    this.imgAddress = imgAddress;
    this.llExpressInfo = llExpressInfo;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.receiverAddress = receiverAddress;
    this.receiverName = receiverName;
    this.receiverPhone = receiverPhone;
    this.rlvExpressNode = rlvExpressNode;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvChangeType = tvChangeType;
    this.tvExpressQueryTips = tvExpressQueryTips;
    this.viewBg = viewBg;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use the root
   * as that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attachment stays
    // false here and is done by hand below, so bind always receives the layout's own root and
    // never the parent that attaching would return.
    View root = inflater.inflate(R.layout.activity_express_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root that was inflated elsewhere. The check order below decides which id is
   * reported when several are missing: if both cl_address and view_bg are absent, the message
   * names cl_address.
   */
  @NonNull
  public static ActivityExpressDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_copy_express_number;
      TextView btnCopyExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyExpressNumber == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.def_address;
      TextView defAddress = ViewBindings.findChildViewById(rootView, id);
      if (defAddress == null) {
        break missingId;
      }

      id = R.id.express_name;
      // The result is cast to BoldTextView on assignment, so a view with this id but of another
      // class fails here with ClassCastException rather than being reported as missing.
      BoldTextView expressName = ViewBindings.findChildViewById(rootView, id);
      if (expressName == null) {
        break missingId;
      }

      id = R.id.express_number;
      TextView expressNumber = ViewBindings.findChildViewById(rootView, id);
      if (expressNumber == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.ll_express_info;
      LinearLayout llExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExpressInfo == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.receiver_address;
      TextView receiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiverAddress == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      BoldTextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiver_phone;
      TextView receiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (receiverPhone == null) {
        break missingId;
      }

      id = R.id.rlv_express_node;
      RecyclerView rlvExpressNode = ViewBindings.findChildViewById(rootView, id);
      if (rlvExpressNode == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_express_query_tips;
      TextView tvExpressQueryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressQueryTips == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast to RelativeLayout happens only
      // here, so a wrong root type shows up as ClassCastException only when no view is missing.
      return new ActivityExpressDetailBinding((RelativeLayout) rootView, btnCopyExpressNumber,
          clAddress, defAddress, expressName, expressNumber, imgAddress, llExpressInfo, orderNo,
          orderStatus, receiverAddress, receiverName, receiverPhone, rlvExpressNode, scrollView,
          titleBar, tvChangeType, tvExpressQueryTips, viewBg);
    }
    // id still holds the lookup that failed, so the message carries its full resource name, e.g.
    // "cn.zenrinia.app:id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
