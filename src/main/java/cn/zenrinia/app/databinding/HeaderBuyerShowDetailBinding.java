/*
 * Holds typed references to the root LinearLayout and eight child views of the
 * header_buyer_show_detail layout. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves every child id in a fixed order and only then calls the private constructor, so a
 * binding exists only when all eight views were found. bind can also wrap a tree that was inflated
 * elsewhere, after which callers read the public final fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.SquareBanner;

public final class HeaderBuyerShowDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareBanner bannerImg;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final RelativeLayout rlMentionGoods;

  @NonNull
  public final ImageView srcView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMentionGoods;

  private HeaderBuyerShowDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SquareBanner bannerImg, @NonNull TextView content, @NonNull FrameLayout flBanner,
      @NonNull ImageView imgGoods, @NonNull RelativeLayout rlMentionGoods,
      @NonNull ImageView srcView, @NonNull TextView tvBuy, @NonNull TextView tvMentionGoods) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.content = content;
    this.flBanner = flBanner;
    this.imgGoods = imgGoods;
    this.rlMentionGoods = rlMentionGoods;
    this.srcView = srcView;
    this.tvBuy = tvBuy;
    this.tvMentionGoods = tvMentionGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is built with no parent, so the
   * layout_* attributes on the XML root are not turned into LayoutParams for any container.
   */
  @NonNull
  public static HeaderBuyerShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * LayoutParams; attaching is done by addView when attachToParent is true, which therefore needs
   * a non-null parent.
   */
  @NonNull
  public static HeaderBuyerShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_buyer_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBuyerShowDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if banner_img and content resolve but fl_banner does not, id holds R.id.fl_banner
    // at the break, the later five lookups never run, and the exception names that entry.
    missingId: {
      id = R.id.banner_img;
      SquareBanner bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.rl_mention_goods;
      RelativeLayout rlMentionGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlMentionGoods == null) {
        break missingId;
      }

      id = R.id.src_view;
      ImageView srcView = ViewBindings.findChildViewById(rootView, id);
      if (srcView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_mention_goods;
      TextView tvMentionGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvMentionGoods == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new HeaderBuyerShowDetailBinding((LinearLayout) rootView, bannerImg, content, flBanner,
          imgGoods, rlMentionGoods, srcView, tvBuy, tvMentionGoods);
    }
    // getResourceName returns the package:type/entry form, so the message shows a readable id
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
