/*
 * Shows a ranking of one phone brand's offers, sorted by a column and direction and loaded a page
 * at a time by ListSortModel. The parent calls getListData with -1 or -2. The sort buttons call
 * changeSortColumn, which flips that column's direction and reloads page 1. Each direction is kept
 * in its ImageView's tag. setSortList ends the parent's load-more animation, replaces or appends
 * rows and reports more-pages state with tab index 1. It also pushes the date of the last update
 * to the parent.
 */
package cn.zenrinia.app.module.market.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.FragmentListSortBinding;
import cn.zenrinia.app.module.market.activity.TrendActivity;
import cn.zenrinia.app.module.market.adapter.ListSortAdapter;
import cn.zenrinia.app.module.market.bean.ListSortBean;
import cn.zenrinia.app.module.market.model.ListSortModel;
import cn.zenrinia.app.module.market.view.ListSortView;
import cn.zenrinia.app.module.other.activity.MainActivity;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListSortFragment extends BaseFragment<FragmentListSortBinding, ListSortModel>
        implements ListSortView, OnItemClickListener {

    /**
     * Column keys sent to the model as mColumn.
     */
    private final String SUB_VALUE = "sub_value";
    private final String SUB_RANGE = "sub_range";
    /**
     * Tag values for the sort images, also sent to the model as mOrder.
     */
    private final String TAG_SORT_ASC = "asc";
    private final String TAG_SORT_DESC = "desc";

    /**
     * Null until the first sort click, so earlier requests carry no column.
     */
    private String mColumn;
    /**
     * Starts as descending, matching the initial tags set in initView.
     */
    private String mOrder = TAG_SORT_DESC;
    private String mClassifyId;
    private int mPage = 1;
    private boolean isHasNextPage;
    private ListSortAdapter mSortAdapter;

    public static ListSortFragment getInstance() {
        return new ListSortFragment();
    }

    @Override
    protected ListSortModel createModel() {
        return new ListSortModel(this);
    }

    @BindClick({R.id.btn_fall_price, R.id.btn_rise_fall,
            R.id.img_sort_price, R.id.img_sort_range})
    @Override
    protected void onClickListener(View v) {
        // Each column has a text button and an icon, and both flip the same column.
        switch (v.getId()) {
            case R.id.btn_fall_price:       // 降价
            case R.id.img_sort_price:       // 降价排序
                changeSortColumn(SUB_VALUE);
                break;
            case R.id.btn_rise_fall:        // 涨跌
            case R.id.img_sort_range:       // 涨跌排序
                changeSortColumn(SUB_RANGE);
                break;
        }
    }

    @Override
    protected void initView(View view) {
        // Both images start as desc, so the first click on either column switches it to asc.
        mViewBinding.imgSortPrice.setTag(TAG_SORT_DESC);
        mViewBinding.imgSortRange.setTag(TAG_SORT_DESC);
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSortAdapter = new ListSortAdapter();
        mViewBinding.rlv.setAdapter(mSortAdapter);
        // 事件监听
        mSortAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * 排序
     */
    private void changeSortColumn(String column){
        // Each column flips only its own tag, and mOrder takes the new tag of the clicked column.
        // For example, price set to asc and then a range click gives range asc, because range was
        // still desc. The icon is changed to match.
        this.mColumn = column;
        if(SUB_VALUE.equals(column)) {
            if(TAG_SORT_DESC.equals((String) mViewBinding.imgSortPrice.getTag())) {
                mViewBinding.imgSortPrice.setTag(TAG_SORT_ASC);
                mViewBinding.imgSortPrice.setImageResource(R.mipmap.ic_sort_asc);
            }else {
                mViewBinding.imgSortPrice.setTag(TAG_SORT_DESC);
                mViewBinding.imgSortPrice.setImageResource(R.mipmap.ic_sort_desc);
            }
            mOrder = (String) mViewBinding.imgSortPrice.getTag();
        }else if(SUB_RANGE.equals(column)) {
            if(TAG_SORT_DESC.equals((String) mViewBinding.imgSortRange.getTag())) {
                mViewBinding.imgSortRange.setTag(TAG_SORT_ASC);
                mViewBinding.imgSortRange.setImageResource(R.mipmap.ic_sort_asc);
            }else {
                mViewBinding.imgSortRange.setTag(TAG_SORT_DESC);
                mViewBinding.imgSortRange.setImageResource(R.mipmap.ic_sort_desc);
            }
            mOrder = (String) mViewBinding.imgSortRange.getTag();
        }
        // Reloads page 1 for the current brand with the new sort; nothing is sent while no brand
        // has been given yet.
        getListData(mClassifyId, -1);
    }

    public void getListData(String classifyId, int loadType){
        this.mClassifyId = classifyId;
        if(TextUtils.isEmpty(mClassifyId)) {
            return;
        }
        // Same paging rule as the quotation page: -1 means page 1, otherwise the page after mPage.
        int page = loadType == -1 ? 1 : mPage + 1;
        mModel.getListData(loadType, mClassifyId, mColumn, mOrder, page);
    }

    @Override
    public void setSortList(ListSortBean result, int loadType, boolean success) {
        ListFragment listFragment = null;
        if(getActivity() != null) {
            listFragment = ((MainActivity)getActivity()).getMarketFragment().getListFragment();
            SmartRefreshLayout refreshLayout = listFragment.getSmartRefresh();
            if(refreshLayout != null)
                refreshLayout.finishLoadMore(success);
        }
        if(!success) {
            return;
        }
        // On success the result and its page info are read without null checks.
        BaseListBean<ListSortBean.ListBean> listBean = result.getRespPageInfo();
        // 设置排行榜
        if (loadType == -1) {
            mPage = 1;
            mSortAdapter.setList(listBean.getList());
        } else {
            mPage += 1;
            mSortAdapter.addData(listBean.getList());
        }
        // Taken from the server's page info, not from the row count.
        isHasNextPage = listBean.isHasNextPage();
        if(listFragment != null) {
            // 设置更新时间
            String updateTime = TimeUtils.millis2String(TimeUtils.string2Millis(
                    result.getFinalUpdateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
            // The update time is parsed as yyyy-MM-dd HH:mm:ss and shown as yyyy-MM-dd only.
            listFragment.setUpdateTime(updateTime);
            // Tab index 1 makes the parent apply this only while the sort tab is selected.
            listFragment.setNoMoreData(isHasNextPage, 1);
        }
    }

    public boolean isHasNextPage() {
        return isHasNextPage;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tapped row's id opens its trend page.
        ListSortBean.ListBean listBean = mSortAdapter.getItem(position);
        // 报价趋势页面
        TrendActivity.start(getActivity(), listBean.getId());
    }
}
