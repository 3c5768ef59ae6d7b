/*
 * Gives typed access to the views of the fragment_community_search layout. inflate builds the view
 * tree and hands its root to bind. bind looks up five child views by id, throws naming the first
 * one it cannot find, and otherwise wraps them with the root in a holder whose fields are all
 * final. The root is itself the scroll container, so one object fills two fields.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.FlowLayout;

public final class FragmentCommunitySearchBinding implements ViewBinding {
  /**
   * Same object as scrollview, because bind passes the cast root for both; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final FrameLayout flHistory;

  @NonNull
  public final FlowLayout flowHistory;

  @NonNull
  public final ImageView imgHotTitle;

  @NonNull
  public final RecyclerView rlvHotSearch;

  /**
   * Not looked up by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final NestedScrollView scrollview;

  private FragmentCommunitySearchBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView clearHistory, @NonNull FrameLayout flHistory,
      @NonNull FlowLayout flowHistory, @NonNull ImageView imgHotTitle,
      @NonNull RecyclerView rlvHotSearch, @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.flHistory = flHistory;
    this.flowHistory = flowHistory;
    this.imgHotTitle = imgHotTitle;
    this.rlvHotSearch = rlvHotSearch;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs; parent is still passed so the root gets layout params generated by it. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_community_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found;
    // later views are not checked.
    missingId: {
      id = R.id.clear_history;
      ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.fl_history;
      FrameLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.flow_history;
      FlowLayout flowHistory = ViewBindings.findChildViewById(rootView, id);
      if (flowHistory == null) {
        break missingId;
      }

      id = R.id.img_hot_title;
      ImageView imgHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgHotTitle == null) {
        break missingId;
      }

      id = R.id.rlv_hot_search;
      RecyclerView rlvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlvHotSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView, so bind only accepts a
      // root of that type.
      NestedScrollView scrollview = (NestedScrollView) rootView;

      return new FragmentCommunitySearchBinding((NestedScrollView) rootView, clearHistory,
          flHistory, flowHistory, imgHotTitle, rlvHotSearch, scrollview);
    }
    // Turns the int id into a readable name for the message, for example
    // cn.zenrinia.app:id/rlv_hot_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
