/*
 * Butter Knife binder that looks up eleven views of SeekActivity by id and assigns them to its
 * fields, then sets all of them back to null in unbind. Eight lookups check the view's class
 * against the field's declared type, while the three *Ll fields are bound as plain View without a
 * type check.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.FlowLayout;
import cn.zenrinia.view.custom.MyTabLayout;

public class SeekActivity_ViewBinding implements Unbinder {
    private SeekActivity target;

    @UiThread
    public SeekActivity_ViewBinding(SeekActivity target) {
        // Searches from the window's decor view, so this constructor only works once the
        // activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeekActivity_ViewBinding(SeekActivity target, View source) {
        this.target = target;

        target.backTv = Utils.findRequiredViewAsType(source, R.id.backTv, "field 'backTv'", TextView.class);
        target.seekEdit = Utils.findRequiredViewAsType(source, R.id.seekEdit, "field 'seekEdit'", EditText.class);
        target.historyFlow = Utils.findRequiredViewAsType(source, R.id.historyFlow, "field 'historyFlow'", FlowLayout.class);
        target.clearSeek = Utils.findRequiredViewAsType(source, R.id.clearSeek, "field 'clearSeek'", ImageView.class);
        target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
        // The field is named mTab but is bound from the layout id tab, so renaming either side
        // needs the other updated.
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MyTabLayout.class);
        target.hotFlow = Utils.findRequiredViewAsType(source, R.id.hotFlow, "field 'hotFlow'", FlowLayout.class);
        target.hotSearchRlv = Utils.findRequiredViewAsType(source, R.id.hotSearchRlv, "field 'hotSearchRlv'", RecyclerView.class);
        // findRequiredView only checks that the id exists; it does no class check because these
        // fields are used as plain views.
        target.historyLl = Utils.findRequiredView(source, R.id.historyLl, "field 'historyLl'");
        target.hotLl = Utils.findRequiredView(source, R.id.hotLl, "field 'hotLl'");
        target.hotSearchLl = Utils.findRequiredView(source, R.id.hotSearchLl, "field 'hotSearchLl'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SeekActivity target = this.target;
        // Unbinding twice throws. The target reference is dropped before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backTv = null;
        target.seekEdit = null;
        target.historyFlow = null;
        target.clearSeek = null;
        target.clear = null;
        target.mTab = null;
        target.hotFlow = null;
        target.hotSearchRlv = null;
        target.historyLl = null;
        target.hotLl = null;
        target.hotSearchLl = null;
    }
}
