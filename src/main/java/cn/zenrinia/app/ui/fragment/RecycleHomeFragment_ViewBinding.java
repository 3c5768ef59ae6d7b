/*
 * Binds RecycleHomeFragment's view fields to views in its layout and clears them later. The
 * constructor looks up each id in source with Butter Knife's required lookups, which throw an
 * exception naming the field when the view is missing. The typed lookups also throw when the view
 * is of another class. unbind works once: it drops the target first and then nulls every field,
 * and a second call throws.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.AutoLoopText;

import com.youth.banner.Banner;

public class RecycleHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null value is what marks the bindings as
   * released.
   */
  private RecycleHomeFragment target;

  @UiThread
  public RecycleHomeFragment_ViewBinding(RecycleHomeFragment target, View source) {
    this.target = target;

    target.seekBanner = Utils.findRequiredViewAsType(source, R.id.seekBanner, "field 'seekBanner'", AutoLoopText.class);
    target.classIfy = Utils.findRequiredViewAsType(source, R.id.classIfy, "field 'classIfy'", TextView.class);
    target.phoneRlv = Utils.findRequiredViewAsType(source, R.id.phoneRlv, "field 'phoneRlv'", RecyclerView.class);
    target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
    target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
    target.totalOrderNum = Utils.findRequiredViewAsType(source, R.id.totalOrderNum, "field 'totalOrderNum'", TextView.class);
    target.recycleSuccessBanner = Utils.findRequiredViewAsType(source, R.id.recycleSuccessBanner, "field 'recycleSuccessBanner'", Banner.class);
    target.highestPrice = Utils.findRequiredViewAsType(source, R.id.highestPrice, "field 'highestPrice'", TextView.class);
    target.modelName = Utils.findRequiredViewAsType(source, R.id.modelName, "field 'modelName'", TextView.class);
    target.btnSelModel = Utils.findRequiredViewAsType(source, R.id.btnSelModel, "field 'btnSelModel'", TextView.class);
    target.modelImage = Utils.findRequiredViewAsType(source, R.id.modelImage, "field 'modelImage'", ImageView.class);
    target.tagNative = Utils.findRequiredView(source, R.id.tagNative, "field 'tagNative'");
    target.llModelName = Utils.findRequiredView(source, R.id.llModelName, "field 'llModelName'");
    target.llHistory = Utils.findRequiredView(source, R.id.llHistory, "field 'llHistory'");
    target.btnRecycle = Utils.findRequiredViewAsType(source, R.id.btnRecycle, "field 'btnRecycle'", TextView.class);
    target.tvHighestPrice = Utils.findRequiredViewAsType(source, R.id.tvHighestPrice, "field 'tvHighestPrice'", TextView.class);
    target.btnShare = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare'");
    target.rlRoot = Utils.findRequiredView(source, R.id.rlRoot, "field 'rlRoot'");
    target.btnTest = Utils.findRequiredViewAsType(source, R.id.btnTest, "field 'btnTest'", TextView.class);
    target.clTest = Utils.findRequiredView(source, R.id.clTest, "field 'clTest'");
  }

  @Override
  public void unbind() {
    RecycleHomeFragment target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeated call reaches the guard above.
    this.target = null;

    // Nulling every bound field lets the fragment stop referring to the views.
    target.seekBanner = null;
    target.classIfy = null;
    target.phoneRlv = null;
    target.rlIndicator = null;
    target.mainLine = null;
    target.totalOrderNum = null;
    target.recycleSuccessBanner = null;
    target.highestPrice = null;
    target.modelName = null;
    target.btnSelModel = null;
    target.modelImage = null;
    target.tagNative = null;
    target.llModelName = null;
    target.llHistory = null;
    target.btnRecycle = null;
    target.tvHighestPrice = null;
    target.btnShare = null;
    target.rlRoot = null;
    target.btnTest = null;
    target.clTest = null;
  }
}
