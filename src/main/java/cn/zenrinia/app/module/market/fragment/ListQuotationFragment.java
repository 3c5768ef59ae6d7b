/*
 * Shows the offer list for one phone brand, loaded a page at a time by ListQuotationModel. The
 * parent ListFragment calls getListData with -1 for the first page or -2 for the next. The model
 * answers through setOfferList, which ends the parent's load-more animation, replaces or appends
 * the rows and reports more-pages state to the parent with tab index 0. Tapping an offer opens
 * PriceActivity for its model or TrendActivity for a single price.
 */
package cn.zenrinia.app.module.market.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.databinding.FragmentListQuotationBinding;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.market.activity.TrendActivity;
import cn.zenrinia.app.module.market.adapter.ListOfferAdapter;
import cn.zenrinia.app.module.market.bean.NewOfferBean;
import cn.zenrinia.app.module.market.model.ListQuotationModel;
import cn.zenrinia.app.module.market.view.ListQuotationView;
import cn.zenrinia.app.module.other.activity.MainActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ListQuotationFragment extends
        BaseFragment<FragmentListQuotationBinding, ListQuotationModel>
        implements ListQuotationView, ListOfferAdapter.OnOfferClickListener {

    /**
     * Kept even when empty, so later calls reuse the last brand id passed in.
     */
    private String mClassifyId;
    /**
     * Last page loaded successfully; it is advanced only in setOfferList.
     */
    private int mPage = 1;
    private boolean isHasNextPage;
    private ListOfferAdapter mOfferAdapter;

    public static ListQuotationFragment getInstance() {
        return new ListQuotationFragment();
    }

    @Override
    protected ListQuotationModel createModel() {
        return new ListQuotationModel(this);
    }

    @Override
    protected void onClickListener(View v) {

    }

    @Override
    protected void initView(View view) {
        // 创建报价列表
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mOfferAdapter = new ListOfferAdapter();
        mViewBinding.rlv.setAdapter(mOfferAdapter);
        // 添加事件监听
        mOfferAdapter.setOnOfferClickListener(this);
    }

    @Override
    protected void initData() {

    }

    public void getListData(String classifyId, int loadType){
        this.mClassifyId = classifyId;
        if(TextUtils.isEmpty(mClassifyId)) {
            return;
        }
        // -1 always requests page 1; any other type requests mPage + 1, e.g. page 4 after page 3.
        // mPage is not changed here, so a failed request does not skip a page.
        int page = loadType == -1 ? 1 : mPage + 1;
        mModel.getListData(loadType, mClassifyId, page);
    }

    public boolean isHasNextPage() {
        return isHasNextPage;
    }

    @Override
    public void setOfferList(List<NewOfferBean> result, int loadType, boolean success) {
        // The parent is reached through MainActivity; after detach getActivity is null and the
        // parent is not touched.
        ListFragment listFragment = null;
        if(getActivity() != null) {
            listFragment = ((MainActivity)getActivity()).getMarketFragment().getListFragment();
            SmartRefreshLayout refreshLayout = listFragment.getSmartRefresh();
            if(refreshLayout != null)
                refreshLayout.finishLoadMore(success);
        }
        // On failure the rows, mPage and isHasNextPage keep their old values.
        if(!success) {
            return;
        }
        // 设置品牌下的报价列表
        if(result != null) {
            // -1 resets mPage and replaces the rows; any other type appends and moves mPage
            // forward by one.
            if (loadType == -1) {
                mPage = 1;
                mOfferAdapter.setList(result);
            } else {
                mPage += 1;
                mOfferAdapter.addData(result);
            }
        }
        // Reported with tab index 0, so the parent applies it only while the quotation tab is
        // selected.
        isHasNextPage = result != null;
        if(listFragment != null)
            listFragment.setNoMoreData(isHasNextPage, 0);
    }

    @Override
    public void onDetailClick(NewOfferBean offerBean) {
        // 机型详情页面
        PriceActivity.start(requireActivity(), offerBean.getModelId());
    }

    @Override
    public void onPriceClick(NewOfferBean.OfferBean offerBean) {
        // 报价趋势页面
        TrendActivity.start(requireActivity(), offerBean.getOfferShowId());
    }
}
