/*
 * Bottom-sheet popup that lists product parameter items from the list given to the constructor,
 * capped at 70% of screen height, with a close button that dismisses it.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.adapter.ParamsAdapter;
import cn.zenrinia.app.module.market.bean.ParamsDetailBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 商品参数明细
 */
public class ParamsDetailPopup extends BottomPopupView {

    private final List<ParamsDetailBean.ItemBean> mList;

    public ParamsDetailPopup(Context context, List<ParamsDetailBean.ItemBean> list) {
        super(context);
        mList = list;
    }

    @Override
    protected int getMaxHeight() {
        // For example, a screen 2000 pixels high gives a 1400-pixel cap.
        return (int) (ScreenUtils.getScreenHeight() * .7);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_params_detail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rlv = findViewById(R.id.rlv_params_detail);
        View btnClose = findViewById(R.id.btn_close);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        ParamsAdapter paramsAdapter = new ParamsAdapter();
        // The constructor's list is set on the adapter only here, once for each onCreate.
        paramsAdapter.setList(mList);
        rlv.setAdapter(paramsAdapter);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the click to VdsAgent before dismissing, as the other popups' click
                // handlers do.
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }
}
