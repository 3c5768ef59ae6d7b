/*
 * Binds the five views that RecycleSeekResultActivity marks with @BindView by looking up each id
 * under a root view, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as root, so the content view must be set first.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MySmartLayout;

public class RecycleSeekResultActivity_ViewBinding implements Unbinder {
  private RecycleSeekResultActivity target;

  public RecycleSeekResultActivity_ViewBinding(RecycleSeekResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecycleSeekResultActivity_ViewBinding(RecycleSeekResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class.
    target.seekEdit = Utils.findRequiredViewAsType(source, R.id.seekEdit, "field 'seekEdit'", EditText.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.backTv, "field 'backTv'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", MySmartLayout.class);
  }

  @Override
  public void unbind() {
    RecycleSeekResultActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekEdit = null;
    target.clear = null;
    target.backTv = null;
    target.rlv = null;
    target.smart = null;
  }
}
