/*
 * A full-width dialog anchored to the bottom of the screen that shows a caller-supplied vertical
 * list, with an empty-state view, a commit button, a split line and a tip. The constructor
 * inflates the layout, sizes and animates the window, binds the views, sets up list spacing and
 * makes the close icon dismiss the dialog. Callers then chain the commit-button setters and call
 * setAdapter, which fills the list and chooses between the list and the empty-state view.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.view.roundview.RoundTextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class AlternativeDialog extends Dialog {

    private ImageView close;
    private RecyclerView rlv;
    private FrameLayout noData;
    public RoundTextView commitBtn;
    public View splitLine;
    public TextView tip;

    /**
     * Kept so init can build the LinearLayoutManager after the super constructor has run.
     */
    private Context context;

    public AlternativeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_alternative);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full app-screen width plus bottom gravity makes the dialog a bottom sheet rather than a
        // centred box.
        lp.width = ScreenUtils.getAppScreenWidth();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PopBottomAnim);

        // Every lookup must follow setContentView, or findViewById returns null for these ids.
        close = findViewById(R.id.close);
        rlv = findViewById(R.id.rlv);
        noData = findViewById(R.id.noData);
        commitBtn = findViewById(R.id.commitBtn);
        splitLine = findViewById(R.id.splitLine);
        tip = findViewById(R.id.tip);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(manager);
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each row gets 10dp above it, so the gap between rows is 10dp and never doubles.
                // With 3 rows only position 2 equals itemCount - 1 and also gets 10dp below.
                outRect.top = SizeUtils.dp2px(10);
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (layoutManager.getPosition(view) == layoutManager.getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(10);
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click, and each visibility change below, is also passed to VdsAgent
                // alongside the real view call.
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

    }

    /**
     * Sets background, text colour and enabled state together so the button looks disabled
     * whenever it ignores taps. Returns this for chaining.
     */
    public AlternativeDialog setEnableCommitBtn(boolean enable) {
        commitBtn.getDelegate().setBackgroundColor(Color.parseColor(enable ? "#EF4444" : "#F0F1F2"));
        commitBtn.setTextColor(Color.parseColor(enable ? "#FFFFFF" : "#BBC0CB"));
        commitBtn.setEnabled(enable);
        return this;
    }

    /**
     * Commit button, split line and tip always show or hide as one group. GONE also removes their
     * space from the layout.
     */
    public AlternativeDialog setCommitBtnVisibility(boolean visibility) {
        commitBtn.setVisibility(visibility ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(commitBtn, visibility ? View.VISIBLE : View.GONE);
        splitLine.setVisibility(visibility ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(splitLine, visibility ? View.VISIBLE : View.GONE);
        tip.setVisibility(visibility ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(tip, visibility ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * The empty check runs only here, against the adapter's data at call time, so data added later
     * does not swap the empty view back to the list.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        rlv.setAdapter(adapter);
        noData.setVisibility(CollectionUtils.isEmpty(adapter.getData()) ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(noData, CollectionUtils.isEmpty(adapter.getData()) ? View.VISIBLE : View.GONE);
        rlv.setVisibility(CollectionUtils.isEmpty(adapter.getData()) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(rlv, CollectionUtils.isEmpty(adapter.getData()) ? View.GONE : View.VISIBLE);
    }

}
