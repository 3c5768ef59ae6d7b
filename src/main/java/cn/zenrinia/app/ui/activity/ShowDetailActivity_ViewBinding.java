/*
 * Connects each view field of ShowDetailActivity to its view in the layout and clears those fields
 * again. The constructor looks every id up in the given root view and casts it to the field's
 * type; unbind sets every field back to null. Binding must happen after the layout is set, and
 * unbind can run only once per binding.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MySmartLayout;

import com.youth.banner.Banner;

public class ShowDetailActivity_ViewBinding implements Unbinder {
  private ShowDetailActivity target;

  /**
   * Uses the window's decor view as the root, so all ids are searched in the whole activity
   * content.
   */
  public ShowDetailActivity_ViewBinding(ShowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowDetailActivity_ViewBinding(ShowDetailActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws when an id is missing or has another view type, and
    // the quoted field name shows up in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneInfo = Utils.findRequiredViewAsType(source, R.id.phoneInfo, "field 'phoneInfo'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.likeNum, "field 'likeNum'", TextView.class);
    target.likeImg = Utils.findRequiredViewAsType(source, R.id.likeImg, "field 'likeImg'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.replyRlv = Utils.findRequiredViewAsType(source, R.id.replyRlv, "field 'replyRlv'", RecyclerView.class);
    target.editReply = Utils.findRequiredViewAsType(source, R.id.editReply, "field 'editReply'", EditText.class);
    target.sendReplyBtn = Utils.findRequiredViewAsType(source, R.id.sendReplyBtn, "field 'sendReplyBtn'", TextView.class);
    target.replySmart = Utils.findRequiredViewAsType(source, R.id.replySmart, "field 'replySmart'", MySmartLayout.class);
    target.nullReplyLayout = Utils.findRequiredViewAsType(source, R.id.nullReplyLayout, "field 'nullReplyLayout'", LinearLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from keeping references to its views after unbinding.
    target.title = null;
    target.back = null;
    target.headImage = null;
    target.name = null;
    target.phoneInfo = null;
    target.content = null;
    target.createTime = null;
    target.likeNum = null;
    target.likeImg = null;
    target.banner = null;
    target.replyRlv = null;
    target.editReply = null;
    target.sendReplyBtn = null;
    target.replySmart = null;
    target.nullReplyLayout = null;
    target.arrow = null;
  }
}
