/*
 * Binds MainActivity's mTab and flWaitOrder fields by id, failing if either view is missing or has
 * the wrong type. Both fields are nulled on unbind, which may run only once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.mainTab, "field 'mTab'", TabLayout.class);
    target.flWaitOrder = Utils.findRequiredViewAsType(source, R.id.flWaitOrder, "field 'flWaitOrder'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Throws on a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.flWaitOrder = null;
  }
}
