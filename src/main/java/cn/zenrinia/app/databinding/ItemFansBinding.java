/*
 * Holds direct references to the views of a fans list item: follow button, counts, a header image,
 * a certification flag, name, and a divider view. inflate builds the tree and passes it to bind.
 * Bind resolves the eight required ids in a set order and constructs the binding only when every
 * one is found. A missing id ends in a NullPointerException naming it, and getRoot returns the
 * FrameLayout root.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemFansBinding implements ViewBinding {
  /**
   * A FrameLayout because bind casts the root to that type; the layout's top element has to match.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnFocus;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final ImageView imgCertificationFlag;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bindings only come out of bind, after every view was confirmed present.
   */
  private ItemFansBinding(@NonNull FrameLayout rootView, @NonNull TextView btnFocus,
      @NonNull TextView contentNum, @NonNull TextView fansNum,
      @NonNull ImageView imgCertificationFlag, @NonNull ImageView imgHeader,
      @NonNull LinearLayout llUserInfo, @NonNull BoldTextView name, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnFocus = btnFocus;
    this.contentNum = contentNum;
    this.fansNum = fansNum;
    this.imgCertificationFlag = imgCertificationFlag;
    this.imgHeader = imgHeader;
    this.llUserInfo = llUserInfo;
    this.name = name;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then attaching by hand, keeps the parent-derived layout params
    // and still gives bind the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    // attachToParent true with a null parent leads to NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first failure. For example, if img_header
    // is missing, id is left as R.id.img_header, and ll_user_info, name and view_line are never
    // looked up.
    missingId: {
      id = R.id.btn_focus;
      TextView btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.content_num;
      TextView contentNum = ViewBindings.findChildViewById(rootView, id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.fans_num;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.img_certification_flag;
      ImageView imgCertificationFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCertificationFlag == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout, else ClassCastException is thrown even though all children
      // exist.
      return new ItemFansBinding((FrameLayout) rootView, btnFocus, contentNum, fansNum,
          imgCertificationFlag, imgHeader, llUserInfo, name, viewLine);
    }
    // Resolving the id to its resource name makes the failure message identify the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
