/*
 * Binds the item_members_rule_title layout, whose root is a BoldTextView from the app's custom
 * view package, and getRoot returns it with that type. No child lookups happen, so bind needs only
 * the null check and the cast.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemMembersRuleTitleBinding implements ViewBinding {
  @NonNull
  private final BoldTextView rootView;

  private ItemMembersRuleTitleBinding(@NonNull BoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembersRuleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the root's layout_
    // attributes from the XML get no parent params until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembersRuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_members_rule_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembersRuleTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMembersRuleTitleBinding((BoldTextView) rootView);
  }
}
