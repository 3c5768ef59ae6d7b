/*
 * Shows paged search results for a keyword taken from the launching intent, and lets the user
 * search again from the edit box. Every page request goes through getData, which sets mPage from a
 * mode flag (0 first load, 1 pull-to-refresh, 2 load more) and sends request 63. onSuccess reads
 * arg as that mode and either replaces or appends the adapter list. A typed search sends request
 * 108 instead, and the list is reloaded only when that response does not carry status 1. Failed
 * page loads step mPage back so the same page is asked for again.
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

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.ServiceModel;
import cn.zenrinia.app.ui.adapter.RlvSellSeekResultAdapter;
import cn.zenrinia.beanlibrary.SellSeekResultBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.EditUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SellSeekResultActivity extends BaseActivity<ServiceModel>{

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
    @BindView(R.id.serviceImage)
    ImageView serviceImage;
    /**
     * Current page, starting at 1. getData resets it to 1 or advances it, and the failure paths
     * step it back so a lost load-more page is requested again.
     */
    private int mPage = 1;
    /**
     * Search keyword sent as the keywords parameter. It starts as the intent's content extra, is
     * null when that extra is absent, and is replaced by each non-empty typed search.
     */
    private String content;
    private RlvSellSeekResultAdapter rlvSellSeekResultAdapter;

    @Override
    protected ServiceModel setModel() {
   return new ServiceModel();
    }

    @Override
    protected void initView() {
        super.initView();
        seekRlv.setLayoutManager(new LinearLayoutManager(SellSeekResultActivity.this));
        // The adapter starts empty, and onSuccess fills it through its mList.
        rlvSellSeekResultAdapter = new RlvSellSeekResultAdapter(new ArrayList<>());
        seekRlv.setAdapter(rlvSellSeekResultAdapter);
        content = getIntent().getStringExtra("content");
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
                // Only the search key is handled. An empty box shows a prompt and returns true to
                // consume the action. Otherwise the keyword is stored, request 108 is sent, the
                // keyboard is hidden and false is returned.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 回车键 提交数据
                    if (TextUtils.isEmpty(getEditContent(seekEdit))){
                        showToast("请输入关键字");
                        return true;
                    }
                    content = getEditContent(seekEdit);
                    // This is not a page request, so the result list changes only through the 108
                    // branch of onSuccess.
                    mPresenter.getData(108,0,content);
                    EditUtil.hideInput(SellSeekResultActivity.this);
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

        ClickUtil.click(serviceImage, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                MainActivity.consultService(SellSeekResultActivity.this, "", "", null);
            }
        });


    }

    /**
     * mode 2 advances mPage and any other mode restarts at 1. Example: at page 3 a load more asks
     * for page 4 with pageSize 10, while a refresh asks for page 1.
     */
    private void getData(int mode) {

        if (mode == 2) {
            mPage++;
        }else {
            mPage = 1;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("keywords",content);
        map.put("page", mPage);
        map.put("pageSize", 10);

        // mode is passed with the request so the success path can tell an append from a replace.
        mPresenter.getData(63, mode, map);
    }

    @Override
    public void onSuccess(int requestCode, int arg, Object obj) {
        // Ends the refresh animation for every successful response, whatever the request code.
        smart.finishRefresh(true);
        switch (requestCode){
            case 63:
                SellSeekResultBean bean = (SellSeekResultBean) obj;
                if (bean.getCode() == 200) {
                    SellSeekResultBean.DataBean dataBean = bean.getData();
                    // Modes 0 and 1 replace the list; only load more keeps what is shown and
                    // appends to it.
                    if (arg != 2) {
                        rlvSellSeekResultAdapter.mList.clear();
                    }
                    rlvSellSeekResultAdapter.mList.addAll(dataBean.getList());
                    rlvSellSeekResultAdapter.notifyDataSetChanged();

                    // The empty view appears only when nothing is shown after the merge, so an
                    // empty later page keeps the earlier results visible.
                    if (dataBean.getList().size() == 0 && rlvSellSeekResultAdapter.mList.size() == 0) {
                        nullResult.setVisibility(View.VISIBLE);
                        smart.setVisibility(View.GONE);
                    }else{
                        smart.setVisibility(View.VISIBLE);
                        nullResult.setVisibility(View.GONE);
                    }
                    smart.finishLoadMore(0);
                    // Turns off further load more once the server reports no next page.
                    smart.setNoMoreData(!dataBean.isHasNextPage());

                } else if (arg == 2) {
                    // A rejected load-more page is undone so the next attempt asks for the same
                    // page number.
                    mPage--;
                }


                break;
            case 108:
                try {
                    JSONObject object = new JSONObject(obj.toString());
                    object = object.optJSONObject("data");
                    // Status 1 with type 1 opens the returned URL in WebActivity. Status 1 with
                    // any other type does nothing. Any other status, or a missing data object,
                    // reloads results for the new keyword from page 1.
                    if (object != null && object.optInt("status") == 1) {
                        if (object.optInt("type") == 1) {
                            Intent  intent = new Intent(this, WebActivity.class);
                            intent.putExtra("url",object.optString("url"));
                            startActivity(intent);
                        }
                    }else {
                        getData(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
        }
    }

    @Override
    public void onServiceFail(int requestCode, String msg) {

    }

    @Override
    public void onFail(int requestCode, String msg) {
        super.onFail(requestCode, msg);
        smart.finishRefresh(false);
        smart.finishLoadMore(false);
        // Only page requests touch mPage, and only above page 1. Example: a load more that failed
        // at page 4 leaves mPage at 3.
        if (requestCode == 63 && mPage > 1) {
            mPage--;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sell_seek_result;
    }
}
