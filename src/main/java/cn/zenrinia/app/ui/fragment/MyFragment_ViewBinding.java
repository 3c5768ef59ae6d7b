/*
 * Connects MyFragment's view fields to the views inside a laid-out hierarchy and later disconnects
 * them. The constructor looks up each id in the source view and writes the result straight into
 * the fragment's fields, and unbind then nulls the same fields. The two must run in that order,
 * once each, because calling unbind on an already cleared binding throws.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, held only until unbind; a null value here is what marks the binding
   * as cleared.
   */
  private MyFragment target;

  /**
   * Every lookup is required: if an id is absent from source, or the view is not of the stated
   * class, the lookup fails with an exception naming the quoted field. So the fragment is never
   * left with a null view field after construction. source must be the inflated layout holding all
   * twenty-one ids.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.myRvl = Utils.findRequiredViewAsType(source, R.id.myRvl, "field 'myRvl'", RecyclerView.class);
    // toLogin is fetched without a class check, so the field receives it as a plain View.
    target.toLogin = Utils.findRequiredView(source, R.id.toLogin, "field 'toLogin'");
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.priceNum = Utils.findRequiredViewAsType(source, R.id.priceNum, "field 'priceNum'", TextView.class);
    target.fbNum = Utils.findRequiredViewAsType(source, R.id.fbNum, "field 'fbNum'", TextView.class);
    target.yhNum = Utils.findRequiredViewAsType(source, R.id.yhNum, "field 'yhNum'", TextView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
    target.mySell = Utils.findRequiredViewAsType(source, R.id.mySell, "field 'mySell'", TextView.class);
    target.myBuy = Utils.findRequiredViewAsType(source, R.id.myBuy, "field 'myBuy'", TextView.class);
    target.imageRlv = Utils.findRequiredViewAsType(source, R.id.imageRlv, "field 'imageRlv'", RecyclerView.class);
    target.myLayout = Utils.findRequiredViewAsType(source, R.id.myLayout, "field 'myLayout'", LinearLayout.class);
    target.fbLayout = Utils.findRequiredViewAsType(source, R.id.fbLayout, "field 'fbLayout'", LinearLayout.class);
    target.yhLayout = Utils.findRequiredViewAsType(source, R.id.yhLayout, "field 'yhLayout'", LinearLayout.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", LinearLayout.class);
    target.toFollowService = Utils.findRequiredViewAsType(source, R.id.toFollowService, "field 'toFollowService'", TextView.class);
    target.buyOrderNum = Utils.findRequiredViewAsType(source, R.id.buyOrderNum, "field 'buyOrderNum'", TextView.class);
    target.recycleOrderNum = Utils.findRequiredViewAsType(source, R.id.recycleOrderNum, "field 'recycleOrderNum'", TextView.class);
    target.recommendPeople = Utils.findRequiredViewAsType(source, R.id.recommendPeople, "field 'recommendPeople'", TextView.class);
    target.bindPeople = Utils.findRequiredViewAsType(source, R.id.bindPeople, "field 'bindPeople'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind call ends here because the first one nulled target, so the fields are not
    // cleared twice without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding lets go of the fragment, while the local
    // copy is still used for the nulling below.
    this.target = null;

    // Nulling every view field drops the fragment's references to the view hierarchy, so code
    // touching these fields after unbind sees null rather than a stale view.
    target.title = null;
    target.myRvl = null;
    target.toLogin = null;
    target.headImage = null;
    target.userName = null;
    target.priceNum = null;
    target.fbNum = null;
    target.yhNum = null;
    target.setting = null;
    target.mySell = null;
    target.myBuy = null;
    target.imageRlv = null;
    target.myLayout = null;
    target.fbLayout = null;
    target.yhLayout = null;
    target.priceLayout = null;
    target.toFollowService = null;
    target.buyOrderNum = null;
    target.recycleOrderNum = null;
    target.recommendPeople = null;
    target.bindPeople = null;
  }
}
