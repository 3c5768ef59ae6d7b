/*
 * Finds each view of the category screen by id and assigns it to the activity's field, then nulls
 * those fields on unbind. Missing views or views of the wrong type fail at lookup time. unbind may
 * be called only once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.AutoLoopText;

public class CommodityClassIfActivity_ViewBinding implements Unbinder {
  private CommodityClassIfActivity target;

  @UiThread
  public CommodityClassIfActivity_ViewBinding(CommodityClassIfActivity target) {
    // Looks up views under the window's decor view, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityClassIfActivity_ViewBinding(CommodityClassIfActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.seekLayout = Utils.findRequiredViewAsType(source, R.id.seekLayout, "field 'seekLayout'", LinearLayout.class);
    // The search entry is bound as a plain View because only generic view methods are needed on
    // it.
    target.seek = Utils.findRequiredView(source, R.id.seek, "field 'seek'");
    target.seekBanner = Utils.findRequiredViewAsType(source, R.id.seekBanner, "field 'seekBanner'", AutoLoopText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityClassIfActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every bound view so the activity no longer keeps references to them.
    target.title = null;
    target.back = null;
    target.backImage = null;
    target.titleLayout = null;
    target.seekLayout = null;
    target.seek = null;
    target.seekBanner = null;
  }
}
