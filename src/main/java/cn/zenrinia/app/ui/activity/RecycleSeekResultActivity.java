/*
 * Shows recycle product search results. The keyword comes from the launching intent or from a
 * search typed into the box. getList builds a paged request and hands it to the presenter under
 * request port 151, and onSuccess replaces or appends the adapter list according to the load type
 * echoed back. The refresh layout drives load types 1 and 2, while mPage moves forward only after
 * an append succeeds. Tapping a result opens the price estimate screen or the model evaluation
 * screen, depending on the intent flags, and an event-bus subscriber tracks analytics for the
 * chosen goods.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.app.ui.adapter.RecycleCommodityAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.GoodsLimitBean;
import cn.zenrinia.beanlibrary.RecycleCommodityBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.utils.SharedPreferenceUtils;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecycleSeekResultActivity extends BaseActivity<RecycleModel> {

    @BindView(R.id.seekEdit)
    EditText seekEdit;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smart)
    MySmartLayout smart;

    /**
     * Created in initView and used by the item click listener and by onSuccess, so it must exist
     * before initListener attaches its click listener.
     */
    private RecycleCommodityAdapter recycleCommodityAdapter;
    /**
     * Last page loaded successfully. It restarts at 1 on first load and refresh, and is increased
     * only when a load more succeeds.
     */
    private int mPage = 1;
    /**
     * Current keyword, taken from the "content" extra and replaced on every keyboard search;
     * getList sends nothing while it is null or empty.
     */
    private String content;
    /**
     * Passed unchanged as "search_source" to every analytics event this screen sends.
     */
    private String seekSource;
    /**
     * When true, this screen finishes itself after opening ModelEvaluateActivity.
     */
    private boolean isSelectModel;
    /**
     * When true, a tap opens PhoneEstimatePriceActivity and forwards this flag, bypassing the
     * evaluation flow.
     */
    private boolean isChangeModel;//是否是换机型

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recycle_seek_result;
    }

    @Override
    protected void initView() {
        super.initView();
        content = getIntent().getStringExtra("content");
        seekSource = getIntent().getStringExtra("seekSource");
        isSelectModel = getIntent().getBooleanExtra("isSelectModel", false);
        isChangeModel = getIntent().getBooleanExtra("isChangeModel", false);
        // An empty keyword leaves the box blank and also makes the first getList send nothing.
        if(!TextUtils.isEmpty(content)) {
            seekEdit.setText(content);
        }
        rlv.setLayoutManager(new LinearLayoutManager(this));
        recycleCommodityAdapter = new RecycleCommodityAdapter();
        rlv.setAdapter(recycleCommodityAdapter);
        // Paired with the unregister in onDestroy.
        BusUtil.register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Type 0 is the only load type that sends the S02_01 and S02_02 events in onSuccess.
        getList(0);
    }

    // loadType: 0 first load, 1 refresh, 2 load more
    public void getList(int loadType) {
        // No request at all is made for a null or empty keyword.
        if(TextUtils.isEmpty(content)) return;
        // Load-more asks for the page after the last successful one, while first load and refresh
        // restart at 1. Example: after pages 1 and 2 loaded, mPage is 2, so load-more requests 3;
        // if that fails, mPage stays 2 and the next attempt requests 3 again.
        int page = loadType == 2 ? mPage + 1 : 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("keyword", content);
        // loadType travels with the request so onSuccess can choose between append and replace,
        // and 151 must match the check there.
        mPresenter.getData(151, loadType, params);
    }

    @Override
    protected void initListener() {
        super.initListener();
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        seekEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The clear icon shows only while the box has text; INVISIBLE rather than GONE
                // keeps its space in the layout.
                if (getEditLength(seekEdit) == 0) {
                    clear.setVisibility(View.INVISIBLE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Emptying the text fires onTextChanged, which hides the icon; content and the
                // current results stay until the next search.
                seekEdit.setText("");
            }
        });
        seekEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; an empty box shows a toast and
                // consumes the action without searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(getEditContent(seekEdit))) {
                        showToast("请输入关键字");
                        return true;
                    }
                    content = getEditContent(seekEdit);
                    List<String> history = SharedPreferenceUtils.getStringList(RecycleSeekResultActivity.this, "seek_history_recycle");
                    if(history == null) {
                        history = new ArrayList<>();
                    }
                    // Removing before inserting at index 0 moves a repeated keyword to the front
                    // instead of storing it twice, e.g. [a, b, c] searched with b becomes [b, a,
                    // c].
                    history.remove(content);
                    history.add(0, content);
                    SharedPreferenceUtils.putStringList(RecycleSeekResultActivity.this, "seek_history_recycle", history);

                    // Type 0 rather than 1 makes the new keyword count as a first load, so the
                    // list is replaced with page 1 and the first-load events are sent.
                    getList(0);
                }
                // Returning false after a search leaves the action to the default handling.
                return false;
            }
        });

        recycleCommodityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RecycleCommodityBean recycleCommodityBean = recycleCommodityAdapter.getItem(position);
                // In change-model mode the method returns here, so this screen and the earlier
                // ones stay open.
                if (isChangeModel) {
                    Intent intent = new Intent(RecycleSeekResultActivity.this, PhoneEstimatePriceActivity.class);
                    intent.putExtra("name", recycleCommodityBean.getName());
                    intent.putExtra("id", recycleCommodityBean.getId());
                    intent.putExtra("isChangeModel", isChangeModel);
                    startActivity(intent);
                    return;
                }
                // Finishing any open evaluation, classification and search screens before starting
                // a new ModelEvaluateActivity leaves one evaluation flow on the back stack.
                ActivityUtils.finishActivity(ModelEvaluateActivity.class);
                ActivityUtils.finishActivity(RecycleClassificationActivity.class);
                ActivityUtils.finishActivity(SeekActivity.class);
                Intent intent = new Intent(RecycleSeekResultActivity.this, ModelEvaluateActivity.class);
                intent.putExtra("goodsId", recycleCommodityBean.getId());
                intent.putExtra("name", recycleCommodityBean.getName());
                startActivity(intent);
                if(isSelectModel) finish();
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Type 2 appends the next page; onRefresh below uses type 1, which reloads page 1
                // and replaces the list.
                getList(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(1);
            }
        });

    }

    /**
     * Runs on the main thread and handles only event 6 with a non-empty payload, which it parses
     * as GoodsLimitBean JSON and tracks together with the current keyword and source.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiver(BusUtil.BusData busData) {
        if (busData.event == 6) {
            if (!TextUtils.isEmpty(busData.data)) {
                GoodsLimitBean goodsLimitBean = new Gson().fromJson(busData.data, GoodsLimitBean.class);
                GIoUtil.track("S02_03", MapUtil.getInstance().put("search_source", seekSource).put("search_word", content)
                        .put("brand", goodsLimitBean.getBrandName()).put("classify", goodsLimitBean.getCategoryName()).put("model_name", goodsLimitBean.getGoodsName())
                        .put("model_id", goodsLimitBean.getGoodsId()).getMap());
            }
        }
    }


    @Override
    public void onSuccess(int requestPort, int loadType, Object result) {
        if (requestPort == 151) {
            // The unchecked cast relies on port 151 always delivering a BaseListBean of
            // RecycleCommodityBean.
            BaseListBean<RecycleCommodityBean> recycleCommodityListBean = (BaseListBean<RecycleCommodityBean>) result;
            List<RecycleCommodityBean> commodityBeanList = recycleCommodityListBean.getList();
            // Load-more path: mPage advances only here, once the page's data has arrived.
            if (loadType == 2) {
                mPage++;
                recycleCommodityAdapter.addData(commodityBeanList);
                smart.finishLoadMore(0);
            } else {
                // First load and refresh both replace the list and reset mPage.
                mPage = 1;
                recycleCommodityAdapter.setList(commodityBeanList);
                smart.finishRefresh();
            }
            // When the server reports no next page, load-more stays disabled until a later
            // response reports one again.
            smart.setNoMoreData(!recycleCommodityListBean.isHasNextPage());
            // Only a first load sends analytics: S02_02 only when results exist, and S02_01 every
            // time with 是 or 否 marking whether results came back.
            if(loadType == 0) {
                if (CollectionUtils.isNotEmpty(recycleCommodityListBean.getList())) {
                    GIoUtil.track("S02_02", MapUtil.getInstance().put("search_source", seekSource).put("search_word", content).getMap());
                }
                GIoUtil.track("S02_01", MapUtil.getInstance().put("ifSearchResult", CollectionUtils.isEmpty(recycleCommodityListBean.getList()) ? "否" : "是").put("search_source", seekSource)
                        .put("buy_type", "回收").put("search_word", content).getMap());
            }
        }
    }

    @Override
    public void onFail(int code, String ms) {
        super.onFail(code, ms);
        // mPage and the list stay unchanged, so the next load-more requests the same page again.
        smart.finisRefreshAndLoad();
    }

    @Override
    public void onServiceFail(int code, String ms) {
        // Unlike onFail, this handler does not call the base class.
        smart.finisRefreshAndLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends this screen's bus subscription started in initView.
        BusUtil.unregister(this);
    }
}
