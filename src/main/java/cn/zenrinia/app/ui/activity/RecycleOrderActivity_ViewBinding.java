/*
 * Binds the title, back button, tab layout and pager of RecycleOrderActivity from a root view into
 * its fields, and nulls them again on unbind.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MyTabLayout;

public class RecycleOrderActivity_ViewBinding implements Unbinder {
  private RecycleOrderActivity target;

  public RecycleOrderActivity_ViewBinding(RecycleOrderActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecycleOrderActivity_ViewBinding(RecycleOrderActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MyTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RecycleOrderActivity target = this.target;
    // A second call finds target null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.mTab = null;
    target.viewPager = null;
  }
}
