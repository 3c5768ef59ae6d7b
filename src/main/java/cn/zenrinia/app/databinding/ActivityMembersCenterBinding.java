/*
 * Binds the members centre tree, whose root is a RelativeLayout, to thirteen typed child
 * references, among them a Banner, a ViewPager2, a RecyclerView, several bold text views and two
 * plain View backgrounds. Instances come only from bind, which both inflate methods call after
 * creating the tree. bind searches for each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.TitleBar;

import com.youth.banner.Banner;

/**
 * A view binding for the layout: layout/activity_members_center.xml
 */
public final class ActivityMembersCenterBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerRmd;

  @NonNull
  public final BoldTextView btnOrder;

  @NonNull
  public final ImageView imgRmd1;

  @NonNull
  public final ImageView imgRmd2;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final RecyclerView rlvPermission;

  @NonNull
  public final BoldTextView takeEffectPermissionNum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLevelPermission;

  @NonNull
  public final BoldTextView tvTakeEffect;

  /**
   * Typed as plain View, so any class of view with this id satisfies the lookup, while the other
   * fields require their declared class.
   */
  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final ViewPager2 vpLevel;

  /**
   * Private; bind is its only caller and passes it references that are all known to be non-null.
   */
  private ActivityMembersCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerRmd, @NonNull BoldTextView btnOrder, @NonNull ImageView imgRmd1,
      @NonNull ImageView imgRmd2, @NonNull LinearLayout llPermission,
      @NonNull RecyclerView rlvPermission, @NonNull BoldTextView takeEffectPermissionNum,
      @NonNull TitleBar titleBar, @NonNull TextView tvLevelPermission,
      @NonNull BoldTextView tvTakeEffect, @NonNull View viewBg1, @NonNull View viewBg2,
      @NonNull ViewPager2 vpLevel) {
    this.rootView = rootView;
    this.bannerRmd = bannerRmd;
    this.btnOrder = btnOrder;
    this.imgRmd1 = imgRmd1;
    this.imgRmd2 = imgRmd2;
    this.llPermission = llPermission;
    this.rlvPermission = rlvPermission;
    this.takeEffectPermissionNum = takeEffectPermissionNum;
    this.titleBar = titleBar;
    this.tvLevelPermission = tvLevelPermission;
    this.tvTakeEffect = tvTakeEffect;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.vpLevel = vpLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembersCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembersCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; the inflater never attaches, and attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.activity_members_center, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembersCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it holding the id of the first view that
    // came back null.
    missingId: {
      id = R.id.banner_rmd;
      // The banner lookup comes first, so a tree lacking both banner_rmd and vp_level reports
      // banner_rmd.
      Banner bannerRmd = ViewBindings.findChildViewById(rootView, id);
      if (bannerRmd == null) {
        break missingId;
      }

      id = R.id.btn_order;
      BoldTextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.img_rmd1;
      ImageView imgRmd1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRmd1 == null) {
        break missingId;
      }

      id = R.id.img_rmd2;
      ImageView imgRmd2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRmd2 == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.rlv_permission;
      RecyclerView rlvPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlvPermission == null) {
        break missingId;
      }

      id = R.id.take_effect_permission_num;
      BoldTextView takeEffectPermissionNum = ViewBindings.findChildViewById(rootView, id);
      if (takeEffectPermissionNum == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_level_permission;
      TextView tvLevelPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelPermission == null) {
        break missingId;
      }

      id = R.id.tv_take_effect;
      BoldTextView tvTakeEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeEffect == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      // Because the local is a plain View, this check can fail only when no view carries the id,
      // never because of the view's class.
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.vp_level;
      ViewPager2 vpLevel = ViewBindings.findChildViewById(rootView, id);
      if (vpLevel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast needs the root passed to bind
      // to be a RelativeLayout.
      return new ActivityMembersCenterBinding((RelativeLayout) rootView, bannerRmd, btnOrder,
          imgRmd1, imgRmd2, llPermission, rlvPermission, takeEffectPermissionNum, titleBar,
          tvLevelPermission, tvTakeEffect, viewBg1, viewBg2, vpLevel);
    }
    // Example: if view_bg2 is the first view missing, id holds R.id.view_bg2, vp_level is never
    // searched, and the message ends with view_bg2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
