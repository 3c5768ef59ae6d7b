/*
 * Shows the buyer-review list with a row of four filter tabs, while a child CommonShowFragment
 * renders the list itself. initView builds the tab grid and adds the child fragment. initListener
 * routes tab clicks, and the child's refresh and load-more callbacks, into getData, which asks the
 * presenter for message type 9 with the current tab code and a page number. onSuccess passes the
 * result to the child and advances or resets mPage. initListener dereferences the adapter and
 * child created in initView, so initView must run first.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.GridSpacingItemDecoration;
import cn.zenrinia.app.model.ShowModel;
import cn.zenrinia.app.ui.adapter.RlvInfoTabAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.InfoTabBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.utils.TimeUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * 说明: 秀列表fragment
 */

public class ShowFragment extends BaseFragment<ShowModel> {

    /**
     * Holds the four filter tabs and tracks which one is selected.
     */
    private RlvInfoTabAdapter rlvInfoTabAdapter;
    private CommonShowFragment commonShowFragment;
    /**
     * Filter code sent with every request; it starts as COMMALL, which matches the first tab,
     * "全部".
     */
    private String tab = "COMMALL";
    /**
     * Last page loaded successfully. Only onSuccess changes it, and getData reads it to pick the
     * next page.
     */
    private int mPage = 1;
    @BindView(R.id.showTabRlv)
    RecyclerView showTabRlv;

    public static ShowFragment getInstance() {
        return new ShowFragment();
    }

    @Override
    protected ShowModel setModel() {
        return new ShowModel();
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "分毫-买家秀页");
        // Four columns, so the four tabs sit in a single row.
        showTabRlv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        showTabRlv.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(10), false));
        ArrayList<InfoTabBean> showTabList = new ArrayList<>();
        showTabList.add(new InfoTabBean("全部"));
        showTabList.add(new InfoTabBean("有图"));
        showTabList.add(new InfoTabBean("好评"));
        showTabList.add(new InfoTabBean("差评"));
        // Tab order here sets the positions used by the click listener, and the labels must match
        // the switch cases there.
        rlvInfoTabAdapter = new RlvInfoTabAdapter(showTabList);
        rlvInfoTabAdapter.setShowFragment(true);
        showTabRlv.setAdapter(rlvInfoTabAdapter);
        // The child fragment owns the refresh layout and list; this fragment only supplies data to
        // it.
        commonShowFragment = CommonShowFragment.getInstance(false);
        commonShowFragment.setShowNewType(true);
        commonShowFragment.setSource("home");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        FragmentTransaction addTransaction = transaction.add(R.id.frame, commonShowFragment);
        // Reports the add transaction to the GrowingIO tracking agent before the commit.
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.frame, commonShowFragment, addTransaction);
        addTransaction.commit();
    }

    @Override
    protected void initListener() {
        super.initListener();
        rlvInfoTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every tab click marks the tapped position and redraws the whole tab list before
                // reloading.
                InfoTabBean infoTabBean = rlvInfoTabAdapter.getItem(position);
                rlvInfoTabAdapter.setSelectPosition(position);
                rlvInfoTabAdapter.notifyDataSetChanged();
                String name = infoTabBean.getName();
                String type = "";
                // Maps the tab label to the request code. A label that matches no case leaves the
                // previous tab code in place and sends an empty type to tracking.
                switch (name) {
                    case "全部":
                        tab = "COMMALL";
                        type = "全部";
                        break;
                    case "有图":
                        tab = "COMMIMG";
                        type = "有图";
                        break;
                    case "好评":
                        tab = "COMMGOOD";
                        type = "好评";
                        break;
                    case "差评":
                        tab = "COMMBAD";
                        type = "差评";
                        break;
                }

                // Type 0 restarts at page 1 under the new tab code.
                getData(0);
                // Records the tab change with the tab code, the user id (empty when logged out),
                // the label and the current time.
                GIoUtil.track("A03_02", MapUtil.getInstance().put("id", tab).put("user_id", BaseApplication.isLogout() ? "" : BaseApplication.logonInfo.getUserInfo().getId()).put("type",type).put("create_time", TimeUtils.getNowTime()).getMap());
            }
        });
        commonShowFragment.setOnSmartLoadMoreListener(new CommonShowFragment.OnSmartLoadMoreListener() {
            @Override
            public void loadMore(RefreshLayout layout) {
                // Load-more from the child asks for the page after mPage.
                getData(2);
            }
        });
        commonShowFragment.setOnRefreshListener(new CommonShowFragment.OnRefreshLoadMoreListener() {
            @Override
            public void refresh(RefreshLayout layout) {
                // Pull-to-refresh reloads page 1 of the current tab.
                getData(1);
            }
        });
    }

    /**
     * type is 0 for the first load or a tab change, 1 for pull-to-refresh and 2 for load-more. For
     * example, two successful load-mores put mPage at 3, and a successful refresh returns it to 1.
     */
    public void getData(int type) {
        // type 2 loads the next page, anything else starts over from the first page
        int page = type != 2 ? 1 : mPage + 1;
        // onSuccess acts only on results with msgType 9. The type is passed along so onSuccess can
        // decide how to update mPage and the list.
        mPresenter.getData(9, type, tab, page);
    }

    @Override
    protected void initData() {
        super.initData();
        getData(0);
    }

    @Override
    public void onSuccess(int msgType, int type, Object result) {
        if (msgType == 9) {
            BaseListBean baseListBean = (BaseListBean) result;
            // mPage moves only on success, so a failed load-more requests the same page again next
            // time.
            if (type != 2) mPage = 1;
            else mPage++;
            // type is forwarded so the child can tell a first load or refresh from an appended
            // page.
            commonShowFragment.setData(baseListBean.getList(), type);
            // Stops further load-more once the server reports no next page.
            commonShowFragment.setNoMoreData(!baseListBean.isHasNextPage());
        }
    }

    @Override
    public void onFail(int type, String message) {
        super.onFail(type, message);
        // Ends the child's loading state as failed; this is skipped when the child's getSmart
        // returns null.
        if (commonShowFragment.getSmart() != null) commonShowFragment.getSmart().failFinish();
    }

    @Override
    public void onServiceFail(int code, String message) {
        // Unlike onFail, this override does not call the base implementation before finishing the
        // loading state.
        if (commonShowFragment.getSmart() != null) commonShowFragment.getSmart().failFinish();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_show;
    }

}
