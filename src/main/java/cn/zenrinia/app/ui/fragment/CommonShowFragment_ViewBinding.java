/*
 * Binds the fragment's four view fields to views looked up by id in the given root, and clears
 * them again on unbind. The constructor fails if a view is missing or of the wrong type.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MySmartLayout;

public class CommonShowFragment_ViewBinding implements Unbinder {
  private CommonShowFragment target;

  @UiThread
  public CommonShowFragment_ViewBinding(CommonShowFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", MySmartLayout.class);
    target.scrollTopImage = Utils.findRequiredViewAsType(source, R.id.scrollTopImage, "field 'scrollTopImage'", ImageView.class);
    target.nullData = Utils.findRequiredViewAsType(source, R.id.nullData, "field 'nullData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.rlv = null;
    target.smart = null;
    target.scrollTopImage = null;
    target.nullData = null;
  }
}
