/*
 * Binds the views of the activity_community_search_result layout to typed public fields, so a
 * screen can reach the back image, search text, keyword field, result frame and seekLayout row
 * without its own lookups. Either inflate overload builds the view tree and passes its root to
 * bind, and bind can also be called on a view that already holds this layout. bind looks up each
 * required child in a fixed order and throws as soon as one is absent, so any binding it returns
 * has every field filled.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ActivityCommunitySearchResultBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; its LinearLayout type comes from the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final FrameLayout flCommunitySearchResult;

  @NonNull
  public final LinearLayout seekLayout;

  private ActivityCommunitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSearch, @NonNull EditText etKeyword,
      @NonNull FrameLayout flCommunitySearchResult, @NonNull LinearLayout seekLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.flCommunitySearchResult = flCommunitySearchResult;
    this.seekLayout = seekLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is built without a container's layout params, and the
    // caller adds it wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root
    // instead of parent, which is what bind must receive; parent still supplies layout params. A
    // true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_community_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySearchResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the exception below.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the ID that failed:
      // if btn_back is found but btn_search is not, the message reports btn_search.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = R.id.fl_community_search_result;
      FrameLayout flCommunitySearchResult = ViewBindings.findChildViewById(rootView, id);
      if (flCommunitySearchResult == null) {
        break missingId;
      }

      id = R.id.seekLayout;
      LinearLayout seekLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast also needs rootView itself to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new ActivityCommunitySearchResultBinding((LinearLayout) rootView, btnBack, btnSearch,
          etKeyword, flCommunitySearchResult, seekLayout);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the error
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
