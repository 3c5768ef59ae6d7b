/*
 * Holds the views of the fragment_focus layout: a RelativeLayout root with a TextView, an inner
 * RelativeLayout, the app's MyTabLayout and a ViewPager2. inflate creates the tree and calls bind.
 * bind finds the four children by id, throws naming the first absent one, and otherwise builds the
 * holder through the private constructor.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.MyTabLayout;

public final class FragmentFocusBinding implements ViewBinding {
  /**
   * Both this and rlLogin are RelativeLayouts; rootView is the layout root, and rlLogin is a
   * descendant found under rl_login.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final MyTabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  private FragmentFocusBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull RelativeLayout rlLogin, @NonNull MyTabLayout tab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.rlLogin = rlLogin;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back for bind; attaching is done by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tab;
      // The generic lookup casts to MyTabLayout here, so a view of another class under tab throws
      // ClassCastException.
      MyTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only if all four lookups succeed; the cast requires rootView to be a
      // RelativeLayout.
      return new FragmentFocusBinding((RelativeLayout) rootView, btnLogin, rlLogin, tab, vp);
    }
    // For example, a missing vp gives the message Missing required view with ID:
    // cn.zenrinia.app:id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
