/*
 * Runs a search screen: the user types a keyword or taps a stored history entry, and either way
 * request code 108 goes to the SeekModel presenter. onSuccess then opens a web page or calls
 * go2SeekResult, which picks a result activity from the launch extra type. For every type except
 * "recycle", initData also asks for request 191; its answer fills the hot-search ranking list and
 * the tabs, and selecting a tab draws its hot words through setHotData. History is kept in
 * SharedPreferences under one of two keys chosen by type, is redrawn by setSeekHistory and
 * addHistoryData, and is written only by the search key handler and clearHistory.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.SeekModel;
import cn.zenrinia.app.ui.price_page.PriceActivity;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.beanlibrary.SeekDataBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.ConfirmDialog;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.EditUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.utils.SharedPreferenceUtils;
import cn.zenrinia.utils.WeChatUtil;
import cn.zenrinia.app.view.FlowLayout;
import cn.zenrinia.view.custom.MyTabLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class SeekActivity extends BaseActivity<SeekModel> {
    @BindView(R.id.seekEdit)
    EditText seekEdit;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.historyLl)
    View historyLl;
    @BindView(R.id.hotLl)
    View hotLl;
    @BindView(R.id.hotSearchLl)
    View hotSearchLl;
    @BindView(R.id.hotFlow)
    FlowLayout hotFlow;
    @BindView(R.id.historyFlow)
    FlowLayout historyFlow;
    @BindView(R.id.tab)
    MyTabLayout mTab;
    @BindView(R.id.hotSearchRlv)
    RecyclerView hotSearchRlv;
    @BindView(R.id.clearSeek)
    ImageView clearSeek;
    /**
     * Answer to request 191; stays null until it arrives, and addTab hides the hot-word block
     * while it is null.
     */
    private SeekDataBean seekData;
    /**
     * Set once the user taps the "more" button; onRestart then redraws the full history at four
     * lines instead of collapsing it again.
     */
    private boolean isExpand;
    /**
     * Launch extra that chooses the history key, the page name, whether hot content is shown and
     * which result activity go2SeekResult opens.
     */
    private String type;
    /**
     * Set just before each 108 request so the result screen learns whether the search came from
     * history or the keyboard.
     */
    private String seekSource;
    /**
     * Both flags come from the launch intent and are forwarded only when type is "recycle".
     */
    private boolean isSelectModel;
    private boolean isChangeModel;
    private HotSearchAdapter hotSearchAdapter;


    @Override
    protected SeekModel setModel() {
        return new SeekModel();
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.track("S01_01");
        String keyword = null;
        GIoUtil.setEvar("all_evar", "搜索栏");

        // A missing extra leaves type null; the string comparisons below put that case in the
        // non-recycle branch.
        type = getIntent().getStringExtra("type");
        keyword = getIntent().getStringExtra("keyword");
        isSelectModel = getIntent().getBooleanExtra("isSelectModel", false);
        isChangeModel = getIntent().getBooleanExtra("isChangeModel", false);

        if ("recycle".equals(type)){
            GIoUtil.setPageName(this, "回收搜索页");
        } else {
            GIoUtil.setPageName(this, "搜索页");
        }
        // The keyword extra becomes the hint, not the text, so a search with an empty box later
        // falls back to it.
        seekEdit.setHint(TextUtils.isEmpty(keyword) ? "搜索您感兴趣的商品" : keyword);
        String hint = seekEdit.getHint().toString();
        // Colours everything after the marker text. For a hint "abc<marker>200", text1 is
        // "abc<marker>" in the default colour and text2 is "200" in #FF7E7E.
        if (hint.contains("最高回收价")) {
            String[] split = hint.split("最高回收价");
            String text1 = "<font>" + split[0] + "最高回收价" + "</font>";
            String text2 = "<font color='#FF7E7E'>" + split[1] + "</font>";
            seekEdit.setHint(Html.fromHtml(text1 + text2));
        }

        mTab.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_my_indicator));
        hotSearchRlv.setLayoutManager(new LinearLayoutManager(this));
        // Adds a dp_20 gap above every ranking row except the first, so there is no gap at the top
        // of the list.
        hotSearchRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getLayoutManager().getPosition(view);
                if (position != 0) {
                    outRect.top = getResources().getDimensionPixelOffset(R.dimen.dp_20);
                }
            }
        });
        hotSearchAdapter = new HotSearchAdapter();
        hotSearchRlv.setAdapter(hotSearchAdapter);
        // The recycle search shows neither hot words nor the ranking, and initData never requests
        // their data.
        hotLl.setVisibility("recycle".equals(type) ? View.GONE : View.VISIBLE);
        hotSearchLl.setVisibility("recycle".equals(type) ? View.GONE : View.VISIBLE);
        setSeekHistory();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When not expanded, setSeekHistory rebuilds and may collapse again; when expanded, the
        // full list is redrawn at four lines without the height check.
        if (!isExpand) {
            setSeekHistory();
        } else {
            List<String> seekHistory;
            if ("recycle".equals(type)){
                seekHistory = SharedPreferenceUtils.getStringList(this, "seek_history_recycle");
            } else {
                seekHistory = SharedPreferenceUtils.getStringList(this, "seek_history");
            }
            // An empty stored list returns here and leaves the current views as they are.
            if (CollectionUtils.isEmpty(seekHistory)) {
                return;
            }
            historyLl.setVisibility(View.VISIBLE);
            historyFlow.setVisibility(View.VISIBLE);
            addHistoryData(seekHistory, 4);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiver(BusUtil.BusData busData) {
        int event = busData.event;

    }

    /**
     * Reads the history for the current type, draws it at up to four lines, then checks the
     * laid-out height after layout with post, because getHeight is not measured before then.
     */
    public void setSeekHistory() {
        List<String> seekHistory;
        if ("recycle".equals(type)){
            seekHistory = SharedPreferenceUtils.getStringList(this, "seek_history_recycle");
        } else {
            seekHistory = SharedPreferenceUtils.getStringList(this, "seek_history");
        }

        // Hides both the header and the flow when nothing is stored.
        if (CollectionUtils.isEmpty(seekHistory)) {
            historyLl.setVisibility(View.GONE);
            historyFlow.setVisibility(View.GONE);
            return;
        }
        historyLl.setVisibility(View.VISIBLE);
        addHistoryData(seekHistory, 4);
        historyFlow.post(new Runnable() {
            @Override
            public void run() {
                // Collapse to two lines with a "more" button when the history is too tall
                if (historyFlow.getHeight() > getResources().getDimensionPixelSize(R.dimen.dp_86)) {
                    // Keeps one fewer entry than the first two lines hold, which leaves space on
                    // those lines for the more button added below.
                    addHistoryData(seekHistory.subList(0, historyFlow.getFirstTwoLinesViewCount() - 1), 2);
                    ImageView more = (ImageView) LayoutInflater.from(SeekActivity.this)
                            .inflate(R.layout.item_seek_flow_more, null);
                    more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isExpand = true;
                            // Expanding redraws from the same list captured when the history was
                            // loaded, not from fresh storage.
                            addHistoryData(seekHistory, 4);
                        }
                    });
                    historyFlow.addView(more);
                }
                historyFlow.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Rebuilds the flow from scratch each time, so callers can switch between collapsed and full
     * views without removing old chips themselves.
     */
    public void addHistoryData(List<String> list, int line) {
        historyFlow.removeAllViews();
        historyFlow.setMaxLines(line);
        for (int i = 0; i < list.size(); i++) {
            String dataStr = list.get(i);
            TextView historyView = (TextView) View.inflate(this, R.layout.item_seek_history_flow, null);
            historyView.setText(dataStr);
            // Tapping a chip searches for it at once, but unlike the keyboard search it does not
            // move the entry to the front of the stored history.
            historyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seekEdit.setText(dataStr);
                    seekSource = "历史搜索";
                    GIoUtil.setEvar("Search_evar", "搜索历史");
                    mPresenter.getData(108, 0, dataStr);
                    GIoUtil.track("S01_04", MapUtil.getInstance().put("title", dataStr).getMap());
                }
            });
            historyFlow.addView(historyView);
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        backTv.setOnClickListener(v -> {
            finish();
        });
        seekEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; every other editor action falls through to
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String seekContent = getEditContent(seekEdit);
                    String placeHolder = seekEdit.getHint().toString();
                    if (!TextUtils.isEmpty(placeHolder) && placeHolder.contains("最高回收价")) {
                        placeHolder = placeHolder.split("最高回收价")[0].replaceAll("[\\u00A0]+", " ").trim();
                    }
                    // An empty box only fails when the hint is still the default prompt; a keyword
                    // hint passed at launch is searched instead.
                    if (TextUtils.isEmpty(seekContent) && "搜索您感兴趣的商品".equals(placeHolder)) {
                        showToast("请输入关键字");
                        return true;
                    }
                    List<String> seekHistory;
                    if ("recycle".equals(type)){
                        seekHistory = SharedPreferenceUtils.getStringList(SeekActivity.this, "seek_history_recycle");
                    } else {
                        seekHistory = SharedPreferenceUtils.getStringList(SeekActivity.this, "seek_history");
                    }
                    // A missing stored list is treated as empty so the entry can still be saved.
                    if (seekHistory == null) {
                        seekHistory = new ArrayList<>();
                    }
                    String search = TextUtils.isEmpty(seekContent) ? placeHolder : seekContent;
                    seekEdit.setText(search);
                    // Removing and then inserting at index 0 moves a repeated search to the front
                    // rather than storing it twice; no length limit is applied here.
                    seekHistory.remove(search);
                    seekHistory.add(0, search);
                    if ("recycle".equals(type)){
                        SharedPreferenceUtils.putStringList(SeekActivity.this, "seek_history_recycle", seekHistory);
                    } else {
                        SharedPreferenceUtils.putStringList(SeekActivity.this, "seek_history", seekHistory);
                    }
                    seekSource = "手动输入搜索";
                    mPresenter.getData(108, 0, search);
                    GIoUtil.track("S01_03", MapUtil.getInstance().put("path", "SeekActivity").getMap());
                    GIoUtil.setEvar("Search_evar", "手动输入搜索");
                }
                // Returns false even after a search, so the editor's default handling still runs;
                // only the empty case above consumes the event.
                return false;
            }
        });

        clearSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearHistory();
            }
        });

        seekEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the box has text; INVISIBLE keeps its space so
                // the layout does not shift.
                if (getEditLength(seekEdit) == 0) {
                    clear.setVisibility(View.INVISIBLE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekEdit.setText("");
            }
        });
        // Hot words are drawn only from this listener, so they appear once a tab is selected.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setHotData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        hotSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SeekDataBean.HotSearchListBean listBean = hotSearchAdapter.getItem(position);
                String operationType = listBean.getOperationType();
                String operationInfo = listBean.getOperationInfo();
                GIoUtil.setEvar("Search_evar", "“热搜榜”");
                Intent intent = null;
                // price_page returns right after starting, or earlier if logoutToLogin returns
                // true, in which case PriceActivity is not started here.
                if ("price_page".equals(operationType)) {
                    intent = new Intent(SeekActivity.this, PriceActivity.class);
                    intent.putExtra("modelId", operationInfo);
                    if (BaseApplication.logoutToLogin(intent)) {
                        return;
                    }
                    startActivity(intent);
                    return;
                } else if ("out_url".equals(operationType)) {
                    intent = new Intent(SeekActivity.this, WebActivity.class);
                    intent.putExtra("url", operationInfo);
                } else if ("page_path".equals(operationType)) {
                    PagePathUtil.starPagePath(SeekActivity.this, operationInfo);
                } else if ("mini_program".equals(operationType)) {
                    WeChatUtil.getInstance().startMini(operationInfo);
                } else if ("product_detail".equals(operationType)) {
                    intent = new Intent(SeekActivity.this, CommodityDetailActivity.class);
                    intent.putExtra("offerShowId", operationInfo);
                }

                if (intent != null) {
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Asks for confirmation, then overwrites the current type's key with an empty list and hides
     * the history block; the other type's history is kept.
     */
    private void clearHistory() {
        new ConfirmDialog.Builder(this)
                .setContent("确认删除全部搜索历史？")
                .setOnClickConformListener(new ConfirmDialog.OnClickConformListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        if ("recycle".equals(type)){
                            SharedPreferenceUtils.putStringList(SeekActivity.this, "seek_history_recycle", new ArrayList<>());
                        } else {
                            SharedPreferenceUtils.putStringList(SeekActivity.this, "seek_history", new ArrayList<>());
                        }
                        historyFlow.removeAllViews();
                        historyLl.setVisibility(View.GONE);
                        historyFlow.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                }).build().show();
    }

    /**
     * Called only from onSuccess when the 108 answer does not have status 1.
     */
    public void go2SeekResult() {
        Intent seekResultIntent = new Intent();

        int selectedTabType = -1;
        // Maps type to an index: SPEED 0, BUY 1, market 2, recycle 3; any other value stays -1.
        switch (type){
            case "SPEED":
                selectedTabType = 0;
                break;
            case "BUY":
                selectedTabType = 1;
                break;
            case "market":
                selectedTabType = 2;
                break;
            case "recycle":
                selectedTabType = 3;
                break;
        }

        // SPEED and BUY share the commodity result screen; only recycle passes the model-selection
        // flags on.
        switch (selectedTabType) {
            case 0:
            case 1:
                seekResultIntent.setClass(this, CommoditySeekResultActivity.class);
                break;
            case 2:
                seekResultIntent.setClass(this, MarketSeekResultActivity.class);
                break;
            case 3:
                seekResultIntent.setClass(this, RecycleSeekResultActivity.class);
                seekResultIntent.putExtra("isSelectModel", isSelectModel);
                seekResultIntent.putExtra("isChangeModel", isChangeModel);
                break;
        }
        String seekText = getEditContent(this.seekEdit);
        String hint = seekEdit.getHint().toString();
        // Sends the typed text, or the raw hint when the box is empty; unlike the keyboard
        // handler, the hint is not trimmed at the marker here.
        seekResultIntent.putExtra("content", TextUtils.isEmpty(seekText) ? hint : seekText);
        seekResultIntent.putExtra("seekSource", seekSource);
        seekResultIntent.putExtra("type", type);
        // If type matched no case, the intent has no target class; the catch keeps the failed
        // start from ending the activity.
        try {
            startActivity(seekResultIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EditUtil.hideInput(this);
    }


    @Override
    protected void initData() {
        super.initData();
        if (!"recycle".equals(type)){
            mPresenter.getData(191, 0);
        }
    }

    @Override
    public void onSuccess(int requestCode, int flag, Object bean) {
        // 191 fills the ranking list and the tabs; 108 is the answer to a keyword search.
        if (requestCode == 191) {
            seekData = (SeekDataBean) bean;

            hotSearchAdapter.setList(seekData.getHotSearchList());
            // The ranking block shows only when the answer holds at least one entry.
            hotSearchLl.setVisibility(hotSearchAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
            addTab();
        } else if (requestCode == 108) {
            try {
                JSONObject jsonObject = new JSONObject(bean.toString());
                JSONObject data = jsonObject.optJSONObject("data");
                int status = data.optInt("status");
                // loginStatus defaults to 1 when absent, so the login check below runs only for an
                // explicit 0.
                int loginStatus = data.optInt("loginStatus", 1);
                String id = data.optString("id");
                if (status == 1) {
                    // This local int shadows the field type; go2SeekResult still reads the String
                    // field.
                    int type = data.optInt("type");
                    // With status 1 only type 1 opens a page; any other type does nothing and
                    // go2SeekResult is not called.
                    if (type == 1) {
                        Intent intent = new Intent(SeekActivity.this, WebActivity.class);
                        String url = data.optString("url");
                        getEditContent(seekEdit);
                        intent.putExtra("url", url);
                        intent.putExtra("source", 3);
                        intent.putExtra("activityId", id);
                        // When logoutToLogin returns true the web page is not started here.
                        if (loginStatus == 0 && BaseApplication.logoutToLogin(intent)) {
                            return;
                        }
                        startActivity(intent);
                    }
                } else {
                    go2SeekResult();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads seekData without a null check; this is safe to reach only because tabs exist only
     * after addTab has seen a non-null seekData.
     */
    private void setHotData() {
        int tabCount = mTab.getTabCount();
        if (tabCount == 0) {
            return;
        }
        List<SeekDataBean.HotListBean> hotDataList;
        // The tab tag is the id given in addTab: 0 picks the buy list, any other value the shop
        // list.
        int id = (int) mTab.getTabAt(mTab.getSelectedTabPosition()).getTag() ;
        if (id == 0) {
            hotDataList = seekData.getHotBuyList();
        } else {
            hotDataList = seekData.getHotShopList();
        }
        hotFlow.removeAllViews();
        if (CollectionUtils.isEmpty(hotDataList)) {
            return;
        }
        for (int i = 0; i < hotDataList.size(); i++) {
            SeekDataBean.HotListBean hotListBean = hotDataList.get(i);
            String showName = hotListBean.getShowName();

            // An empty showName ends the whole method, so no item after it is drawn.
            if (TextUtils.isEmpty(showName)) {
                return;
            }
            TextView historyView = (TextView) View.inflate(this, R.layout.item_seek_hot_flow, null);
            historyView.setText(showName);

            String tag = hotListBean.getTag();
            Drawable drawable = null;
            // A tag other than recommend or promotion leaves drawable null, which clears any left
            // icon.
            if ("recommend".equals(tag)) {
                drawable = getResources().getDrawable(R.mipmap.ic_seek_recommend);
            } else if ("promotion".equals(tag)) {
                drawable = getResources().getDrawable(R.mipmap.ic_seek_promotion);
            }
            historyView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_6));
            historyView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            historyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the selected tab again at tap time instead of capturing id, so the
                    // same rule maps 1 to a product detail and 0 to a price page.
                    int tag1 = (int) mTab.getTabAt(mTab.getSelectedTabPosition()).getTag();
                    Intent intent = null;
                    if (tag1 == 1) {
                        intent = new Intent(SeekActivity.this, CommodityDetailActivity.class);
                        intent.putExtra("offerShowId", hotListBean.getOfferShowId());
                    } else if (tag1 == 0) {
                        intent = new Intent(SeekActivity.this, PriceActivity.class);
                        intent.putExtra("modelId", hotListBean.getModelId());
                        // A true result from logoutToLogin stops here, before the tracking
                        // variable is set.
                        if (BaseApplication.logoutToLogin(intent)) {
                            return;
                        }
                    }
                    GIoUtil.setEvar("Search_evar", tag1 == 1 ? "商城现货" : "热门代采");

                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            });
            hotFlow.addView(historyView);
        }
    }

    /**
     * Only lists with entries get a tab; SPEED puts the shop tab first and every other type puts
     * the buy tab first.
     */
    public void addTab() {
        if (seekData == null) {
            hotLl.setVisibility(View.GONE);
            return;
        }
        // Removing old tabs first keeps a repeated 191 answer from adding duplicate tabs.
        mTab.removeAllTabs();
        if ("SPEED".equals(type)) {
            if (CollectionUtils.isNotEmpty(seekData.getHotShopList())) {
                mTab.addTab("商城现货", 1);
            }
            if (CollectionUtils.isNotEmpty(seekData.getHotBuyList())) {
                mTab.addTab("热门代采", 0);
            }
        } else {
            if (CollectionUtils.isNotEmpty(seekData.getHotBuyList())) {
                mTab.addTab("热门代采", 0);
            }
            if (CollectionUtils.isNotEmpty(seekData.getHotShopList())) {
                mTab.addTab("商城现货", 1);
            }
        }
        // With neither list filled there are no tabs and the hot-word block is hidden.
        hotLl.setVisibility(mTab.getTabCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seek;
    }

    /**
     * Ranking list adapter; each row's look depends on its position, so convert sets every field
     * to avoid values left over from recycled views.
     */
    public class HotSearchAdapter extends BaseQuickAdapter<SeekDataBean.HotSearchListBean, BaseViewHolder> {

        public HotSearchAdapter() {
            super(R.layout.item_hot_search);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, SeekDataBean.HotSearchListBean hotSearchListBean) {
            int position = holder.getLayoutPosition();
            holder.setText(R.id.title, hotSearchListBean.getTitle());
            holder.setText(R.id.popularityValues, TextUtils.concat("人气值 ", hotSearchListBean.getPopularityValuesStr()));

            // Rank is position plus one; ranks 1 to 3 show a badge image with empty text, and from
            // 4 on the number itself is shown.
            int i = position + 1;
            if (i == 1) {
                holder.setBackgroundResource(R.id.position, R.mipmap.ic_seek_hot_position1);
                holder.setText(R.id.position, "");
            } else if (i == 2) {
                holder.setBackgroundResource(R.id.position, R.mipmap.ic_seek_hot_position2);
                holder.setText(R.id.position, "");
            } else if (i == 3) {
                holder.setBackgroundResource(R.id.position, R.mipmap.ic_seek_hot_position3);
                holder.setText(R.id.position, "");
            } else {
                // An empty drawable replaces any badge a recycled row may still carry from the top
                // three.
                holder.findView(R.id.position).setBackground(new BitmapDrawable());
                holder.setText(R.id.position, String.valueOf(i));
            }

            if ("hot".equals(hotSearchListBean.getTag())) {
                holder.setVisible(R.id.icon, true);
                holder.setImageResource(R.id.icon, R.mipmap.ic_seek_hot);
            } else if ("new".equals(hotSearchListBean.getTag())) {
                holder.setVisible(R.id.icon, true);
                holder.setImageResource(R.id.icon, R.mipmap.ic_seek_new);
            } else {
                // Rows whose tag is neither hot nor new hide the icon, again so a recycled row
                // does not keep an old one.
                holder.setVisible(R.id.icon, false);
            }
        }
    }
}
