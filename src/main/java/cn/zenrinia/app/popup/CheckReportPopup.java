/*
 * Bottom popup that lists report options as key and value rows, capped at 60% of screen height.
 * Each row's checkbox is shown ticked and cannot be changed. The constructor's list is shown when
 * onCreate builds the adapter, and setList later swaps the rows and scrolls back to the top.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.CheckReportBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class CheckReportPopup extends BottomPopupView {

    private List<CheckReportBean> list;
    private BaseQuickAdapter<CheckReportBean, BaseViewHolder> mAdapter;

    public CheckReportPopup(Context context, List<CheckReportBean> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 2000 px screen gives (int)(2000 * 0.6) = 1200.
        return (int) (ScreenUtils.getScreenHeight() * 0.6);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View btnClose = findViewById(R.id.btn_close);
        RecyclerView rlv = findViewById(R.id.rlv);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv.setAdapter(mAdapter = new BaseQuickAdapter<CheckReportBean, BaseViewHolder>(R.layout.item_popup_check_peport, list) {
            @Override
            protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
                super.onItemViewHolderCreated(viewHolder, viewType);
                // Runs once per created holder rather than in convert, because every row's
                // checkbox is the same: disabled and selected.
                viewHolder.setEnabled(R.id.cb, false)
                        .findView(R.id.cb).setSelected(true);
            }

            @Override
            protected void convert(BaseViewHolder baseViewHolder, CheckReportBean o) {
                baseViewHolder.setText(R.id.option_key, o.getOptionKeyName());
                baseViewHolder.setText(R.id.option_value, o.getOptionValueName());
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_check_peport;
    }

    public void setList(List<CheckReportBean> list) {
        // Before onCreate there is no adapter, so the call returns without storing the list, and
        // the popup then shows the constructor's list.
        if (mAdapter == null) {
            return;
        }
        this.list = list;
        // Scrolls to the first row before the swap so the new data is not shown from an old scroll
        // offset.
        mAdapter.getRecyclerView().scrollToPosition(0);
        mAdapter.setList(list);
    }
}
