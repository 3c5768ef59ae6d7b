/*
 * Lets the user search devices by keyword, page through the results with pull-to-refresh and
 * load-more, and hand the tapped result back to the calling screen. The keyboard's search action
 * stores the typed text in searchContent and starts a first-page request. The pull gestures repeat
 * that request for page one or ask for the next page. Each request goes through getList, which
 * keeps the shared page counter mPage and sends request code 151. Results come back in onSuccess,
 * which replaces or appends rows, and failures come back in onFail. Tapping a row finishes with
 * result code 200 and the row's bean under "data".
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.RecycleCommodityBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.EditUtil;
import cn.zenrinia.utils.SpanUtils;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class SearchDeviceActivity extends BaseActivity<MyModel> {
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.seekEdit)
    EditText seekEdit;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.smart)
    MySmartLayout smart;

    private Adapter mAdapter;

    /**
     * One-based page number of the last request. New searches and refreshes reset it to 1,
     * load-more raises it, and a failed request for a page above 1 lowers it again.
     */
    private int mPage = 1;

    /**
     * Keyword taken only when the search action fires, not while typing, so refresh and load-more
     * keep querying the last submitted text even if the box has since changed.
     */
    private String searchContent;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_device;
    }

    @Override
    protected void initView() {
        super.initView();
        rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new Adapter();
        rlv.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        //监听EdiText
        seekEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // as text appears or disappears.
                clear.setVisibility(TextUtils.isEmpty(seekEdit.getText()) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //一键清除
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Emptying the text fires onTextChanged, which hides this icon; the stored keyword
                // and the rows already shown stay as they are.
                seekEdit.setText("");
            }
        });
        //搜索按钮
        seekEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH, so only the keyboard's search key starts a
                // query.
                if (actionId == 3) {
                    searchContent = seekEdit.getText().toString();
                    // Type 0 is not 2, so the page resets to 1, and onSuccess treats it through
                    // its default branch exactly like a refresh.
                    getList(0);
                    EditUtil.hideInput(SearchDeviceActivity.this);
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs after the search starts.
                return false;
            }
        });
        //上拉下拉监听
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
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) mAdapter.getItem(position));
                setResult(200, intent);
                finish();
            }
        });
    }

    /**
     * type selects the request kind: 0 is a new search, 1 a refresh and 2 a load-more. An empty
     * keyword shows a toast and sends nothing.
     */
    public void getList(int type) {

        if (TextUtils.isEmpty(searchContent)) {
            showToast("请输入关键字");
            return;
        }

        // For example, after a search and two load-mores mPage is 3, and a following refresh sets
        // it back to 1.
        if (type == 2) {
            mPage++;
        } else {
            mPage = 1;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", mPage);
        param.put("pageSize", 20);
        param.put("keyword", searchContent);
        // Request code 151 routes the reply to the branch in onSuccess, and type is passed along
        // so the reply knows whether to replace or append rows.
        mPresenter.getData(151, type, param);
    }

    @Override
    public void onSuccess(int what, int type, Object object) {
        if (what == 151) {
            BaseListBean listBean = (BaseListBean) object;
            List<RecycleCommodityBean> list = listBean.getList();
            // An empty page clears the list (a load-more keeps the rows already shown), ends the
            // running animation and turns off both pull gestures until a non-empty result arrives.
            if (CollectionUtils.isEmpty(list)) {
                if (type != 2) {
                    mAdapter.setList(list);
                }
                smart.finisRefreshAndLoad();
                smart.setEnableLoadMore(false);
                smart.setEnableRefresh(false);
                return;
            } else {
                // The keyword is set before the rows are bound, so the new rows highlight the
                // current search term.
                mAdapter.setSearchKey(searchContent);
            }
            switch (type) {
                // Placing default on the same branch as case 1 makes type 0 (a new search) replace
                // the list like a refresh does.
                default:
                case 1:
                    mAdapter.setList(list);
                    smart.finishRefresh();
                    break;
                case 2:
                    mAdapter.addData(list);
                    // Zero is the delay in milliseconds, so the load-more footer closes at once.
                    smart.finishLoadMore(0);
                    break;
            }
            smart.setEnableLoadMore(true);
            smart.setEnableRefresh(true);
            // When the server reports no next page, the footer switches to its no-more-data state,
            // which stops further load-more until a later reply resets this flag.
            smart.setNoMoreData(!listBean.isHasNextPage());
        }
    }

    @Override
    public void onFail(int what, String error) {
        super.onFail(what, error);
        // A failed load-more leaves the page counter on the last shown page, so it is asked again.
        if (what == 151 && mPage > 1) {
            mPage--;
        }
        // Stops whichever animation is running. A failed first page leaves mPage at 1, so the
        // counter never drops below 1.
        smart.finisRefreshAndLoad();
    }

    /**
     * Binds each result's name into item_device_search_result and colours the matching part of the
     * name.
     */
    public static class Adapter extends BaseQuickAdapter<RecycleCommodityBean, BaseViewHolder> {

        public String searchKey;

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }

        public Adapter() {
            super(R.layout.item_device_search_result);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, RecycleCommodityBean item) {
            String result = item.getName();
            // The highlight is applied only when a key is set and the name contains it exactly
            // (String.contains is case-sensitive). The span is built by SpanUtils.changeTextColor
            // in a fixed colour, and any other name is shown as plain text.
            helper.setText(R.id.name, TextUtils.isEmpty(searchKey) ? result :
                    result.contains(searchKey) ? SpanUtils.changeTextColor(result, searchKey, Color.parseColor("#00C3CE")) : result);
        }
    }
}
