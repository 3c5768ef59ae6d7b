/*
 * Binds the fragment_params layout, whose root is a ConsecutiveScrollerLayout, to three typed
 * fields: a SquareBanner, a BannerIndicator and a RecyclerView. The inflate overloads create the
 * layout and hand its root to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one absent, so a returned holder never has a null field.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.SquareBanner;
import cn.zenrinia.app.widget.BannerIndicator;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public final class FragmentParamsBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final SquareBanner bannerImg;

  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final RecyclerView rlvParamsDetail;

  private FragmentParamsBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull SquareBanner bannerImg, @NonNull BannerIndicator indicator,
      @NonNull RecyclerView rlvParamsDetail) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.indicator = indicator;
    this.rlvParamsDetail = rlvParamsDetail;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Attaching happens below with
    // addView, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParamsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the error names: with both banner_img and indicator missing,
      // only banner_img is reported.
      id = R.id.banner_img;
      SquareBanner bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.indicator;
      BannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rlv_params_detail;
      RecyclerView rlvParamsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlvParamsDetail == null) {
        break missingId;
      }

      // All three children were found; the cast fails with ClassCastException if the root is not a
      // ConsecutiveScrollerLayout.
      return new FragmentParamsBinding((ConsecutiveScrollerLayout) rootView, bannerImg, indicator,
          rlvParamsDetail);
    }
    // id still holds the lookup that broke out, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
