/*
 * Binds AdvertActivity's image and countdown text fields to views found by id, using the window's
 * decor view when no root is given, and nulls both on unbind. A second unbind throws because
 * target is cleared on the first.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class AdvertActivity_ViewBinding implements Unbinder {
  private AdvertActivity target;

  public AdvertActivity_ViewBinding(AdvertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertActivity_ViewBinding(AdvertActivity target, View source) {
    this.target = target;

    target.mAdvertImage = Utils.findRequiredViewAsType(source, R.id.advert_image, "field 'mAdvertImage'", ImageView.class);
    target.mDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'mDownTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvertImage = null;
    target.mDownTv = null;
  }
}
