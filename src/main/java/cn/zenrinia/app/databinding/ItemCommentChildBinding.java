/*
 * Holds seven required child views of the item_comment_child layout under a LinearLayout root. It
 * is a smaller set than ItemCommentBinding, with no btnExpand, rlvChild or viewLine. An instance
 * is created when inflate produces the view tree and passes it to bind. bind resolves the ids one
 * by one and builds the object only when none is missing.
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

public final class ItemCommentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgCertificationFlag;

  @NonNull
  public final ImageView imgHeader;

  /**
   * Typed as BoldTextView, so the layout's name view must be that class or a subclass. A plain
   * TextView there would fail with ClassCastException during bind.
   */
  @NonNull
  public final BoldTextView name;

  @NonNull
  public final TextView time;

  private ItemCommentChildBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLike,
      @NonNull TextView content, @NonNull ImageView image,
      @NonNull ImageView imgCertificationFlag, @NonNull ImageView imgHeader,
      @NonNull BoldTextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.content = content;
    this.image = image;
    this.imgCertificationFlag = imgCertificationFlag;
    this.imgHeader = imgHeader;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the XML root are not turned into LayoutParams,
    // so the view's size depends on where the caller later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The checks run in the order btn_like, content, image, img_certification_flag, img_header,
    // name, time. For example, if content and time are both missing, only content is reported,
    // because the block exits at the first null.
    missingId: {
      id = R.id.btn_like;
      TextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All seven references come from the same root, and the root itself is cast to LinearLayout
      // last.
      return new ItemCommentChildBinding((LinearLayout) rootView, btnLike, content, image,
          imgCertificationFlag, imgHeader, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
