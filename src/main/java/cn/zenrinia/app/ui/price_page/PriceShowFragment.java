/*
 * Shows a paged list of shows for the model id passed in the fragment arguments. initView builds
 * the list and adapter, and initData requests page one. The presenter answers through onSuccess,
 * keyed by request code: 36 returns list pages, 25 confirms a like toggle, and 28 gates opening
 * TrendActivity. The fields likePosition and mPosition remember which row a pending request
 * belongs to, and mPage tracks the last page loaded. After each list load or failure, the host
 * PriceActivity is told to finish loading, with or without more pages.
 */
package cn.zenrinia.app.ui.price_page;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.PriceModel;
import cn.zenrinia.app.ui.activity.ShowDetailActivity;
import cn.zenrinia.app.ui.activity.TrendActivity;
import cn.zenrinia.app.ui.adapter.RlvShowAdapter;
import cn.zenrinia.beanlibrary.MarketShowBean;
import cn.zenrinia.beanlibrary.ShowListBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 标签栏: 二手机秀
 */

public class PriceShowFragment extends BaseFragment<PriceModel> {

    @BindView(R.id.showRlv)
    RecyclerView showRlv;

    /**
     * This is the last page successfully loaded. A refresh resets it to 1 and each load-more
     * success increments it, so getData can ask for the next page.
     */
    private int mPage;
    public RlvShowAdapter rlvShowAdapter;
    public String modelId;
    /**
     * Only one pending like row is remembered. If a second like is tapped before the first reply
     * arrives, both replies update the latest row.
     */
    private int likePosition;
    private int mPosition;
    /**
     * Assigned in onActivityCreated by casting, so the host must be a PriceActivity. It is used by
     * the list callback and both failure callbacks.
     */
    private PriceActivity activity;
    // true 无更多数据
    public boolean isNoMore;

    /**
     * modelId travels in the arguments. getData does nothing if the fragment has no arguments.
     */
    public static PriceShowFragment getInstance(String modelId) {
        PriceShowFragment fragment = new PriceShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("modelId", modelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PriceModel setModel() {
        return new PriceModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_price_show;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            modelId = getArguments().getString("modelId");
        }
        showRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Every item gets 10dp below it and 15dp on the left and right.
        showRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = DisplayUtil.dip2px(10);
                outRect.right = DisplayUtil.dip2px(15);
                outRect.left = DisplayUtil.dip2px(15);
            }
        });

        // The pool keeps no spare views of type 0, so rows of that type are inflated fresh instead
        // of being reused.
        showRlv.getRecycledViewPool().setMaxRecycledViews(0, 0);
        rlvShowAdapter = new RlvShowAdapter(new ArrayList<>(), getActivity());
        showRlv.setAdapter(rlvShowAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Any load type other than 2 starts from page 1.
        getData(0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        rlvShowAdapter.onPhoneInfoListener = new RlvShowAdapter.OnPhoneInfoListener() {

            @Override
            public void clickListener(int position) {
                mPosition = position;
                // Request 28 carries the offer show id. Its reply opens TrendActivity using the
                // row stored in mPosition.
                mPresenter.getData(28, 0, rlvShowAdapter.mList.get(position).getOfferShowId());
            }

            @Override
            public void clickLike(String id, int isLike, int position) {
                likePosition = position;
                // The value sent is the opposite of the current state: isLike 0 sends 1, and any
                // other value sends 0.
                if (isLike == 0) {
                    mPresenter.getData(25, 0, id,1);
                } else {
                    mPresenter.getData(25, 0, id,0);
                }
            }
        };
        // Tapping a whole row opens ShowDetailActivity with that row's id.
        rlvShowAdapter.onItemClickListener = position -> {
            Intent intent = new Intent(getActivity(), ShowDetailActivity.class);
            intent.putExtra("id", rlvShowAdapter.mList.get(position).getId());
            startActivity(intent);
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (PriceActivity) getActivity();
    }

    @Override
    public void onSuccess(int requestCode, int loadmore, Object data) {
        switch (requestCode) {
            case 25:
                // 点赞
                ShowListBean showListBean = rlvShowAdapter.mList.get(likePosition);
                if (showListBean.getIsLike() == 1) {
                    showListBean.setIsLike(0);
                    showListBean.setLikeNum(showListBean.getLikeNum() - 1);
                } else {
                    showListBean.setIsLike(1);
                    showListBean.setLikeNum(showListBean.getLikeNum() + 1);
                }
                rlvShowAdapter.notifyItemChanged(likePosition);
                break;
            case 28:
                // The reply data is unused here; the success itself triggers the navigation.
                Intent intent = new Intent(getActivity(), TrendActivity.class);
                intent.putExtra("title", rlvShowAdapter.mList.get(mPosition).getTitle());
                intent.putExtra("showId", rlvShowAdapter.mList.get(mPosition).getOfferShowId());
                startActivity(intent);
                break;
            case 36:
                // 获取二手机秀列表
                MarketShowBean showBean = (MarketShowBean) data;
                // loadmore echoes the loadType passed to getData. A value of 2 appends, and
                // anything else replaces the list.
                if (loadmore != 2) {
                    mPage = 1;
                    rlvShowAdapter.mList.clear();
                    rlvShowAdapter.mList.addAll(showBean.getData().getList());
                    rlvShowAdapter.notifyDataSetChanged();
                } else {
                    mPage++;
                    rlvShowAdapter.mList.addAll(showBean.getData().getList());
                    int size = showBean.getData().getList().size();
                    // New rows are notified at the tail. For example, 10 rows plus 10 new ones
                    // notifies positions 10 through 19.
                    rlvShowAdapter.notifyItemRangeInserted(rlvShowAdapter.mList.size() - size, size);
                }
                // When the server reports no next page, the host's load-more is finished with
                // no-more set.
                isNoMore = !showBean.getData().isHasNextPage();
                // 完成刷新
                activity.finishLoadMore(isNoMore);
                break;
        }
    }


    /**
     * 获取二手机秀列表
     *
     * @param loadType 2 代表加载更多，其他值从第一页加载
     */
    public void getData(int loadType) {
        if (getArguments() != null) {
            // A load-more with mPage 2 requests page 3. Every other type asks for page 1, in pages
            // of 10.
            int page = loadType != 2 ? 1 : mPage + 1;
            Map<String, Object> params = new HashMap<>();
            params.put("modelId", modelId);
            params.put("pageSize", 10);
            params.put("page", page);
            mPresenter.getData(36, loadType, params);
        }
    }

    @Override
    public void onFail(int requestCode, String detail) {
        super.onFail(requestCode, detail);
        // Passing false lets load-more be tried again after a failure.
        activity.finishLoadMore(false);
    }

    @Override
    public void onServiceFail(int errorCode, String msg) {
        //关闭向上加载更多
        activity.finishLoadMore(false);
    }
}
