/*
 * Shows a paged list of notification messages and keeps it live from a WebSocket. Pages come from
 * NotificationMsgModel through getMsgList, and the model calls back into setMsgList, which owns
 * mPage and decides whether to replace or append. A socket listener, added in initView and removed
 * in onDestroy, inserts new unread notifications at the top and reloads the first page when a
 * delete message arrives. Tapping an item routes by its jump type to an embedded web page, a
 * native page path or a mini program.
 */
package cn.zenrinia.app.module.info.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.data.WebSocketData;
import cn.zenrinia.app.databinding.ActivityNotificationMsgBinding;
import cn.zenrinia.app.manager.RedDotInfoManager;
import cn.zenrinia.app.module.info.adapter.NotificationMsgAdapter;
import cn.zenrinia.app.module.info.bean.NotificationMsgBean;
import cn.zenrinia.app.module.info.model.NotificationMsgModel;
import cn.zenrinia.app.module.info.view.NotificationMsgView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.net.OkWebSocket;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class NotificationMsgActivity extends BaseActivity<ActivityNotificationMsgBinding, NotificationMsgModel>
        implements NotificationMsgView, OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Last page successfully loaded. Only setMsgList changes it, so a failed load-more asks for
     * the same page again.
     */
    private int mPage = 1;
    private LinearLayoutManager mLayoutManager;
    private NotificationMsgAdapter mMsgAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NotificationMsgActivity.class));
    }

    @Override
    protected NotificationMsgModel createModel() {
        return new NotificationMsgModel(this);
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mViewBinding.rlv.setLayoutManager(mLayoutManager);
        mViewBinding.rlv.addItemDecoration(new ListDividerDecoration(20, true));
        mMsgAdapter = new NotificationMsgAdapter();
        mViewBinding.rlv.setAdapter(mMsgAdapter);
        mMsgAdapter.setOnItemClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);

        OkWebSocket.getInstance().addOnListener(mSocketListener);
    }

    @Override
    protected void initData() {
        // Uploads red dot state with argument 3 before the first page request.
        RedDotInfoManager.getInstance().uploadRedDot(3);
        getMsgList(-1);
    }

    // -1: refresh, -2: load more
    private void getMsgList(int more) {
        // Refresh always asks for page 1; any other value asks for the page after mPage. For
        // example, mPage 3 with -2 requests page 4.
        int page = 1;
        if(more != -1) {
            page = mPage + 1;
        }
        mModel.getMsgList(more, page);
    }

    @Override
    public void setMsgList(int more, BaseListBean<NotificationMsgBean> list, boolean isSuccess) {
        // Both the refresh and load-more indicators are closed whichever one started the request,
        // so callers need not track which is running.
        mViewBinding.smart.finishRefresh(isSuccess);
        mViewBinding.smart.finishLoadMore(isSuccess);
        // On failure the list and mPage stay as they were.
        if(!isSuccess) {
            return;
        }
        if(more == -2) {
            ++mPage;
            mMsgAdapter.addData(list.getList());
        } else {
            mPage = 1;
            mMsgAdapter.setList(list.getList());
            mViewBinding.rlv.scrollToPosition(0);
        }
        // Turns off further load-more when the server reports no next page; a later response that
        // has one turns it back on.
        mViewBinding.smart.setNoMoreData(!list.isHasNextPage());
    }

    //WebSocket监听
    private final OkWebSocket.OnListener mSocketListener = new OkWebSocket.OnListener() {
        @Override
        public void onMessage(String text) {
            // Each frame is parsed as WebSocketData first. The inner data string is parsed again
            // only for the notificationUnread type, and frames with empty data are dropped.
            final Gson gson = GsonFactory.getSingletonGson();
            WebSocketData wsData = gson.fromJson(text, WebSocketData.class);
            final String type = wsData.getType();
            final String data = wsData.getData();
            if (TextUtils.isEmpty(data)) {
                return;
            }
            // Adapter changes must run on the main thread, so handling is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("notificationUnread".equals(type)) {
                        NotificationMsgBean msgBean = gson.fromJson(data, NotificationMsgBean.class);
                        addItemDataToFirst(msgBean);
                    } else if ("notificationDelete".equals(type)) {
                        getMsgList(-1);
                    }
                }
            });
        }
    };

    /**
     * The first fully visible position is read before the insert, so the list scrolls to the new
     * item only if the user was already at the top; otherwise the reading position is kept. After
     * inserting at 0, the item previously on top, now at index 1, is rebound.
     */
    private void addItemDataToFirst(NotificationMsgBean msgBean) {
        if (mMsgAdapter == null) {
            return;
        }
        int firstItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        mMsgAdapter.addData(0, msgBean);
        if(mMsgAdapter.getData().size() >= 2) {
            mMsgAdapter.notifyItemChanged(1);
        }
        if(firstItemPosition == 0) {
            mViewBinding.rlv.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Jump type 1 needs a non-empty link, types 2 and 3 pass the link as is, and any other
        // type does nothing.
        NotificationMsgBean msgBean = mMsgAdapter.getItem(position);
        //1：内嵌H5 2:原生页面 3:微信小程序
        int jumpType = msgBean.getJumpType();
        String goPage = msgBean.getAppJumpInfo();
        if (jumpType == 1) {
            if(TextUtils.isEmpty(goPage)) {
                return;
            }
            WebActivity.start(this, goPage);
        } else if (jumpType == 2) {
            PagePathUtil.starPagePath(this, goPage);
        } else if (jumpType == 3) {
            WeChatUtil.getInstance().startMini(goPage);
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
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initView so the socket stops calling into this destroyed
        // activity.
        OkWebSocket.getInstance().removeListener(mSocketListener);
    }

    @Override
    protected void onClickListener(View view) {

    }
}
