/*
 * Wraps the activity_wallet_trade_list layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TitleBar. Callers obtain an instance only through inflate or bind. bind
 * looks up the three views in order and throws, naming the first missing ID, if any is absent.
 * Every field is therefore set once and never null.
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

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWalletTradeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so only bind can build an instance, and only after all three lookups succeed.
   */
  private ActivityWalletTradeListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlv,
      @NonNull SmartRefreshLayout smart, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.smart = smart;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and calls addView only when attachToParent is true. In that case
   * parent must not be null.
   */
  @NonNull
  public static ActivityWalletTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTradeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that the code after this block can report which ID failed.
    // For example, a missing smart view leaves id at R.id.smart, and title_bar is never looked up.
    missingId: {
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityWalletTradeListBinding((LinearLayout) rootView, rlv, smart, titleBar);
    }
    // Reached only through a break, so id is always the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
