/*
 * Shows a points balance and a paged list of point records split across three tabs, which send
 * type 1, 2 and 3. Every list load goes through getData, which sends request 89 with the current
 * page, a page size of 10 and the tab type. The load type passed with it decides in onSuccess
 * whether the adapter list is replaced or appended to: 0 for a first or tab load, 1 for
 * pull-to-refresh, 2 for load-more. A tab click or a refresh resets the page to 1, load-more
 * raises it, and a failed list request steps it back. The balance comes from the intent, or from
 * request 88 when the extra is empty; request 90 fetches rule text for a dialog.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.adapter.RlvIntegralDetailAdapter;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.dialog.TextDialog;
import cn.zenrinia.utils.ClickUtil;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralDetailActivity extends BaseActivity<MyModel> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.integralNum)
    TextView integralNum;
    @BindView(R.id.addTab)
    TextView addTab;
    @BindView(R.id.addView)
    View addView;
    @BindView(R.id.useTab)
    TextView useTab;
    @BindView(R.id.useView)
    View useView;
    @BindView(R.id.pastTab)
    TextView pastTab;
    @BindView(R.id.pastView)
    View pastView;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.integralRule)
    TextView integralRule;
    @BindView(R.id.notDataLayout)
    RelativeLayout notDataLayout;
    @BindView(R.id.notDataTv)
    TextView notDataTv;
    /**
     * Balance text taken from the intent extra integral. When it is null or empty, initData also
     * sends request 88 to compute the balance.
     */
    private String integralNumStr;
    /**
     * The current tab, 1 to 3. It is sent with each list request and copied into the adapter when
     * a page arrives.
     */
    private int type = 1;
    private RlvIntegralDetailAdapter rlvIntegralDetailAdapter;
    /**
     * The page to request next. It starts at 1, is reset to 1 by a tab click or refresh, and is
     * raised by load-more.
     */
    private int mPage = 1;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("积分明细");
        integralNum.getPaint().setFakeBoldText(true);
        integralNumStr = getIntent().getStringExtra("integral");
        integralNum.setText(integralNumStr);

        // The layout manager refuses vertical scrolling and nested scrolling is turned off, so the
        // list never scrolls on its own.
        rlv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter starts empty with tab type 1. onSuccess later fills mList and updates its
        // type.
        rlvIntegralDetailAdapter = new RlvIntegralDetailAdapter(new ArrayList<>(), type);
        rlv.setAdapter(rlvIntegralDetailAdapter);
        rlv.setHasFixedSize(true);
        rlv.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each tab click restyles all three tabs so that only the chosen one is white, with black
        // text and the underline drawable. It then resets paging and reloads. setNoMoreData(false)
        // re-enables load-more, which the previous tab's last page may have switched off.
        addTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTab.setBackgroundColor(getResources().getColor(R.color.white));
                useTab.setBackgroundColor(Color.parseColor("#FAFAFA"));
                pastTab.setBackgroundColor(Color.parseColor("#FAFAFA"));

                addView.setBackground(getResources().getDrawable(R.drawable.integral_selected_tab_view_bg));
                useView.setBackground(null);
                pastView.setBackground(null);

                addTab.setTextColor(getResources().getColor(R.color.black));
                useTab.setTextColor(getResources().getColor(R.color.gr_66));
                pastTab.setTextColor(getResources().getColor(R.color.gr_66));

                smart.setNoMoreData(false);
                type = 1;
                mPage = 1;
                // Load type 0 marks a fresh load, so onSuccess replaces the previous tab's
                // records.
                getData(0);
            }
        });
        useTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTab.setBackgroundColor(Color.parseColor("#FAFAFA"));
                useTab.setBackgroundColor(getResources().getColor(R.color.white));
                pastTab.setBackgroundColor(Color.parseColor("#FAFAFA"));

                addView.setBackground(null);
                useView.setBackground(getResources().getDrawable(R.drawable.integral_selected_tab_view_bg));
                pastView.setBackground(null);

                addTab.setTextColor(getResources().getColor(R.color.gr_66));
                useTab.setTextColor(getResources().getColor(R.color.black));
                pastTab.setTextColor(getResources().getColor(R.color.gr_66));

                smart.setNoMoreData(false);
                type = 2;
                mPage = 1;
                getData(0);
            }
        });
        pastTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTab.setBackgroundColor(Color.parseColor("#FAFAFA"));
                useTab.setBackgroundColor(Color.parseColor("#FAFAFA"));
                pastTab.setBackgroundColor(getResources().getColor(R.color.white));

                addView.setBackground(null);
                useView.setBackground(null);
                pastView.setBackground(getResources().getDrawable(R.drawable.integral_selected_tab_view_bg));

                addTab.setTextColor(getResources().getColor(R.color.gr_66));
                useTab.setTextColor(getResources().getColor(R.color.gr_66));
                pastTab.setTextColor(getResources().getColor(R.color.black));

                smart.setNoMoreData(false);
                type = 3;
                mPage = 1;
                getData(0);
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. onFail undoes the step on failure, so the
                // next load-more asks for the same page again.
                mPage++;
                getData(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with load type 1, which onSuccess treats as a
                // replacing load.
                mPage = 1;
                getData(1);
            }
        });

        ClickUtil.click(integralRule, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                // Request 90 takes no parameters. Its string reply opens the rules dialog in
                // onSuccess.
                mPresenter.getData(90, 0);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // The list is always requested. The balance is requested only when the intent carried
        // none.
        getData(0);
        if (TextUtils.isEmpty(integralNumStr)) {
            mPresenter.getData(88, 0);
        }
    }

    /**
     * Builds the paging parameters from shared state. For example, on the second tab after one
     * load-more, the map holds page 2, pageSize 10 and type 2.
     */
    public void getData(int loadType) {
        HashMap map = new HashMap();
        map.put("page", mPage);
        map.put("pageSize", 10);
        map.put("type", type);
        mPresenter.getData(89, loadType, map);
    }

    @Override
    public void onSuccess(int requestCode, int loadType, Object data) {
        // Every successful response stops the refresh and load-more indicators, whatever its
        // request code.
        smart.finishLoadMore(0);
        smart.finishRefresh();
        switch (requestCode) {
            case 90:
                String rule = (String) data;
                Dialog dialog = new TextDialog.Builder(this).setTitle("分贝规则").setContent(rule).build();
                dialog.show();
                break;
            case 89:
                BaseListBean bean = (BaseListBean) data;

                // Only load-more (load type 2) appends. Load types 0 and 1 clear the list first,
                // so a tab switch or refresh never mixes old and new records.
                if (loadType != 2)
                    rlvIntegralDetailAdapter.mList.clear();
                // The adapter takes the tab that is current when the reply arrives.
                rlvIntegralDetailAdapter.type = type;
                rlvIntegralDetailAdapter.mList.addAll(bean.getList());
                rlvIntegralDetailAdapter.notifyDataSetChanged();
                // Load-more is switched off when the reply reports no next page.
                smart.setNoMoreData(!bean.isHasNextPage());

                // The empty-state text is chosen by the current tab and shown when the list holds
                // no records.
                if (rlvIntegralDetailAdapter.mList.size() == 0) {
                    notDataLayout.setVisibility(View.VISIBLE);
                    rlv.setVisibility(View.GONE);

                    if (type == 1)
                        notDataTv.setText("无获取记录");
                    else if (type == 2)
                        notDataTv.setText("无使用记录");
                    else if (type == 3)
                        notDataTv.setText("无过期记录");
                } else {
                    notDataLayout.setVisibility(View.GONE);
                    rlv.setVisibility(View.VISIBLE);
                }

                break;
            case 88:
                // The Gson object is reparsed as org.json so that optInt and optJSONObject can
                // read it with defaults. A code other than 200 leaves the balance text unchanged.
                JsonObject jsonObject = (JsonObject) data;
                try {
                    JSONObject object = new JSONObject(jsonObject.toString());
                    if (object.optInt("code") == 200) {
                        JSONObject dataObj = object.optJSONObject("data");
                        // The shown balance is total minus expire, floored at 0. Total 120 with
                        // expire 30 shows 90; total 20 with expire 50 shows 0.
                        int src = dataObj.optInt("total") - dataObj.optInt("expire");
                        integralNum.setText(src > 0 ? src + "" : "0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFail(int requestCode, String message) {
        super.onFail(requestCode, message);
        // Passing false ends both indicators as failed rather than as successful.
        smart.finishLoadMore(false);
        smart.finishRefresh(false);
        // Only load-more leaves the page above 1, so a failed list request steps it back.
        if (requestCode == 89 && mPage > 1)
            mPage--;

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_detail;
    }
}
