package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

/**
 * Connects StartActivity's bottomImage field to its layout view by id, and clears it again on
 * unbind.
 */
public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // With only the activity given, the window's decor view is the root searched for the id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not an ImageView.
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottomImage, "field 'bottomImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomImage = null;
  }
}
