/*
 * Shows a paged list of interaction messages (likes, comments and replies), filled by request code
 * 222 through the presenter and kept current by two push paths. The presenter's results come back
 * through onSuccess, which appends or replaces pages and tracks mPage. The WebSocket listener
 * inserts new unread items at the top. An event-bus event clears one item's red dot by id. Both
 * listeners are registered during setup and removed in onDestroy, and tapping an item clears its
 * dot locally and opens its detail screen.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.WebSocketData;
import cn.zenrinia.app.model.MessageCenterModel;
import cn.zenrinia.app.util.OkHttpWebSocket;
import cn.zenrinia.beanlibrary.InteractionMessageListBean;
import cn.zenrinia.beanlibrary.ReplyListBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.GlideUtil;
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
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class InteractionMessageActivity extends BaseActivity<MessageCenterModel> implements OkHttpWebSocket.OnListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smart)
    MySmartLayout smart;

    /**
     * Kept as a field so onMessage can check whether the list is scrolled to the very top before
     * auto-scrolling.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Binds one message row: avatar, nickname, content, red dot, an action label chosen by type
     * and a relative timestamp.
     */
    public static class Adapter extends BaseQuickAdapter<InteractionMessageListBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_intercaton_message);
        }

        @Override
        protected void convert(BaseViewHolder helper, InteractionMessageListBean item) {
            GlideUtil.loadHeadImage(getContext(), item.getInteractionUserAvatar(), (ImageView) helper.findView(R.id.header));
            helper.setText(R.id.name, item.getInteractionUserNickname());
            helper.setText(R.id.content, item.getContent());
            // The dot shows only when the flag is exactly 1; any other value hides it.
            helper.setVisible(R.id.redView, item.getRedDotFlag() == 1);
            // Types 1, 2 and 3 map to a like, a comment and a reply label; other types set no
            // label text.
            int type = item.getType();
            if (type == 1) {
                helper.setText(R.id.type, "赞了你的评价");
            } else if (type == 2) {
                helper.setText(R.id.type, "评论了你的评价");
            } else if (type == 3) {
                helper.setText(R.id.type, "回复了你的评论");
            }
            long time = TimeUtils.string2Millis(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            boolean today = TimeUtils.isToday(time);
            // Shifting the time forward one day and testing isToday detects yesterday: a message
            // from 23:00 yesterday plus 24h lands at 23:00 today, so it reads as yesterday.
            boolean yesterday = TimeUtils.isToday(time + 24 * 60 * 60 * 1000);
            String timeStr;
            if (today) {
                // Formats with date and time, then keeps the part after the space, so today's
                // message shows only its clock time, such as 14:05.
                timeStr = TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm").split(" ")[1];
            } else if (yesterday) {
                timeStr = "昨天";
            } else {
                timeStr = TimeUtils.millis2String(time, "yyyy/MM/dd");
            }
            helper.setText(R.id.time, timeStr);
        }
    }

    private Adapter mAdapter;
    // 请求分页
    private int mPage = 1;

    @Override
    protected MessageCenterModel setModel() {
        return new MessageCenterModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_interaction_message;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so receiver only runs while the screen
        // exists.
        BusUtil.register(this);
        title.setText("互动信息");

        layoutManager = new LinearLayoutManager(this);
        rlv.setLayoutManager(layoutManager);
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the item at position 0 gets the extra top gap; rows that move off position
                // 0 need a rebind to drop it.
                if (parent.getLayoutManager().getPosition(view) == 0) {
                    outRect.top = InteractionMessageActivity.this.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }
            }
        });
        mAdapter = new Adapter();
        rlv.setAdapter(mAdapter);

        // 空页面
        mAdapter.setEmptyView(R.layout.empty_message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusUtil.BusData data) {
        // Only bus event 19 is handled; its payload is a JSON string passed on to removeRedDot.
        if (data.event == 19) {
            removeRedDot(data.data);
        }
    }

    /**
     * Expects JSON with a non-empty page field and a pageParam object holding interactionId, and
     * clears the dot on the first loaded item whose id matches. Malformed JSON is logged and
     * ignored.
     */
    private void removeRedDot(String data) {
        if (TextUtils.isEmpty(data)) return;
        try {
            JSONObject jsonObject = new JSONObject(data);
            String page = jsonObject.optString("page");
            if (!TextUtils.isEmpty(page)) {
                String pageParam = jsonObject.optString("pageParam");
                // A missing pageParam is parsed as an empty object instead of throwing.
                if (TextUtils.isEmpty(pageParam)) pageParam = "{}";
                JSONObject pageParamJson = new JSONObject(pageParam);
                String interactionId = pageParamJson.optString("interactionId");
                List<InteractionMessageListBean> datas = mAdapter.getData();
                // Stops at the first match, so only one row is updated even if ids repeat.
                for (int i = 0; i < datas.size(); i++) {
                    InteractionMessageListBean bean = datas.get(i);
                    if (bean.getId().equals(interactionId)) {
                        bean.setRedDotFlag(0);
                        mAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load is a refresh, so it replaces the list and resets mPage.
        getList(1);
    }

    // 1 = refresh, 2 = load more
    private void getList(int loadType) {
        // Load-more requests the page after mPage, and mPage advances only once it succeeds. Any
        // other loadType restarts from page 1.
        int page = loadType == 2 ? mPage + 1 : 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        // 222 is the request code that onSuccess, onServiceFail and onFail check to pick out this
        // list's results.
        mPresenter.getData(222, loadType, params);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Sets a result before finishing so the calling screen receives it on return.
                setResult(200);
                finish();
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(1);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dot is cleared on the local item only; nothing here tells the server.
                InteractionMessageListBean item = mAdapter.getItem(position);
                item.setRedDotFlag(0);
                mAdapter.notifyItemChanged(position);
                int type = item.getType();
                Intent intent = new Intent(InteractionMessageActivity.this, ShowDetailActivity.class);
                intent.putExtra("id", item.getBusinessId());
                // Only reply-type items (3) pass a ReplyListBean with the reply id and the
                // replier's nickname to the detail screen.
                if (type == 3) {
                    ReplyListBean replyListBean = new ReplyListBean();
                    replyListBean.setId(item.getReplyId());
                    replyListBean.setNickname(item.getInteractionUserNickname());
                    intent.putExtra("replyBean", replyListBean);
                }
                startActivity(intent);
            }
        });

        // Paired with removeListener in onDestroy so the singleton socket does not keep calling
        // this activity after it is gone.
        OkHttpWebSocket.getInstance().addOnListener(this);
    }

    @Override
    public void onMessage(String text) {
        if (TextUtils.isEmpty(text)) return;
        // websocket 监听到的新数据，可更新
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Gson gson = GsonFactory.getSingletonGson();
                WebSocketData webSocketData = gson.fromJson(text, WebSocketData.class);
                // Only messages of type interactionUnread are used; their data field is parsed
                // again as a list item.
                if ("interactionUnread".equals(webSocketData.getType())) {
                    InteractionMessageListBean interactionMessageListBean = gson.fromJson(webSocketData.getData(), InteractionMessageListBean.class);
                    if (mAdapter != null) {
                        mAdapter.addData(0, interactionMessageListBean);
                        // The item that was at position 0 is now at 1 and is rebound so the
                        // decoration's top gap moves to the new first row.
                        if (mAdapter.getData().size() >= 2) {
                            mAdapter.notifyItemChanged(1);
                        }
                        // Scrolls only when the user was already at the top, so a reader further
                        // down keeps their place.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            rlv.smoothScrollToPosition(0);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, int loadType, Object object) {
        if (requestCode == 222) {
            BaseListBean<InteractionMessageListBean> bean = (BaseListBean<InteractionMessageListBean>) object;
            if (loadType == 2) {
                smart.finishLoadMore();
                // mPage advances only after a load-more succeeds. For example, after a refresh
                // mPage is 1 and load-more asks for page 2; if that fails, mPage stays 1 and the
                // next attempt asks for page 2 again.
                mPage++;
                mAdapter.addData(bean.getList());
            } else {
                smart.finishRefresh();
                mPage = 1;
                mAdapter.setList(bean.getList());
            }
            // Whichever branch ran, the footer's no-more-data state follows the server's
            // hasNextPage flag.
            smart.setNoMoreData(!bean.isHasNextPage());
        }
    }

    @Override
    public void onServiceFail(int requestCode, String msg) {
        if (requestCode == 222) {
            // Ends the refresh or load-more spinner on a failed request, so the layout does not
            // stay loading.
            smart.failFinish();
        }
    }

    @Override
    public void onFail(int requestCode, String msg) {
        super.onFail(requestCode, msg);
        if (requestCode == 222) {
            smart.failFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
        OkHttpWebSocket.getInstance().removeListener(this);
    }
}
