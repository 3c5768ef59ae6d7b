/*
 * Lists transactions page by page and opens the detail screen for a tapped row. A request code
 * from the intent, 139 or 144, selects both the heading and the list request. getData keeps mPage
 * in step with pull-to-refresh and load-more. onSuccess then replaces or appends the returned rows
 * and updates the empty view and the no-more-data flag. The inner Adapter maps each row's raw
 * codes to labels the same way the detail screen does, and code 144 overrides the status text.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.TransactionListBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 交易详情
 */
public class TransactionDetailListActivity extends BaseActivity<MyModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.smart)
    MySmartLayout smart;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.noData)
    FrameLayout noData;
    @BindView(R.id.noDataTv)
    TextView noDataTv;
    /**
     * 1-based page counter: any refresh resets it to 1 and each load-more adds one, e.g. 1, 2, 3
     * after two load-mores, back to 1 on pull-to-refresh.
     */
    private int mPage = 1;
    private Adapter adapter;
    /**
     * Request code from the intent, -1 when absent; also read by the adapter and the row click
     * handler.
     */
    private int apiConfig;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_transaction_detail_list;
    }

    @Override
    protected void initView() {
        super.initView();
        apiConfig = getIntent().getIntExtra("apiConfig", -1);
        // Any other code keeps the title and empty-state text from the layout.
        if (apiConfig == 139) {
            title.setText("交易明细");
            noDataTv.setText("暂无交易明细");
        } else if (apiConfig == 144) {
            title.setText("待入账");
            noDataTv.setText("暂无待入账");
        }
        rlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter();
        rlv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // 0 is not 2, so the first load starts at page 1.
        getData(0);
    }

    // 2 loads the next page, anything else reloads from the first page
    public void getData(int isLoadMore) {
        // Without a request code no request is made, and the list and empty view stay as laid out.
        if (apiConfig == -1) return;
        if (isLoadMore == 2) {
            mPage++;
        } else mPage = 1;
        // isLoadMore is forwarded, and onSuccess branches on its second argument by the same rule:
        // 2 appends, anything else replaces.
        mPresenter.getData(apiConfig, isLoadMore, mPage);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes 2 so getData advances the page.
                getData(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh passes 1, which resets the page to 1.
                getData(1);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads through the outer typed adapter field, since the callback's parameter is a
                // raw BaseQuickAdapter.
                TransactionListBean transactionListBean = TransactionDetailListActivity.this.adapter.getItem(position);
                Intent intent = new Intent(TransactionDetailListActivity.this, TransactionDetailActivity.class);
                intent.putExtra("id", transactionListBean.getId());
                // Maps the list code to its detail code, 139 to 140 and 144 to 147; with any other
                // code no extra is set, so the detail screen reads -1 and fetches nothing.
                if(TransactionDetailListActivity.this.apiConfig == 139){
                    intent.putExtra("apiConfig",140);
                }else if(TransactionDetailListActivity.this.apiConfig == 144){
                    intent.putExtra("apiConfig",147);
                }
                startActivity(intent);
            }
        });

    }

    @Override
    public void onSuccess(int api, int isLoadMore, Object o) {
        switch (api) {
            case 139:
            case 144:
                // Both list codes deliver a BaseListBean of TransactionListBean rows; the cast is
                // unchecked.
                BaseListBean<TransactionListBean> listBean = (BaseListBean<TransactionListBean>) o;
                // Load-more appends the new page and ends the footer animation without touching
                // the empty view.
                if (isLoadMore == 2) {
                    smart.finishLoadMore();
                    adapter.addData(listBean.getList());
                } else {
                    // A first load or refresh replaces the whole list and chooses between the
                    // empty view and the list from this page alone.
                    smart.finishRefresh();
                    adapter.setList(listBean.getList());
                    if (CollectionUtils.isEmpty(listBean.getList())) {
                        noData.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(noData, View.VISIBLE);
                        smart.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(smart, View.GONE);
                    } else {
                        noData.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(noData, View.GONE);
                        smart.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(smart, View.VISIBLE);
                    }
                }
                // Runs on both paths, so the footer stops offering more once the response reports
                // no next page.
                smart.setNoMoreData(!listBean.isHasNextPage());

                break;


        }
    }

    /**
     * Binds one TransactionListBean per row; it reads the outer apiConfig, hence an inner class.
     */
    public class Adapter extends BaseQuickAdapter<TransactionListBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_transaction_detail);
        }

        @Override
        protected void convert(BaseViewHolder holder, TransactionListBean bean) {
            long time = TimeUtils.string2Millis(bean.getCreateTime());
            holder.setText(R.id.createTime, TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm"));
            // Hides the divider on the last row only, e.g. with 5 rows the one at position 4.
            holder.setGone(R.id.line, holder.getLayoutPosition()==(getData().size()-1));
            holder.setText(R.id.money, ("sub".equals(bean.getChangeType()) ? "-" : "+") + bean.getMoneyStr());
            // An empty amount hides the money view rather than showing a bare sign.
            holder.setGone(R.id.money, TextUtils.isEmpty(bean.getMoneyStr()));
            String businessType = bean.getBusinessType();
            String status = bean.getStatus();
            String str = "";
            String statusStr = "";

            // Same status mapping as the detail screen: withdrawals follow their status, the four
            // income types read as credited, anything else stays empty.
            if ("WITHDRAW".equals(businessType)) {
                switch (status) {
                    case "success":
                        statusStr = "提现成功";
                        break;
                    case "failure":
                        statusStr = "提现失败";
                        break;
                    case "audit_error":
                    case "ing":
                    case "wait_pay":
                    case "pay_ing":
                        statusStr = "审核中";
                        break;
                    default:
                        break;
                }
            } else if ("RECOVERY".equals(businessType) || "CASH_FISSION".equals(businessType) || "RECOVERY_ENVELOPE".equals(businessType) || "REGISTERED_ENVELOPE".equals(businessType)) {
                statusStr = "已入账";
            }

            // On the 144 list every row reads as pending, whatever its own status.
            holder.setText(R.id.status,apiConfig == 144?"待入账":statusStr);

            // The empty check avoids a switch on null; unknown or missing types end with an empty
            // label, which also clears text left on a reused row.
            if(!TextUtils.isEmpty(businessType)){
                switch (bean.getBusinessType()) {
                    case "OTHER":
                        str = "其他";
                        break;
                    case "INVITATION":
                        str = "邀请有礼活动";
                        break;
                    case "DRAWING":
                        str = "抽奖活动";
                        break;
                    case "WITHDRAW":
                        str = "提现";
                        break;
                    case "ENTERPRISE_PAYMENT":
                        str = "支付";
                        break;
                    case "REFUND":
                        str = "退款";
                        break;
                    case "RECOVERY":
                        str = "回收收入";
                        break;
                    case "RECOVERY_ENVELOPE":
                        str = "回收膨胀红包";
                        break;
                    case "CASH_FISSION":
                        str = "活动奖励";
                        break;
                    case "REGISTERED_ENVELOPE":
                        str = "新用户注册红包";
                        break;
                }
            }
            holder.setText(R.id.businessType, str);
        }
    }
}
