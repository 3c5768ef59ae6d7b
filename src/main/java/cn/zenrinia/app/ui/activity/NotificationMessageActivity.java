/*
 * Shows a paged list of notification messages that is loaded through the presenter and also
 * updated live from the shared web socket. initData reports to MessageNumberManager and loads page
 * one. Pull-to-refresh and load-more both go through getList, and onSuccess then replaces or
 * appends the rows and advances mPage. initListener registers the activity with the
 * OkHttpWebSocket singleton and onDestroy removes it again, while each socket message is moved to
 * the UI thread where it either puts one message at the top or reloads page one. Tapping a row
 * opens a web page, an in-app path or a WeChat mini program, chosen by its jumpType.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.WebSocketData;
import cn.zenrinia.app.model.MessageCenterModel;
import cn.zenrinia.app.util.MessageNumberManager;
import cn.zenrinia.app.util.OkHttpWebSocket;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.beanlibrary.NotificationMessageListBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.WeChatUtil;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class NotificationMessageActivity extends BaseActivity<MessageCenterModel> implements OkHttpWebSocket.OnListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smart)
    MySmartLayout smart;

    /**
     * 1-based page index. It is reset to 1 on refresh and advanced by one when a load more succeeds.
     */
    private int mPage = 1;
    /**
     * Created in initView, which runs before initListener and before any socket message is
     * handled.
     */
    private Adapter mAdapter;
    /**
     * Kept so handlerMessage can tell whether the list is scrolled to the very top.
     */
    private LinearLayoutManager layoutManager;

    @Override
    protected MessageCenterModel setModel() {
        return new MessageCenterModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("通知助手");
        layoutManager = new LinearLayoutManager(this);
        rlv.setLayoutManager(layoutManager);
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the row at adapter position 0 gets the dp_10 top gap, so the list starts
                // with a margin but the rows have no extra space between them.
                if (parent.getLayoutManager().getPosition(view) == 0) {
                    //如果 是第一个 设置间隔
                    outRect.top = getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }
            }
        });
        mAdapter = new Adapter();
        rlv.setAdapter(mAdapter);
        // The empty layout shows whenever the adapter holds no rows, including after a refresh
        // returns an empty list.
        mAdapter.setEmptyView(R.layout.empty_message);
    }


    @Override
    protected void initData() {
        super.initData();
        MessageNumberManager.getInstance().uploadRedDot(3);
        getList(1);
    }

    // loadType: 1 = refresh, 2 = load more
    private void getList(int loadType) {
        // With mPage 3, a load more requests page 4, and mPage becomes 4 only in onSuccess, so a
        // failed load more asks for page 4 again. Any other loadType resets mPage and requests
        // page 1.
        int page = mPage + 1;
        if (loadType != 2) {
            mPage = 1;
            page = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 10);
        // Request code 221 tags this list call, and onSuccess and both failure handlers act only
        // on that code; loadType is passed back unchanged so the response knows whether to append
        // or replace.
        mPresenter.getData(221, loadType, map);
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
                getList(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(1);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NotificationMessageListBean item = mAdapter.getItem(position);
                int jumpType = item.getJumpType();
                String appJumpInfo = item.getAppJumpInfo();
                // Type 1 needs a non-empty URL and opens WebActivity with it, while types 2 and 3
                // pass appJumpInfo on without an emptiness check; any other jumpType does nothing.
                if (jumpType == 1) {
                    //跳转H5
                    if (TextUtils.isEmpty(appJumpInfo)) {
                        return;
                    }
                    Intent intent = new Intent(NotificationMessageActivity.this, WebActivity.class);
                    intent.putExtra("url", appJumpInfo);
                    startActivity(intent);
                } else if (jumpType == 2) {
                    //跳转APP
                    PagePathUtil.starPagePath(NotificationMessageActivity.this, appJumpInfo);
                } else if (jumpType == 3) {
                    //跳转小程序
                    WeChatUtil.getInstance().startMini(appJumpInfo);
                }
            }
        });
        // Registers with a singleton, so the removeListener call in onDestroy is needed to stop it
        // from holding and calling a destroyed activity.
        OkHttpWebSocket.getInstance().addOnListener(this);
    }


    @Override
    public void onMessage(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The socket may call back off the main thread, and adapter and RecyclerView changes must
        // happen on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handlerMessage(text);
            }
        });
    }

    private void handlerMessage(String text) {
        Gson gson = GsonFactory.getSingletonGson();
        WebSocketData webSocketData = gson.fromJson(text, WebSocketData.class);
        String type = webSocketData.getType();
        // An unread notification is parsed from the data payload and inserted as the new first
        // row, and a deletion reloads page one; other types are ignored.
        if ("notificationUnread".equals(type)) {
            //新增消息
            NotificationMessageListBean data = gson.fromJson(webSocketData.getData(), NotificationMessageListBean.class);
            if (mAdapter != null) {
                mAdapter.addData(0, data);
                // The row that was first moves to position 1, and refreshing it lets the
                // decoration recompute its offsets, so it no longer keeps the top gap that is
                // meant only for position 0.
                if (mAdapter.getData().size() >= 2) {
                    mAdapter.notifyItemChanged(1);
                }
                // The list scrolls to the new row only when the first fully visible item is
                // position 0, so a reader who has scrolled down is not moved.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    rlv.smoothScrollToPosition(0);
                }
            }
        } else if ("notificationDelete".equals(type)) {
            getList(1);
        }
    }

    @Override
    public void onSuccess(int requestCode, int loadType, Object object) {
        if (requestCode == 221) {
            BaseListBean baseListBean = (BaseListBean) object;
            // Load more appends the rows and advances the page, while any other load replaces the
            // whole list.
            if (loadType == 2) {
                mPage++;
                smart.finishLoadMore();
                mAdapter.addData(baseListBean.getList());
            } else {
                smart.finishRefresh();
                mAdapter.setList(baseListBean.getList());
            }
            // When hasNextPage is false, further load-more gestures are turned off until a later
            // response sets this again.
            smart.setNoMoreData(!baseListBean.isHasNextPage());
        }
    }

    @Override
    public void onServiceFail(int requestCode, String errorMessage) {
        // Failures of the list call are handed to MySmartLayout's failFinish; onServiceFail skips
        // the base handling, whereas onFail runs super first.
        if (requestCode == 221) {
            smart.failFinish();
        }
    }

    @Override
    public void onFail(int requestCode, String errorMessage) {
        super.onFail(requestCode, errorMessage);
        if (requestCode == 221) {
            smart.failFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addOnListener call in initListener.
        OkHttpWebSocket.getInstance().removeListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notification_message;
    }

    public static class Adapter extends BaseQuickAdapter<NotificationMessageListBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_notification_message);
        }

        @Override
        protected void convert(BaseViewHolder holder, NotificationMessageListBean item) {
            GlideUtil.loadImage(getContext(), item.getImage(), (ImageView) holder.findView(R.id.image));
            holder.setText(R.id.title, item.getTitle())
                    .setText(R.id.content, item.getContent());

            // The creation time is parsed using the pattern yyyy-MM-dd HH:mm:ss and then labelled
            // today, yesterday or older.
            long time = TimeUtils.string2Millis(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            long timeMillis = time;
            boolean today = TimeUtils.isToday(timeMillis);
            // one day later is today -> the message is from yesterday
            timeMillis = timeMillis + 86400000L;
            boolean yesterday = TimeUtils.isToday(timeMillis);
            // For today, the time is formatted as yyyy-MM-dd HH:mm and the part after the space is
            // kept, so only a time such as 09:30 is shown.
            if (today) {
                String string = TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm");
                String[] split = string.split(" ");
                holder.setText(R.id.time, split[1]);
            } else if (yesterday) {
                holder.setText(R.id.time, "昨天");
            } else {
                String string = TimeUtils.millis2String(time, "yyyy/MM/dd");
                holder.setText(R.id.time, string);
            }
        }
    }
}
