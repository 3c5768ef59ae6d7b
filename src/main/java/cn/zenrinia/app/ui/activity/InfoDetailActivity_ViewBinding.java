/*
 * Fills and clears the view fields of InfoDetailActivity by id. Construction looks up every view
 * under a root view and throws if one is absent or of the wrong class. unbind nulls the same
 * fields once; a second call throws because the target has already been dropped.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class InfoDetailActivity_ViewBinding implements Unbinder {
  private InfoDetailActivity target;

  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    // Defaults the lookup root to the window's decor view, which covers the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public InfoDetailActivity_ViewBinding(InfoDetailActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The layout id is web while the field is webView. The message text names the field, not the
    // id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.auth = Utils.findRequiredViewAsType(source, R.id.auth, "field 'auth'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.readNum = Utils.findRequiredViewAsType(source, R.id.readNum, "field 'readNum'", TextView.class);
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.videoImage, "field 'videoImage'", ImageView.class);
    target.startImage = Utils.findRequiredViewAsType(source, R.id.startImage, "field 'startImage'", ImageView.class);
    target.videoRela = Utils.findRequiredViewAsType(source, R.id.videoRela, "field 'videoRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InfoDetailActivity target = this.target;
    // Clearing target before the fields are nulled makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, these fields read as null in any later activity code, such as a response
    // arriving after unbind.
    target.back = null;
    target.title = null;
    target.webView = null;
    target.name = null;
    target.auth = null;
    target.tag = null;
    target.createTime = null;
    target.readNum = null;
    target.videoImage = null;
    target.startImage = null;
    target.videoRela = null;
  }
}
