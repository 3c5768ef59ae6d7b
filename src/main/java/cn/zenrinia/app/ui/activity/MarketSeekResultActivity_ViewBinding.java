/*
 * Looks up each view of MarketSeekResultActivity by id, assigns it to the matching field, and
 * clears those fields on unbind. The one-argument constructor searches the window's decor view;
 * the two-argument one searches the given source view.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MarketSeekResultActivity's @BindView fields to views in activity_sell_seek_result.
 */
public class MarketSeekResultActivity_ViewBinding implements Unbinder {
  private MarketSeekResultActivity target;

  public MarketSeekResultActivity_ViewBinding(MarketSeekResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketSeekResultActivity_ViewBinding(MarketSeekResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when the id is missing or the
    // view has another type.
    target.seekRlv = Utils.findRequiredViewAsType(source, R.id.seekRlv, "field 'seekRlv'", RecyclerView.class);
    target.seekEdit = Utils.findRequiredViewAsType(source, R.id.seekEdit, "field 'seekEdit'", EditText.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.nullResult = Utils.findRequiredViewAsType(source, R.id.nullResult, "field 'nullResult'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketSeekResultActivity target = this.target;
    // A second unbind throws. target is cleared before the fields, so this binding cannot be used
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekRlv = null;
    target.seekEdit = null;
    target.smart = null;
    target.nullResult = null;
    target.backImage = null;
  }
}
