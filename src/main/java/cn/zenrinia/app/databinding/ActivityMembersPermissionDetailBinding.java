/*
 * Binds the members permission detail tree, rooted at a LinearLayout, to a bold detail button, an
 * indicator RecyclerView, a TabLayout and a ViewPager2. Both inflate methods create the tree and
 * call bind, which looks up the four children by id in order and throws on the first one missing,
 * so a returned binding has no null fields.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the layout: layout/activity_members_permission_detail.xml
 */
public final class ActivityMembersPermissionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnDetail;

  @NonNull
  public final RecyclerView rlvIndicator;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private; only bind calls it, after all four lookups have returned a view.
   */
  private ActivityMembersPermissionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnDetail, @NonNull RecyclerView rlvIndicator, @NonNull TabLayout tab,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.rlvIndicator = rlvIndicator;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembersPermissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembersPermissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; the inflater never attaches, and addView below does
    // so only on request.
    View root = inflater.inflate(R.layout.activity_members_permission_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembersPermissionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming the first view that was not found.
    missingId: {
      id = R.id.btn_detail;
      BoldTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.rlv_indicator;
      RecyclerView rlvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlvIndicator == null) {
        break missingId;
      }

      id = R.id.tab;
      // Assigning to TabLayout means a view of another class with this id fails with a
      // ClassCastException, not a null.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the root passed to bind to be
      // a LinearLayout.
      return new ActivityMembersPermissionDetailBinding((LinearLayout) rootView, btnDetail,
          rlvIndicator, tab, vp);
    }
    // Example: with tab and vp both absent, the break at tab leaves id equal to R.id.tab, so only
    // tab is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
