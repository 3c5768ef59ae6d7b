/*
 * Binds the activity_order_comment layout to sixteen typed view fields, among them four
 * SimpleRatingBar views, an EditText and a LinearLayout nested under the root. inflate inflates
 * the layout and passes its root to bind. bind looks up each required view by id in a fixed order
 * and returns a binding once all are found. Otherwise it throws a NullPointerException naming the
 * first id that was absent. The root itself is kept privately and returned by getRoot.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.SimpleRatingBar;

public final class ActivityOrderCommentBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot; it is a different view from llFb even
   * though both are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAnonymous;

  @NonNull
  public final BoldTextView btnComment;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final BoldTextView fb;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final LinearLayout llFb;

  @NonNull
  public final RecyclerView rlvImg;

  /**
   * The four SimpleRatingBar fields share one type, so only the id decides which field gets which
   * bar; a layout that swapped two of these ids would still bind without error.
   */
  @NonNull
  public final SimpleRatingBar starAll;

  @NonNull
  public final SimpleRatingBar starCheck;

  @NonNull
  public final SimpleRatingBar starModel;

  @NonNull
  public final SimpleRatingBar starSpeed;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private so that bind is the only way to build an instance, after it has confirmed all sixteen
   * views exist.
   */
  private ActivityOrderCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAnonymous, @NonNull BoldTextView btnComment, @NonNull EditText etComment,
      @NonNull BoldTextView fb, @NonNull TextView goodsTitle, @NonNull ImageView imgGoods,
      @NonNull LinearLayout llFb, @NonNull RecyclerView rlvImg, @NonNull SimpleRatingBar starAll,
      @NonNull SimpleRatingBar starCheck, @NonNull SimpleRatingBar starModel,
      @NonNull SimpleRatingBar starSpeed, @NonNull TextView tvAnonymous, @NonNull TextView tvCheck,
      @NonNull TextView tvModel, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.btnAnonymous = btnAnonymous;
    this.btnComment = btnComment;
    this.etComment = etComment;
    this.fb = fb;
    this.goodsTitle = goodsTitle;
    this.imgGoods = imgGoods;
    this.llFb = llFb;
    this.rlvImg = rlvImg;
    this.starAll = starAll;
    this.starCheck = starCheck;
    this.starModel = starModel;
    this.starSpeed = starSpeed;
    this.tvAnonymous = tvAnonymous;
    this.tvCheck = tvCheck;
    this.tvModel = tvModel;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes LayoutParams from parent; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_order_comment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // With sixteen required views, the error always names the earliest missing one in this order.
    // If et_comment and star_all are both absent, only et_comment is reported, because the search
    // stops there.
    missingId: {
      id = R.id.btn_anonymous;
      ImageView btnAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (btnAnonymous == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      BoldTextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.et_comment;
      // The variable is typed exactly, so a view with this id that is not an EditText fails with
      // ClassCastException at this assignment instead of the missing-view error.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fb;
      BoldTextView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.ll_fb;
      LinearLayout llFb = ViewBindings.findChildViewById(rootView, id);
      if (llFb == null) {
        break missingId;
      }

      id = R.id.rlv_img;
      RecyclerView rlvImg = ViewBindings.findChildViewById(rootView, id);
      if (rlvImg == null) {
        break missingId;
      }

      id = R.id.star_all;
      SimpleRatingBar starAll = ViewBindings.findChildViewById(rootView, id);
      if (starAll == null) {
        break missingId;
      }

      id = R.id.star_check;
      SimpleRatingBar starCheck = ViewBindings.findChildViewById(rootView, id);
      if (starCheck == null) {
        break missingId;
      }

      id = R.id.star_model;
      SimpleRatingBar starModel = ViewBindings.findChildViewById(rootView, id);
      if (starModel == null) {
        break missingId;
      }

      id = R.id.star_speed;
      SimpleRatingBar starSpeed = ViewBindings.findChildViewById(rootView, id);
      if (starSpeed == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityOrderCommentBinding((LinearLayout) rootView, btnAnonymous, btnComment,
          etComment, fb, goodsTitle, imgGoods, llFb, rlvImg, starAll, starCheck, starModel,
          starSpeed, tvAnonymous, tvCheck, tvModel, tvSpeed);
    }
    // id still holds the last value assigned before the break, which is the id of the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example "Missing required
    // view with ID: cn.zenrinia.app:id/star_all".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
