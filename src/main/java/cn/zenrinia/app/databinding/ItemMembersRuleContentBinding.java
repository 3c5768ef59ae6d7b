/*
 * Holds the item_members_rule_content layout, a lone TextView that is both the root and the only
 * view. Callers either inflate through one of the overloads or bind an existing view, and both
 * routes end in the cast in bind.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;

public final class ItemMembersRuleContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMembersRuleContentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembersRuleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembersRuleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_members_rule_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembersRuleContentBinding bind(@NonNull View rootView) {
    // The check is kept although the parameter is marked non-null, because the annotation is not
    // enforced at run time. A view of the wrong type instead fails with a ClassCastException
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMembersRuleContentBinding((TextView) rootView);
  }
}
