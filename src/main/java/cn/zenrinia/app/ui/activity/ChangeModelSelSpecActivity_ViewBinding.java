/*
 * Connects the activity's view fields to views by id and clears them again. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches the given root.
 * findRequiredViewAsType looks up each id and casts the view to the field's type, using the quoted
 * field name in its error message. unbind nulls every field and drops the activity reference.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.FlowLayout;

public class ChangeModelSelSpecActivity_ViewBinding implements Unbinder {
  private ChangeModelSelSpecActivity target;

  public ChangeModelSelSpecActivity_ViewBinding(ChangeModelSelSpecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeModelSelSpecActivity_ViewBinding(ChangeModelSelSpecActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.priceRange = Utils.findRequiredViewAsType(source, R.id.priceRange, "field 'priceRange'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.versionFlow = Utils.findRequiredViewAsType(source, R.id.versionFlow, "field 'versionFlow'", FlowLayout.class);
    target.typeFlow = Utils.findRequiredViewAsType(source, R.id.typeFlow, "field 'typeFlow'", FlowLayout.class);
    target.channelFlow = Utils.findRequiredViewAsType(source, R.id.channelFlow, "field 'channelFlow'", FlowLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeModelSelSpecActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.image = null;
    target.priceRange = null;
    target.name = null;
    target.versionFlow = null;
    target.typeFlow = null;
    target.channelFlow = null;
    target.rlv = null;
    target.btnCommit = null;
  }
}
