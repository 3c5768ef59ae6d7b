/*
 * Fills the about screen's three view fields from the layout, using the decor view as root when
 * only the activity is given, and clears them on unbind. A missing id or a wrong view type throws
 * during construction.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class AboutFhActivity_ViewBinding implements Unbinder {
  private AboutFhActivity target;

  public AboutFhActivity_ViewBinding(AboutFhActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutFhActivity_ViewBinding(AboutFhActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.aboutTv = Utils.findRequiredViewAsType(source, R.id.aboutTv, "field 'aboutTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutFhActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.aboutTv = null;
  }
}
