/*
 * Binds the activity_change_model_evaluate layout. Its root is a RelativeLayout, and five required
 * views sit below it: two RecyclerViews, a TitleBar, an ImageView and a RemovableView. inflate
 * feeds the inflated root to bind, which resolves btn_share, img_bg, rlv_brand, rlv_model and
 * title_bar in turn. It returns a binding only when all five exist and otherwise throws with the
 * first missing name.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.RemovableView;
import cn.zenrinia.app.view.TitleBar;

public final class ActivityChangeModelEvaluateBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the neighbouring bindings, so getRoot
   * and the cast in bind both depend on this layout keeping that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RemovableView btnShare;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RecyclerView rlvBrand;

  @NonNull
  public final RecyclerView rlvModel;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Both RecyclerView parameters share a type, so rlvBrand and rlvModel must stay in matching
   * order here and in bind.
   */
  private ActivityChangeModelEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull RemovableView btnShare, @NonNull ImageView imgBg, @NonNull RecyclerView rlvBrand,
      @NonNull RecyclerView rlvModel, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imgBg = imgBg;
    this.rlvBrand = rlvBrand;
    this.rlvModel = rlvModel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeModelEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeModelEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.activity_change_model_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeModelEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the error message: with img_bg and title_bar both absent, the
    // exception names img_bg because it is checked first.
    missingId: {
      id = R.id.btn_share;
      RemovableView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.rlv_brand;
      RecyclerView rlvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlvBrand == null) {
        break missingId;
      }

      id = R.id.rlv_model;
      RecyclerView rlvModel = ViewBindings.findChildViewById(rootView, id);
      if (rlvModel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar is a project view type. A view under title_bar of another type fails at this
      // assignment.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs after all five checks pass, and casts the root to RelativeLayout.
      return new ActivityChangeModelEvaluateBinding((RelativeLayout) rootView, btnShare, imgBg,
          rlvBrand, rlvModel, titleBar);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
