/*
 * Shows a paged list of UpDownBean entries in upDownRlv and opens TrendActivity when an entry is
 * tapped. initData starts a fresh load, and getData sends page, size and sort parameters as
 * request 37. onSuccess then replaces or extends the adapter's list and tells the hosting
 * PriceActivity whether more pages remain. A tap sends request 39 with the item's fields, and a
 * 200 reply starts TrendActivity with the returned id. Every result and failure callback calls the
 * host, which is cast to PriceActivity.
 */
package cn.zenrinia.app.ui.price_page;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.activity.TrendActivity;
import cn.zenrinia.app.ui.adapter.OnItemClickListener;
import cn.zenrinia.app.ui.adapter.RlvUpDownAdapter;
import cn.zenrinia.beanlibrary.OfferShowIdBean;
import cn.zenrinia.beanlibrary.UpDownBean;
import cn.zenrinia.commonframe.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class PriceDzFragment extends BaseFragment<MarketModel> {
    @BindView(R.id.upDownRlv)
    RecyclerView upDownRlv;

    private RlvUpDownAdapter rlvUpDownAdapter;
    /**
     * Set in onActivityCreated by casting the host, which throws ClassCastException for any other
     * activity. The callbacks below use it without a null check, so they expect it to be set by
     * then.
     */
    private PriceActivity activity;

    /**
     * The page last loaded, starting at 1. Any load other than type 2 resets it.
     */
    public int mPage = 1;
    public String order = "asc";//排序方式（asc 升序 ；desc 降序）
    public String column = "sub_value";//排序字段
    public boolean isNoMore;//是否没有更多的数据了

    /**
     * Creates an instance with no arguments. order and column start from their field defaults.
     */
    public static PriceDzFragment getInstance() {
        return new PriceDzFragment();
    }

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_price_detail_dz;
    }

    @Override
    protected void initView() {
        super.initView();
        upDownRlv.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // Starts with an empty list. onSuccess later fills rlvUpDownAdapter.mList in place instead
        // of creating a new adapter.
        rlvUpDownAdapter = new RlvUpDownAdapter(new ArrayList<>());
        upDownRlv.setAdapter(rlvUpDownAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (PriceActivity) getActivity();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses type 0, so it resets to page 1.
        getData(0);
    }

    // loadType 2 loads the next page, anything else reloads from the first page
    public void getData(int loadType) {
        // mPage advances only once a page arrives: from page 3, a load-more asks for page 4, and
        // the failure paths leave it at 3.
        if (loadType != 2) {
            mPage = 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", loadType != 2 ? mPage : mPage + 1);
        params.put("pageSize", 10);
        // order and column are read when the request is built. Changing them and then loading with
        // type 2 would append a page sorted differently from the rows already shown.
        params.put("order", order);
        params.put("column", column);
        // Request code 37 sends the reply to the case 37 branch of onSuccess. loadType comes back
        // with it and decides whether to replace or append.
        mPresenter.getData(37, loadType, params);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Assigns the adapter's public listener field directly. position indexes mList as it is
        // currently filled, so it has to be in range of that list.
        rlvUpDownAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void clickListener(int position) {
                UpDownBean.DataBean.RespPageInfoBean.ListBean item = rlvUpDownAdapter.mList.get(position);
                HashMap<String, Object> params = new HashMap<>();
                params.put("color", item.getColor());
                params.put("info", item.getInfo());
                params.put("infoItem", item.getInfoItem());
                params.put("memory", item.getMemory());
                params.put("modelId", item.getModelId());
                params.put("versions", item.getVersions());
                // Request 39 is sent with load type 0. Its reply only opens TrendActivity or shows
                // a message, and never touches the list or mPage.
                mPresenter.getData(39, 0, params);
            }
        };
    }

    @Override
    public void onSuccess(int requestCode, int loadType, Object data) {
        switch (requestCode) {
            case 37:
                UpDownBean mData = (UpDownBean) data;
                // A response code other than 200 leaves the list and refresh time as they were,
                // and only ends load-more.
                if (mData.getCode() == 200) {

                    activity.setRefreshTime(mData.getData().getFinalUpdateTime() + " 更新");
                    UpDownBean.DataBean.RespPageInfoBean list = mData.getData().getRespPageInfo();

                    // A reload replaces the whole list and redraws every row. mPage stays at 1, as
                    // getData set it.
                    if (loadType != 2) {
                        rlvUpDownAdapter.mList.clear();
                        rlvUpDownAdapter.mList.addAll(list.getList());
                        rlvUpDownAdapter.notifyDataSetChanged();

                    } else {
                        // An append moves mPage up to the page just received and announces only
                        // the new rows. For example, 20 rows held plus 10 added gives
                        // notifyItemRangeInserted(20, 10), worked out as 30 minus 10 after the
                        // add.
                        mPage++;
                        rlvUpDownAdapter.mList.addAll(list.getList());
                        int itemCount = list.getList().size();
                        rlvUpDownAdapter.notifyItemRangeInserted(rlvUpDownAdapter.mList.size() - itemCount, itemCount);
                    }
                    // Taken from the response's hasNextPage flag and passed to the activity after
                    // both a reload and an append.
                    isNoMore = !list.isHasNextPage();
                    activity.finishLoadMore(isNoMore);
                } else {
                    activity.finishLoadMore(false);
                }
                break;
            case 39:
                OfferShowIdBean bean = (OfferShowIdBean) data;
                // On 200 the response's data is passed as the showId extra for TrendActivity. Any
                // other code shows the response message as a toast.
                if (bean.getCode() == 200) {
                    Intent intent=new Intent(getActivity(), TrendActivity.class);
                    intent.putExtra("showId",bean.getData());
                    startActivity(intent);
                } else {
                    showToast(bean.getMessage());
                }
                break;
        }
    }

    @Override
    public void onServiceFail(int code, String message) {
        // Ends load-more with false and leaves the list and mPage unchanged.
        activity.finishLoadMore(false);
    }

    @Override
    public void onFail(int code, String message) {
        // Unlike onServiceFail, this runs the superclass handler before it ends load-more.
        super.onFail(code, message);
        activity.finishLoadMore(false);
    }
}
