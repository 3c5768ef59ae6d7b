/*
 * Binds EditDeviceActivity's view fields to views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view, and the other takes any root view.
 * Each lookup uses Utils.findRequiredViewAsType, which throws if the id is absent or the view has
 * another type, naming the field in its message. unbind may run only once: it nulls target first,
 * so a second call throws IllegalStateException, and then it sets every bound field to null.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.AutoLoopText;
import cn.zenrinia.app.view.FlowLayout;
import cn.zenrinia.view.custom.MySmartLayout;
import cn.zenrinia.view.roundview.RoundTextView;

public class EditDeviceActivity_ViewBinding implements Unbinder {
  private EditDeviceActivity target;

  @UiThread
  public EditDeviceActivity_ViewBinding(EditDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDeviceActivity_ViewBinding(EditDeviceActivity target, View source) {
    this.target = target;

    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.seekBanner = Utils.findRequiredViewAsType(source, R.id.seekBanner, "field 'seekBanner'", AutoLoopText.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);
    target.tabRlv = Utils.findRequiredViewAsType(source, R.id.tabRlv, "field 'tabRlv'", RecyclerView.class);
    target.brandRlv = Utils.findRequiredViewAsType(source, R.id.brandRlv, "field 'brandRlv'", RecyclerView.class);
    target.modelRlv = Utils.findRequiredViewAsType(source, R.id.modelRlv, "field 'modelRlv'", RecyclerView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", RoundTextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", MySmartLayout.class);
  }

  @Override
  public void unbind() {
    EditDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
    target.seekBanner = null;
    target.flow = null;
    target.tabRlv = null;
    target.brandRlv = null;
    target.modelRlv = null;
    target.btnSave = null;
    target.smart = null;
  }
}
