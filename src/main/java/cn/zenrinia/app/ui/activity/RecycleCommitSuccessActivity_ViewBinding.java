/*
 * Connects each of the activity's 19 view fields to its view in the layout, then releases them.
 * The constructor looks each id up under a root view, which is the window's decor view by default,
 * and assigns the result to the target's field. unbind nulls the target reference and every field,
 * and a second call throws.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class RecycleCommitSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this as its already-cleared flag.
   */
  private RecycleCommitSuccessActivity target;

  public RecycleCommitSuccessActivity_ViewBinding(RecycleCommitSuccessActivity target) {
    // Searches the whole window hierarchy, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RecycleCommitSuccessActivity_ViewBinding(RecycleCommitSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.backHome = Utils.findRequiredViewAsType(source, R.id.backHome, "field 'backHome'", TextView.class);
    target.lookOrder = Utils.findRequiredViewAsType(source, R.id.lookOrder, "field 'lookOrder'", TextView.class);
    target.visitLayout = Utils.findRequiredViewAsType(source, R.id.visitLayout, "field 'visitLayout'", LinearLayout.class);
    // Fields declared as plain View use the untyped lookup, so no class check is made.
    target.receiverInfo = Utils.findRequiredView(source, R.id.receiverInfo, "field 'receiverInfo'");
    target.recyclePrice = Utils.findRequiredViewAsType(source, R.id.recyclePrice, "field 'recyclePrice'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.titleInfo, "field 'titleInfo'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiverName, "field 'receiverName'", TextView.class);
    target.receiverPhone = Utils.findRequiredViewAsType(source, R.id.receiverPhone, "field 'receiverPhone'", TextView.class);
    target.receiverAddress = Utils.findRequiredViewAsType(source, R.id.receiverAddress, "field 'receiverAddress'", TextView.class);
    target.btnLl = Utils.findRequiredView(source, R.id.btnLl, "field 'btnLl'");
    target.llWarmPrompt = Utils.findRequiredView(source, R.id.llWarmPrompt, "field 'llWarmPrompt'");
    target.rlvWarmPrompt = Utils.findRequiredViewAsType(source, R.id.rlvWarmPrompt, "field 'rlvWarmPrompt'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecycleCommitSuccessActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call hits the guard above even
    // though it reads only this.target.
    this.target = null;

    // After this, any code in the activity that reads these fields gets null.
    target.title = null;
    target.back = null;
    target.backHome = null;
    target.lookOrder = null;
    target.visitLayout = null;
    target.receiverInfo = null;
    target.recyclePrice = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.time = null;
    target.titleInfo = null;
    target.copy = null;
    target.receiverName = null;
    target.receiverPhone = null;
    target.receiverAddress = null;
    target.btnLl = null;
    target.llWarmPrompt = null;
    target.rlvWarmPrompt = null;
  }
}
