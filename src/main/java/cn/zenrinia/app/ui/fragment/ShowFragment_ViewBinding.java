/*
 * Binds ShowFragment's tab RecyclerView from the inflated layout and clears it again on unbind. A
 * missing or wrongly typed view fails during binding.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class ShowFragment_ViewBinding implements Unbinder {
  private ShowFragment target;

  public ShowFragment_ViewBinding(ShowFragment target, View source) {
    this.target = target;

    target.showTabRlv = Utils.findRequiredViewAsType(source, R.id.showTabRlv, "field 'showTabRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showTabRlv = null;
  }
}
