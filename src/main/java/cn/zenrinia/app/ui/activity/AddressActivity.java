/*
 * Lists the user's shipping addresses in a paged, pull-to-refresh list. Depending on how it was
 * opened, a tapped address is either forwarded to another screen or returned to the caller.
 * getData builds the page request for the presenter, and onSuccess or onFail then settle the
 * refresh layout and update the adapter's list. The type argument travels from getData through the
 * presenter back into onSuccess: 0 for initial or restart loads, 1 for pull-to-refresh, 2 for
 * load-more. Adding an address opens AddAddressActivity for a result, and onRestart reloads the
 * list when the user comes back.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.ObtainFbDialog;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.adapter.OnItemClickListener;
import cn.zenrinia.app.ui.adapter.RlvAddressAdapter;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.ClickUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收货地址
 */
public class AddressActivity extends BaseActivity<MyModel> {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.addAddress)
    TextView addAddress;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.notAddress)
    TextView notAddress;
    //判断是不是选择地址的
    private boolean isSelectAddress;
    private RlvAddressAdapter rlvAddressAdapter;
    /**
     * Last page confirmed loaded. Load-more asks for mPage + 1 and only advances this after a
     * successful response, so a failed load-more retries the same page.
     */
    private int mPage = 1;
    /**
     * Read from the "isShowDf" extra, defaulting to true, and handed to both the adapter and
     * AddAddressActivity.
     */
    private boolean isShowDf;
    /**
     * Optional intent from the caller; when present, a tapped address is attached to it as
     * "addressData" and it is started in place of this screen.
     */
    private Intent paramsIntent;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("收货地址");

        isSelectAddress = getIntent().getBooleanExtra("isSelectAddress", false);
        isShowDf = getIntent().getBooleanExtra("isShowDf", true);
        paramsIntent=getIntent().getParcelableExtra("intent");
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlvAddressAdapter = new RlvAddressAdapter(new ArrayList<>(), isShowDf);
        rlv.setAdapter(rlvAddressAdapter);

    }

    @Override
    protected void initListener() {
        super.initListener();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlvAddressAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void clickListener(int position) {

                // The forwarding intent takes priority over selection mode; when neither is set,
                // tapping an item does nothing.
                if (paramsIntent!=null){
                    paramsIntent.putExtra("addressData", rlvAddressAdapter.mList.get(position));
                    startActivity(paramsIntent);
                    finish();
                }else if (isSelectAddress) {
                    Intent intent = new Intent();
                    intent.putExtra("addressData", rlvAddressAdapter.mList.get(position));
                    // Result code 100 carries the chosen address back to the activity that started
                    // this one for a result.
                    setResult(100, intent);
                    finish();
                }
            }
        };
        ClickUtil.click(addAddress, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddressActivity.this, AddAddressActivity.class);
                intent.putExtra("title", "新增收货地址");
                intent.putExtra("isShowDf", isShowDf);
                // Request code 100 is matched in onActivityResult, while the list itself is
                // reloaded by onRestart.
                startActivityForResult(intent, 100);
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 200 that comes with data is examined; its "data" extra is parsed
        // as a JSON string.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            try {
                JSONObject jsonObject = new JSONObject(data.getStringExtra("data"));
                int finishNum = jsonObject.optInt("finishNum");
                int integral = jsonObject.optInt("integral");
                boolean finisTask = jsonObject.optBoolean("finisTask");
                // The dialog appears only when finishNum equals 7 and finisTask is true, and it
                // shows the integral value from the same JSON.
                if (finishNum == 7 && finisTask) {
                    ObtainFbDialog oBtainFbDialog = ObtainFbDialog.getInstance(this, integral);
                    oBtainFbDialog.show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1 whenever the activity returns to the foreground, which picks up an
        // address that was just added.
        getData(0);
    }

    public void getData(int type) {
        // Any load other than load-more resets paging. With mPage at 3, a refresh requests page 1,
        // while a load-more requests page 4 and leaves mPage at 3 until onSuccess.
        if (type != 2) {
            mPage = 1;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", type == 2 ? mPage + 1 : mPage);
        param.put("pageSize", 10);
        param.put("column", "createTime");
        param.put("order", "desc");
        mPresenter.getData(72, type, param);
    }

    @Override
    protected void initData() {
        super.initData();
        getData(0);
    }

    @Override
    public void onSuccess(int id, int type, Object data) {
        // Both indicators are stopped on every response because the same callback serves refresh
        // and load-more.
        smart.finishLoadMore(0);
        smart.finishRefresh();
        if (id == 72) {
            BaseListBean bean = (BaseListBean) data;
            List list = bean.getList();
            // The empty-state text is toggled only on first-page loads, so an empty load-more
            // leaves the current list visible.
            if (type != 2) {
                if (CollectionUtils.isEmpty(list)) {
                    smart.setVisibility(View.GONE);
                    notAddress.setVisibility(View.VISIBLE);
                } else {
                    smart.setVisibility(View.VISIBLE);
                    notAddress.setVisibility(View.GONE);
                }
            }

            // First-page loads replace the list and load-more appends to it, incrementing mPage so
            // it matches the page just received.
            if (type!=2)rlvAddressAdapter.mList.clear();
            if (type == 2) mPage++;
            rlvAddressAdapter.mList.addAll(list);
            rlvAddressAdapter.notifyDataSetChanged();
            // Disables further load-more once the response reports no next page.
            smart.setNoMoreData(!bean.isHasNextPage());
        }
    }

    @Override
    public void onFail(int requestCode, String errorMsg) {
        super.onFail(requestCode, errorMsg);
        // Passing false marks the refresh or load-more as failed; mPage is left untouched.
        smart.finishLoadMore(false);
        smart.finishRefresh(false);
    }
}
