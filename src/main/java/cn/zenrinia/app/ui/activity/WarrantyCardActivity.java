/*
 * Lists the user's warranty cards page by page, with pull-to-refresh and load-more. mPage is
 * shared by all requests: refresh sets it to 1, load-more increments it, and getData sends request
 * 96 with that page and a "what" code (0 first load, 1 refresh, 2 load more). onSuccess replaces
 * the list unless what is 2, in which case it appends, and it switches between the list and the
 * empty view. Each reply is kept in warrantyData, whose link the hint text opens in WebActivity.
 * onFail steps the page back after a failed load-more.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.adapter.RlvWarrantyCardAdapter;
import cn.zenrinia.app.module.my.bean.WarrantyCardBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 保修查询界面
 */

public class WarrantyCardActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.notWarrantyCard)
    RelativeLayout notWarrantyCard;
    @BindView(R.id.warrantyRlv)
    RecyclerView warrantyRlv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Holds the latest page reply. It is null until the first success, which is why the hint click
     * returns early before then.
     */
    private WarrantyCardBean warrantyData;
    private RlvWarrantyCardAdapter rlvWarrantyCardAdapter;
    /**
     * One-based number of the page most recently requested.
     */
    private int mPage = 1;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("保修查询");
        warrantyRlv.setLayoutManager(new LinearLayoutManager(this));
        rlvWarrantyCardAdapter = new RlvWarrantyCardAdapter(new ArrayList<>());
        warrantyRlv.setAdapter(rlvWarrantyCardAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(v -> finish());
        ClickUtil.click(hint, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (warrantyData == null)
                    return;
                Intent intent = new Intent(WarrantyCardActivity.this, WebActivity.class);
                intent.putExtra("url", warrantyData.getLink());
                intent.putExtra("title", "分毫报价");
                startActivity(intent);
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request so getData asks for the next one; if
                // the request fails, onFail undoes the step.
                mPage++;
                getData(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from page 1, and what 1 makes onSuccess clear the old
                // rows.
                mPage = 1;
                getData(1);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses what 0, which onSuccess handles like a refresh by replacing the
        // list.
        getData(0);
    }

    public void getData(int what) {
        mPresenter.getData(96, what, mPage);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_warranty_card;
    }

    @Override
    public void onSuccess(int type, int what, Object o) {
        // Both indicators are stopped on every reply, whichever one started the request.
        smart.finishLoadMore(0);
        smart.finishRefresh(true);
        switch (type) {
            case 96:
                warrantyData = (WarrantyCardBean) o;
                // For what 0 or 1, the rows are cleared and the empty view is chosen from this
                // page alone; for example, a refresh returning 0 items hides the list and shows
                // notWarrantyCard. A load-more appends and leaves visibility unchanged.
                if (what != 2) {
                    rlvWarrantyCardAdapter.mList.clear();
                    if (warrantyData.getRespPageInfo().getList().size() == 0) {
                        smart.setVisibility(View.GONE);
                        notWarrantyCard.setVisibility(View.VISIBLE);
                    } else {
                        notWarrantyCard.setVisibility(View.GONE);
                        smart.setVisibility(View.VISIBLE);
                    }
                }
                rlvWarrantyCardAdapter.mList.addAll(warrantyData.getRespPageInfo().getList());
                rlvWarrantyCardAdapter.notifyDataSetChanged();
                // When hasNextPage is false, load-more is disabled; a later reply with hasNextPage
                // true turns it back on.
                smart.setNoMoreData(!warrantyData.getRespPageInfo().isHasNextPage());
                break;
        }

    }

    @Override
    public void onFail(int type, String error) {
        super.onFail(type, error);
        // Only a load-more request runs with a page above 1, so step back to let it be retried.
        if (type == 96 && mPage > 1)
            mPage--;
        // Passing false ends each indicator in its failed state.
        smart.finishLoadMore(false);
        smart.finishRefresh(false);
    }
}
