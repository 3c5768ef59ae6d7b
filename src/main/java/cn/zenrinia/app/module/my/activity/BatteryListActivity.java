/*
 * Shows a paged, pull-to-refresh list of batteries for one model id. The model loads each page and
 * calls back setList, which appends on load-more and replaces on refresh while tracking the page
 * in mPage. Tapping buy first checks the free upgrade count and then asks for confirmation. It
 * then opens AddressListActivity with permission id "9" and the item's id as the offer show id, so
 * the actual claim happens once an address is picked there.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.databinding.ActivityBatteryListBinding;
import cn.zenrinia.app.module.my.adapter.BatteryListAdapter;
import cn.zenrinia.app.module.my.bean.BatteryListBean;
import cn.zenrinia.app.module.my.model.BatteryListModel;
import cn.zenrinia.app.module.my.view.BatteryListView;
import cn.zenrinia.app.popup.ConfirmPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * desc   : 免费升级电池-兑换电池列表
 */
public class BatteryListActivity extends BaseActivity<ActivityBatteryListBinding, BatteryListModel> implements BatteryListView, OnRefreshLoadMoreListener, OnItemChildClickListener {

    private BatteryListAdapter mAdapter;

    /**
     * 型号id
     */
    public static final String MODEL_ID = "model_id";

    /**
     * 免费升级份数
     */
    public static final String BATTERY_NUM = "battery_num";

    /**
     * Last page loaded; 1 after a refresh, and incremented only when a load-more succeeds.
     */
    private int mPage = 1;

    private String mModelId;

    /**
     * Defaults to 0 when the extra is missing, which blocks every buy attempt.
     */
    private int mBatteryNum;

    /**
     * 跳转方法
     *
     * @param context
     */
    public static void start(Context context, String modelId, int unusedBatteryNum) {
        Intent intent = new Intent(context, BatteryListActivity.class);
        intent.putExtra(MODEL_ID, modelId);
        intent.putExtra(BATTERY_NUM, unusedBatteryNum);
        context.startActivity(intent);
    }

    @Override
    protected BatteryListModel createModel() {
        return new BatteryListModel(this);
    }

    @Override
    protected void initView() {
        mModelId = getIntent().getStringExtra(MODEL_ID);
        mBatteryNum = getIntent().getIntExtra(BATTERY_NUM, 0);
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BatteryListAdapter();
        mViewBinding.rlv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // The first load uses the refresh path, so page 1 replaces the list. Unlike the address
        // screen, no loading indicator is shown.
        getList(-1);
    }

    @Override
    public void setList(int type, BaseListBean<BatteryListBean> data, boolean success) {
        // Both indicators are finished whatever the type; on failure the list and page stay
        // unchanged.
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        if (success) {
            if (type == -2) {
                mAdapter.addData(data.getList());
                mPage++;
            } else {
                mAdapter.setList(data.getList());
                mPage = 1;
            }
            // Stops further load-more once the response reports no next page.
            mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
        }
    }

    /**
     * @param type -1 刷新，-2 加载更多
     */
    private void getList(int type) {
        // Example: with mPage at 3, load-more asks for page 4; a refresh always asks for page 1.
        int mCurrentPage = 1;
        if (type == -2) {
            mCurrentPage = mPage + 1;
        }
        // The model id goes with every page request, so each page stays within the same model.
        mModel.getList(type, mCurrentPage, mModelId);
    }

    @Override
    protected void onClickListener(View v) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getList(-2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getList(-1);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The item is looked up before the view id is checked, but it is used only for the buy
        // button.
        BatteryListBean item = mAdapter.getItem(position);
        if (view.getId() == R.id.btn_buy) {
            // Zero or a negative count shows a toast and stops; the count is never decremented on
            // this screen.
            if (mBatteryNum <= 0) {
                showToast("您当前没有可用次数");
                return;
            }
            showReceiverPopup(item);
        }
    }

    private void showReceiverPopup(BatteryListBean item) {
        new ConfirmPopup.Builder(this)
                .setTitle("电池升级")
                .setContent("您是否确定消耗1次免费升级电池次数，领取“" + item.getName() + "”")
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView view) {
                        view.dismiss();
                        Intent intent = new Intent(BatteryListActivity.this, AddressListActivity.class);
                        // Permission id "9" makes AddressListActivity add this item's id as
                        // offerShowId to its order request.
                        intent.putExtra(AddressListActivity.PERMISSION_ID, "9");
                        intent.putExtra(AddressListActivity.OFFER_SHOW_ID, item.getId());
                        // Started normally, not for a result, so this list stays on the back stack
                        // behind the address picker.
                        startActivity(intent);
                    }
                }).build().show();
    }
}
