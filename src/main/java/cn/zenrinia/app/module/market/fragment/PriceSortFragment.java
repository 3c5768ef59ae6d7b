/*
 * Shows a paged price ranking inside PriceActivity and uses that activity's sort order and refresh
 * control. getSortList with dataType -1 reloads page 1, and any other value requests the page
 * after mPage. On a reload, setSortList replaces the list and scrolls to the top; on load-more it
 * appends. Either way it then pushes the update time and the has-next-page flag back to the
 * activity. Tapping a row asks the model for that row's offer show id, and getOfferShowIdResp
 * opens the trend screen for it.
 */
package cn.zenrinia.app.module.market.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.databinding.FragmentPriceSortBinding;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.market.activity.TrendActivity;
import cn.zenrinia.app.module.market.adapter.PriceSortAdapter;
import cn.zenrinia.app.module.market.bean.PriceSortBean;
import cn.zenrinia.app.module.market.model.PriceSortModel;
import cn.zenrinia.app.module.market.view.PriceSortView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PriceSortFragment extends BaseFragment<FragmentPriceSortBinding, PriceSortModel> implements PriceSortView,
        OnItemClickListener {

    private PriceSortAdapter mSortAdapter;
    private int mPage = 1;
    private boolean isHasNextPage;

    public static PriceSortFragment getInstance(){
        return new PriceSortFragment();
    }

    @Override
    protected PriceSortModel createModel() {
        return new PriceSortModel(this);
    }

    @Override
    protected void initView(View root) {
        mViewBinding.rlvSort.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSortAdapter = new PriceSortAdapter();
        mViewBinding.rlvSort.setAdapter(mSortAdapter);
        mSortAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        getSortList(-1);
    }

    @Override
    protected void onClickListener(View v) {

    }

    public void getSortList(int dataType){
        if (getActivity() == null){
            return;
        }
        PriceActivity priceActivity = (PriceActivity) getActivity();
        // Example: after pages 1 and 2 have loaded, mPage is 2, so load-more asks for page 3.
        // mPage only changes in setSortList on success, so a failed request asks for the same page
        // again.
        int page = dataType != -1 ? mPage + 1 : 1;
        mModel.getSortData(dataType,page,priceActivity.getSortOrder());
    }

    @Override
    public void setSortList(int dataType, PriceSortBean bean, boolean isSuccess) {
        PriceActivity priceActivity = null;
        if (getActivity() != null){
            priceActivity = (PriceActivity) getActivity();
            // Finished before the success check, so a failed request also stops the spinner.
            priceActivity.getSmartRefresh().finishLoadMore(isSuccess);
        }
        if (!isSuccess){
            return;
        }
        BaseListBean<PriceSortBean.PriceSortListBean> pageInfo = bean.getRespPageInfo();
        if (dataType == -1){
            // A reload sets the page counter back to 1 to match the fresh list.
            mPage = 1;
            mSortAdapter.setList(pageInfo.getList());
            mViewBinding.rlvSort.scrollToPosition(0);
        }else {
            mPage++;
            mSortAdapter.addData(pageInfo.getList());
        }
        isHasNextPage = pageInfo.isHasNextPage();
        if (priceActivity != null){
            // finalUpdateTime is parsed as seconds and multiplied by 1000 to give milliseconds for
            // millis2String; a value that is not numeric throws NumberFormatException.
            priceActivity.setUpdateTime(TimeUtils.millis2String(Long.parseLong(bean.getFinalUpdateTime())*1000,"yyyy-MM-dd HH:mm"));
            priceActivity.getSmartRefresh().setNoMoreData(!isHasNextPage);
        }
    }

    @Override
    public void getOfferShowIdResp(String offerShowId) {
        TrendActivity.start(getActivity(),offerShowId);
    }

    public boolean isHasNextPage() {
        return isHasNextPage;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PriceSortBean.PriceSortListBean item = mSortAdapter.getItem(position);
        mModel.getOfferShowId(item);
    }
}
