/*
 * Lists interaction messages with pull-to-refresh and paged load-more, and inserts new ones pushed
 * over the web socket at the top. Requests go through InteractionMsgModel, which reports back
 * through setMsgList with the same loadType; that method decides whether the page replaces or
 * extends the list. The socket listener is registered in initView and removed in onDestroy.
 * Tapping a row clears its red dot and opens the linked article, show or game, and tapping the
 * avatar opens the sender's home page.
 */
package cn.zenrinia.app.module.info.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.WebSocketData;
import cn.zenrinia.app.databinding.ActivityInteractionMsgBinding;
import cn.zenrinia.app.module.info.adapter.InteractionMsgAdapter;
import cn.zenrinia.app.module.info.bean.InteractionMsgBean;
import cn.zenrinia.app.module.info.model.InteractionMsgModel;
import cn.zenrinia.app.module.info.view.InteractionMsgView;
import cn.zenrinia.app.module.my.activity.UserHomePageActivity;
import cn.zenrinia.app.net.OkWebSocket;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class InteractionMsgActivity extends BaseActivity<ActivityInteractionMsgBinding, InteractionMsgModel> implements InteractionMsgView, OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    private InteractionMsgAdapter mMsgAdapter;
    /**
     * Last page that loaded successfully. It is advanced only in setMsgList, never when a request
     * is sent.
     */
    private int mPage = 1;
    private LinearLayoutManager mLayoutManager;

    public static void start(Context context) {
        Intent intent = new Intent(context, InteractionMsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected InteractionMsgModel createModel() {
        return new InteractionMsgModel(this);
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mViewBinding.rlv.setLayoutManager(mLayoutManager);
        mMsgAdapter = new InteractionMsgAdapter();
        mViewBinding.rlv.setAdapter(mMsgAdapter);
        mMsgAdapter.addChildClickViewIds(R.id.img_header);
        mMsgAdapter.setOnItemChildClickListener(this);
        mMsgAdapter.setOnItemClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
        OkWebSocket.getInstance().addOnListener(mSocketListener);
    }

    @Override
    protected void initData() {
        getMsgList(-1);
    }

    // loadType：-1 首次加载/刷新，-2 加载更多
    private void getMsgList(int loadType) {
        // Refresh asks for page 1, and load more asks for the page after mPage. For example, with
        // mPage 3 it requests 4, and mPage becomes 4 only if that call succeeds.
        int requestPage = loadType != -1 ? (mPage + 1) : 1;
        mModel.getMsgList(loadType, requestPage);
    }

    @BindClick(R.id.tb_back)
    @Override
    protected void onClickListener(View view) {
        if (view.getId() == R.id.tb_back) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The red dot is cleared only in the local list item. Types other than the four below just
        // clear the dot and open nothing.
        InteractionMsgBean itemData = mMsgAdapter.getItem(position);
        itemData.setRedDotFlag(0);
        mMsgAdapter.notifyItemChanged(position);
        String businessId = itemData.getBusinessId();
        String businessType = itemData.getBusinessType();
        if ("article".equals(businessType)) {
            // The argument order differs between targets: ArticleDetailActivity takes type then
            // id, while BuyerShowDetailActivity takes id then type.
            ArticleDetailActivity.start(this, "article", businessId);
        } else if ("dynamic".equals(businessType)) {
            BuyerShowDetailActivity.start(this, businessId, "dynamic");
        } else if ("buyer_show".equals(businessType)) {
            BuyerShowDetailActivity.start(this, businessId, "buyer_show");
        } else if ("game".equals(businessType)) {
            ArticleDetailActivity.start(this, "game", businessId);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getMsgList(-2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getMsgList(-1);
    }

    @Override
    public void setMsgList(int loadType, BaseListBean<InteractionMsgBean> data, boolean success) {
        // Both indicators are finished whichever action ran. On failure, the list and mPage stay
        // as they were.
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        if (!success) return;
        if (loadType == -2) {
            mPage += 1;
            mMsgAdapter.addData(data.getList());
        } else {
            mPage = 1;
            mMsgAdapter.setList(data.getList());
        }

        // Load more is disabled once the server reports no next page, and each later successful
        // response sets it again.
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
    }

    private void addItemDataToFirst(InteractionMsgBean bean) {
        if (null == mMsgAdapter) return;
        // Read before inserting, so it tells whether the user was at the very top.
        int firstVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        mMsgAdapter.addData(0, bean);
        // The row that was first is now at index 1 and is rebound.
        if (mMsgAdapter.getData().size() >= 2) {
            mMsgAdapter.notifyItemChanged(1);
        }
        // Scrolls only if the top row was fully visible, so a user reading further down is not
        // moved. A result of -1 (no row fully visible) also skips the scroll.
        if (firstVisibleItemPosition == 0) {
            mViewBinding.rlv.smoothScrollToPosition(0);
        }
    }

    private final OkWebSocket.OnListener mSocketListener = new OkWebSocket.OnListener() {

        @Override
        public void onMessage(String data) {
            // Each message is a WebSocketData envelope whose data field is itself a JSON string,
            // parsed a second time according to its type.
            Gson gson = mModel.getGson();
            WebSocketData syncData = gson.fromJson(data, WebSocketData.class);
            String syncDataType = syncData.getType();
            String socketData = syncData.getData();
            if (TextUtils.isEmpty(socketData)) return;
            // Only the interactionUnread type is handled, and other types are ignored.
            if ("interactionUnread".equals(syncDataType)) {
                // 互动消息
                InteractionMsgBean interactionMsgBean = gson.fromJson(socketData, InteractionMsgBean.class);
                // The adapter is changed on the UI thread via runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addItemDataToFirst(interactionMsgBean);
                    }
                });
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Result code 200 is set on every back exit, including the toolbar back button, which
        // routes here.
        setResult(200);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops socket messages from reaching this finished activity.
        OkWebSocket.getInstance().removeListener(mSocketListener);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        InteractionMsgBean itemData = mMsgAdapter.getItem(position);
        if (view.getId() == R.id.img_header) {
            UserHomePageActivity.start(this, itemData.getInteractionUserId());
        }
    }
}
