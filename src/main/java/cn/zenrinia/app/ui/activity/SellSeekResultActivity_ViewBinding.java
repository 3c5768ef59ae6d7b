/*
 * Connects the six view fields of SellSeekResultActivity to views found by id, and clears them
 * again. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches any given root. Each lookup fails at once if an id is missing or has the wrong
 * type. unbind nulls every field and clears target, so a second call throws IllegalStateException.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellSeekResultActivity_ViewBinding implements Unbinder {
  private SellSeekResultActivity target;

  @UiThread
  public SellSeekResultActivity_ViewBinding(SellSeekResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellSeekResultActivity_ViewBinding(SellSeekResultActivity target, View source) {
    this.target = target;

    target.seekRlv = Utils.findRequiredViewAsType(source, R.id.seekRlv, "field 'seekRlv'", RecyclerView.class);
    target.seekEdit = Utils.findRequiredViewAsType(source, R.id.seekEdit, "field 'seekEdit'", EditText.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.nullResult = Utils.findRequiredViewAsType(source, R.id.nullResult, "field 'nullResult'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SellSeekResultActivity target = this.target;
    // target doubles as the bound flag; it is null only after unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekRlv = null;
    target.seekEdit = null;
    target.smart = null;
    target.nullResult = null;
    target.backImage = null;
    target.serviceImage = null;
  }
}
