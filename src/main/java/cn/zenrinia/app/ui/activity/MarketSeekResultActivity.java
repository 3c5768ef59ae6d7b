/*
 * Shows a paged list of market search results and lets the user search again, page, follow or
 * unfollow a row, and open its price page. Every load goes through getData, which sets mPage from
 * the mode and sends request 42. onSuccess replaces or appends rows according to that mode, and
 * onFail rolls mPage back. A follow tap stores its row in focusPosition before request 41, so the
 * answer updates that same row.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.SeekModel;
import cn.zenrinia.app.ui.adapter.RlvMarketSeekResultAdapter;
import cn.zenrinia.app.ui.price_page.PriceActivity;
import cn.zenrinia.beanlibrary.MarketAddFocusBean;
import cn.zenrinia.beanlibrary.MarketListBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.EditUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Market search results for the keyword in the "content" extra (request 42), paged by 10, with a
 * follow toggle on each row (request 41); a row opens its price page.
 */
public class MarketSeekResultActivity extends BaseActivity<SeekModel> {

    @BindView(R.id.seekRlv)
    RecyclerView seekRlv;
    @BindView(R.id.seekEdit)
    EditText seekEdit;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.nullResult)
    LinearLayout nullResult;
    @BindView(R.id.backImage)
    ImageView backImage;

    /**
     * Page last asked for. It is raised before a load-more request and lowered again in onFail if
     * that request fails.
     */
    private int mPage = 1;
    /**
     * Keyword of the current search, first from the intent and later from the search box.
     */
    private String content;
    /**
     * Row awaiting a follow answer, -1 until the first tap; each later tap overwrites it, so only
     * the latest row is updated.
     */
    private int focusPosition = -1;
    private RlvMarketSeekResultAdapter adapter;

    @Override
    protected SeekModel setModel() {
        return new SeekModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sell_seek_result;
    }

    @Override
    protected void initView() {
        super.initView();
        seekRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RlvMarketSeekResultAdapter(new ArrayList<>());
        seekRlv.setAdapter(adapter);
        content = getIntent().getStringExtra("content");
        seekEdit.setText(content);
    }

    @Override
    protected void initData() {
        super.initData();
        getData(0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        seekEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty keyword is refused and the action consumed. Otherwise the search
                    // restarts at page 1 and returns false so the editor's default handling still
                    // runs.
                    if (TextUtils.isEmpty(getEditContent(seekEdit))) {
                        showToast("请输入关键字");
                        return true;
                    }
                    content = getEditContent(seekEdit);
                    getData(0);
                    EditUtil.hideInput(MarketSeekResultActivity.this);
                }
                return false;
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter.onFocusClick = new RlvMarketSeekResultAdapter.OnFocusClick() {
            @Override
            public void addFocus(int position) {
                focus(position, 1);
            }

            @Override
            public void cancelFocus(int position) {
                focus(position, 0);
            }

            @Override
            public void itemClick(int position) {
                Intent intent = new Intent(MarketSeekResultActivity.this, PriceActivity.class);
                intent.putExtra("modelId", adapter.mList.get(position).getModelId());
                // logoutToLogin receives the intent; when it returns true the price page is not
                // opened from here.
                if (BaseApplication.logoutToLogin(intent)) {
                    return;
                }
                startActivity(intent);
            }
        };
    }

    /**
     * state 1 follows, 0 unfollows; response 41 updates the row at position.
     */
    private void focus(int position, int state) {
        // Nothing is sent when logoutToLogin returns true; otherwise the row's id and the target
        // state go with request 41.
        if (BaseApplication.logoutToLogin(null)) {
            return;
        }
        focusPosition = position;
        mPresenter.getData(41, 0, adapter.mList.get(position).getId(), state);
    }

    /**
     * Mode 2 appends the next page; any other mode restarts at page 1.
     */
    private void getData(int mode) {
        // E.g. from page 3, mode 2 asks for page 4, while a refresh or new search asks for page 1
        // whatever the page was.
        if (mode == 2) {
            mPage++;
        } else {
            mPage = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("keywords", content);
        map.put("page", mPage);
        map.put("pageSize", 10);
        // The mode goes along with the request, and onSuccess reads its arg to choose between
        // replacing and appending.
        mPresenter.getData(42, mode, map);
    }

    @Override
    public void onSuccess(int requestCode, int arg, Object obj) {
        // Ends the pull-down animation for every answer, follow answers included.
        smart.finishRefresh(true);
        switch (requestCode) {
            case 42:
                MarketListBean.DataBean dataBean = ((MarketListBean) obj).getData();
                // Any mode but 2 starts the list over, so rows from an earlier keyword are not
                // mixed in.
                if (arg != 2) {
                    adapter.mList.clear();
                }
                adapter.mList.addAll(dataBean.getList());
                adapter.notifyDataSetChanged();
                // An empty result hides the list and shows the empty view in its place.
                nullResult.setVisibility(adapter.mList.size() == 0 ? View.VISIBLE : View.GONE);
                smart.setVisibility(adapter.mList.size() == 0 ? View.GONE : View.VISIBLE);
                smart.finishLoadMore(0);
                // Without a next page the footer stops offering load-more.
                smart.setNoMoreData(!dataBean.isHasNextPage());
                break;
            case 41:
                MarketAddFocusBean addFocusBean = (MarketAddFocusBean) obj;
                showToast(addFocusBean.getStatus() == 1 ? "关注成功" : "取消关注");
                if (focusPosition != -1) {
                    // The answered status is stored as text in the row's follow count (status 1
                    // becomes "1"), and only that row is redrawn.
                    adapter.mList.get(focusPosition).setMyFollowCount(addFocusBean.getStatus() + "");
                    adapter.notifyItemChanged(focusPosition);
                }
                break;
        }
    }

    @Override
    public void onFail(int requestCode, String msg) {
        super.onFail(requestCode, msg);
        // Only a failed request 42 past page 1 rolls back. E.g. a failed load of page 4 sets mPage
        // to 3, so the next load-more asks for 4 again; follow failures leave mPage alone.
        if (requestCode == 42 && mPage > 1) mPage--;
        smart.finishRefresh(false);
        smart.finishLoadMore(false);
    }
}
