/*
 * Holds typed references to the views of the fragment_new_check_report layout, so callers reach
 * them through fields instead of repeated id lookups. Either inflate overload produces the layout
 * and passes its root to bind. bind looks up each required child by id in a fixed order and builds
 * the holder through the private constructor only once all nineteen are found. A missing child
 * stops binding with a NullPointerException naming that id, so a caller never receives a holder
 * with a null field. The root must be a RelativeLayout, and getRoot returns it.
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

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class FragmentNewCheckReportBinding implements ViewBinding {
  /**
   * The view bind was given, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnQualityQuery;

  @NonNull
  public final TextView checkComment;

  @NonNull
  public final TextView checkNumber;

  @NonNull
  public final TextView checkSatisfaction;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final BoldTextView checkUser;

  @NonNull
  public final BoldTextView goodsName;

  @NonNull
  public final TextView imei;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgTitle;

  /**
   * line1 and lineUser are typed as plain View, so their lookups accept any view class placed
   * under those ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View lineUser;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final BoldTextView quality;

  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final RecyclerView rlvInfo;

  @NonNull
  public final RecyclerView rlvQuality;

  @NonNull
  public final BoldTextView tvNew;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it stores the references without further checks.
   */
  private FragmentNewCheckReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnQualityQuery, @NonNull TextView checkComment,
      @NonNull TextView checkNumber, @NonNull TextView checkSatisfaction,
      @NonNull TextView checkTime, @NonNull BoldTextView checkUser,
      @NonNull BoldTextView goodsName, @NonNull TextView imei, @NonNull ImageView imgChecked,
      @NonNull ImageView imgHeader, @NonNull ImageView imgTitle, @NonNull View line1,
      @NonNull View lineUser, @NonNull LinearLayout llComment, @NonNull BoldTextView quality,
      @NonNull RecyclerView rlvImg, @NonNull RecyclerView rlvInfo, @NonNull RecyclerView rlvQuality,
      @NonNull BoldTextView tvNew) {
    this.rootView = rootView;
    this.btnQualityQuery = btnQualityQuery;
    this.checkComment = checkComment;
    this.checkNumber = checkNumber;
    this.checkSatisfaction = checkSatisfaction;
    this.checkTime = checkTime;
    this.checkUser = checkUser;
    this.goodsName = goodsName;
    this.imei = imei;
    this.imgChecked = imgChecked;
    this.imgHeader = imgHeader;
    this.imgTitle = imgTitle;
    this.line1 = line1;
    this.lineUser = lineUser;
    this.llComment = llComment;
    this.quality = quality;
    this.rlvImg = rlvImg;
    this.rlvInfo = rlvInfo;
    this.rlvQuality = rlvQuality;
    this.tvNew = tvNew;
  }

  /**
   * Returns the same root passed to bind, typed as RelativeLayout rather than View because bind
   * has already cast it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes produce no layout parameters and
   * the root is not attached; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentNewCheckReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCheckReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout parameters of the
    // parent's type. Attaching stays false because inflate would then return the parent, while
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_new_check_report, parent, false);
    // When attachToParent is true, parent must be non-null, and the root is added as its last
    // child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCheckReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in field order, so when several views are absent the error names only the
      // earliest one in this list.
      id = R.id.btn_quality_query;
      // The result is cast to the declared type on assignment, so a view of a different class
      // under this id fails with ClassCastException rather than with the missing-view error.
      ImageView btnQualityQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQualityQuery == null) {
        break missingId;
      }

      id = R.id.check_comment;
      TextView checkComment = ViewBindings.findChildViewById(rootView, id);
      if (checkComment == null) {
        break missingId;
      }

      id = R.id.check_number;
      TextView checkNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkNumber == null) {
        break missingId;
      }

      id = R.id.check_satisfaction;
      TextView checkSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (checkSatisfaction == null) {
        break missingId;
      }

      id = R.id.check_time;
      TextView checkTime = ViewBindings.findChildViewById(rootView, id);
      if (checkTime == null) {
        break missingId;
      }

      id = R.id.check_user;
      BoldTextView checkUser = ViewBindings.findChildViewById(rootView, id);
      if (checkUser == null) {
        break missingId;
      }

      id = R.id.goods_name;
      BoldTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.imei;
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.img_checked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_user;
      View lineUser = ViewBindings.findChildViewById(rootView, id);
      if (lineUser == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.quality;
      BoldTextView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.rlv_img;
      RecyclerView rlvImg = ViewBindings.findChildViewById(rootView, id);
      if (rlvImg == null) {
        break missingId;
      }

      id = R.id.rlv_info;
      RecyclerView rlvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvInfo == null) {
        break missingId;
      }

      id = R.id.rlv_quality;
      RecyclerView rlvQuality = ViewBindings.findChildViewById(rootView, id);
      if (rlvQuality == null) {
        break missingId;
      }

      id = R.id.tv_new;
      BoldTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast still throws
      // ClassCastException if the given view is not a RelativeLayout.
      return new FragmentNewCheckReportBinding((RelativeLayout) rootView, btnQualityQuery,
          checkComment, checkNumber, checkSatisfaction, checkTime, checkUser, goodsName, imei,
          imgChecked, imgHeader, imgTitle, line1, lineUser, llComment, quality, rlvImg, rlvInfo,
          rlvQuality, tvNew);
    }
    // Reached only through a break, so id holds the failing lookup's id. For example, if
    // btn_quality_query is found but check_comment is not, id is R.id.check_comment, and the
    // message ends with that id's full resource name in package:id/check_comment form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
