/*
 * Binds the market search result tree, rooted at a LinearLayout, to a search button, a keyword
 * field, a back image, a search row, a RecyclerView and a SmartRefreshLayout. The two inflate
 * methods create the tree and hand it to bind, and bind can also be called on a tree inflated
 * elsewhere. Each child is found by id in a set order, and the first absent one stops binding with
 * an exception naming it, so a partly filled instance is never returned.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for the layout: layout/activity_market_search_result.xml
 */
public final class ActivityMarketSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ActivityMarketSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull EditText etKeyword, @NonNull ImageView imgBack,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rlv, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.imgBack = imgBack;
    this.llSearch = llSearch;
    this.rlv = rlv;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only place the root joins
    // parent, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each search, so after a break it holds the id of the view whose
    // lookup returned null.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // Example: if every view up to ll_search is found but rlv is not, the break leaves id equal
      // to R.id.rlv and smart is never searched.
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a LinearLayout.
      return new ActivityMarketSearchResultBinding((LinearLayout) rootView, btnSearch, etKeyword,
          imgBack, llSearch, rlv, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
