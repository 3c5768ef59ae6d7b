/*
 * Shows the parameter details for one model id as a vertical list of parameter items above an
 * image banner with its indicator. The id travels in the argument bundle from getInstance and is
 * read back in initView. initData then passes it to the model, which is given this fragment as its
 * view. The detail results come back through setParams for the list and setBannerImg for the
 * banner.
 */
package cn.zenrinia.app.module.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.adapter.BannerImageAdapter;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.databinding.FragmentParamsBinding;
import cn.zenrinia.app.module.market.adapter.ParamsAdapter;
import cn.zenrinia.app.module.market.bean.ParamsDetailBean;
import cn.zenrinia.app.module.market.model.ParamsModel;
import cn.zenrinia.app.module.market.view.ParamsView;

import java.util.ArrayList;
import java.util.List;

public class ParamsFragment extends BaseFragment<FragmentParamsBinding, ParamsModel> implements ParamsView {
    public static final String MODEL_ID = "modelId";
    private String mModelId;
    private ParamsAdapter mParamsAdapter;

    /**
     * Stores the model id under MODEL_ID in the arguments so initView can read it back; a null id
     * is stored as is.
     */
    public static ParamsFragment getInstance(String modelId){
        ParamsFragment fragment = new ParamsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MODEL_ID,modelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ParamsModel createModel() {
        return new ParamsModel(this);
    }

    @Override
    protected void initView(View root) {
        mModelId = mArgument.getString(MODEL_ID);
        mViewBinding.rlvParamsDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        mParamsAdapter = new ParamsAdapter();
        mViewBinding.rlvParamsDetail.setAdapter(mParamsAdapter);
        mViewBinding.bannerImg.setIndicator(mViewBinding.indicator,false);
    }

    @Override
    protected void initData() {
        mModel.getParamsDetail(mModelId);
    }

    @Override
    protected void onClickListener(View v) {

    }

    @Override
    public void setParams(ArrayList<ParamsDetailBean.ItemBean> list) {
        // Replaces the adapter's whole contents with the received items instead of appending them.
        mParamsAdapter.setList(list);
    }

    @Override
    public void setBannerImg(List<String> list) {
        // A new BannerImageAdapter is built on each call, with images scaled by FIT_CENTER so each
        // one fits whole inside the banner.
        mViewBinding.bannerImg.setAdapter(new BannerImageAdapter(list, ImageView.ScaleType.FIT_CENTER));
    }
}
