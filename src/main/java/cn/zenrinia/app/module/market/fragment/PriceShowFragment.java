/*
 * Lists buyer shows for one model id, one page at a time, inside PriceActivity, whose SmartRefresh
 * control drives loading more. mPage starts at 1, and initData and getListData both ask the model
 * for page mPage. setShowList appends the returned items, advances mPage and tells the refresh
 * control whether more pages exist. Tapping the like count asks the model to like the show,
 * through login first if needed, and likeResponse redraws that row. Tapping the title opens the
 * trend screen, and tapping elsewhere on a row opens the show detail.
 */
package cn.zenrinia.app.module.market.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.BuyerShowAdapter;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.data.BuyerShowListBean;
import cn.zenrinia.app.databinding.FragmentPriceShowBinding;
import cn.zenrinia.app.module.info.activity.BuyerShowDetailActivity;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.market.activity.TrendActivity;
import cn.zenrinia.app.module.market.model.PriceShowModel;
import cn.zenrinia.app.module.market.view.PriceShowView;
import cn.zenrinia.app.util.LoginUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PriceShowFragment extends BaseFragment<FragmentPriceShowBinding, PriceShowModel> implements PriceShowView,
        OnItemChildClickListener, OnItemClickListener {

    public static final String MODEL_ID = "modelId";
    private BuyerShowAdapter mShowAdapter;
    private String mModelId;
    /**
     * Next page to request. It is raised only after a successful load, so a failed load asks for
     * the same page again.
     */
    private int mPage = 1;
    private boolean isHasNextPage;

    public static PriceShowFragment getInstance(String modelId){
        PriceShowFragment fragment = new PriceShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MODEL_ID,modelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PriceShowModel createModel() {
        return new PriceShowModel(this);
    }

    @Override
    protected void initView(View root) {
        mModelId = mArgument.getString(MODEL_ID);
        mViewBinding.rlvShow.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A zero change duration lets notifyItemChanged after a like redraw the row without the
        // cross-fade change animation.
        mViewBinding.rlvShow.getItemAnimator().setChangeDuration(0);
        mShowAdapter = new BuyerShowAdapter(getClass().getName());
        mViewBinding.rlvShow.setAdapter(mShowAdapter);
        // Only taps on these two child ids reach onItemChildClick; other taps on a row go to
        // onItemClick.
        mShowAdapter.addChildClickViewIds(R.id.like_num,R.id.title);
        mShowAdapter.setOnItemChildClickListener(this);
        mShowAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        mModel.getShowData(mModelId,mPage);
    }

    @Override
    protected void onClickListener(View v) {

    }

    /**
     * Requests page mPage again, which after a success is the page following the last one loaded.
     */
    public void getListData(){
        mModel.getShowData(mModelId,mPage);
    }

    @Override
    public void setShowList(BaseListBean<BuyerShowListBean> data, boolean isSuccess) {
        PriceActivity priceActivity = null;
        if (getActivity() != null){
            priceActivity = (PriceActivity) getActivity();
            // The load-more spinner is finished before the success check, so it also stops on
            // failure. The cast assumes the host activity is a PriceActivity.
            priceActivity.getSmartRefresh().finishLoadMore(isSuccess);
        }
        if (!isSuccess){
            return;
        }
        mPage++;
        mShowAdapter.addData(data.getList());
        isHasNextPage = data.isHasNextPage();
        if (priceActivity != null) {
            // When there is no next page, the refresh control is told there is no more data, which
            // stops further load-more.
            priceActivity.getSmartRefresh().setNoMoreData(!isHasNextPage);
        }
    }

    @Override
    public void likeResponse(BuyerShowListBean item,int position) {
        mShowAdapter.notifyItemChanged(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BuyerShowListBean item = mShowAdapter.getItem(position);
        if (view.getId() == R.id.like_num){
            if (LoginUtil.isLogin()){
                mModel.toLike(item,position);
            }else {
                // When the user is not logged in, the like request is handed to LoginUtil.login as
                // a callback instead of being sent now.
                LoginUtil.login(() -> mModel.toLike(item,position));
            }
        }else if (view.getId() == R.id.title){
            TrendActivity.start(getActivity(),item.getOfferShowId());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BuyerShowListBean item = mShowAdapter.getItem(position);
        BuyerShowDetailActivity.start(getActivity(),item.getId(),"buyer_show");
    }

    public boolean isHasNextPage() {
        return isHasNextPage;
    }
}
