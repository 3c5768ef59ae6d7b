/*
 * Shows the current Fb count and a paged record list split into three tabs, plus a description
 * popup. A tab click sets mType through setSelTab, then getList turns mType and mPage into a
 * request to FbDetailModel. The model's answer comes back through setList, which replaces or
 * appends rows and updates mPage and the no-more-data flag. Load-more from the refresh layout goes
 * through the same getList path, so mType and mPage are the state both paths share.
 */
package cn.zenrinia.app.module.my.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityFbDetailBinding;
import cn.zenrinia.app.module.my.adapter.FbDetailListAdapter;
import cn.zenrinia.app.module.my.bean.FbDetailBean;
import cn.zenrinia.app.module.my.model.FbDetailModel;
import cn.zenrinia.app.module.my.view.FbDetailView;
import cn.zenrinia.app.popup.ConfirmPopup;

import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class FbDetailActivity extends BaseActivity<ActivityFbDetailBinding, FbDetailModel> implements FbDetailView, OnLoadMoreListener {

    /**
     * Tab keys: the chosen one is kept in mType, handed to the adapter, and mapped to a numeric
     * request type in getList.
     */
    public static final String TYPE_ADD = "type_add";
    public static final String TYPE_USE = "type_use";
    public static final String TYPE_EXPIRED = "type_expired";

    private FbDetailListAdapter mAdapter;
    private String mType;
    /**
     * Last page that loaded successfully; it starts at 1 and only setList changes it, so a failed
     * load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Built once the description text arrives, then re-shown on every later tap.
     */
    private BasePopupView mFbDescPopup;
    private TextView mTvEmpty;

    @Override
    protected FbDetailModel createModel() {
        return new FbDetailModel(this);
    }

    @Override
    protected void initView() {
        // Nested scrolling is off and vertical scrolling is disabled, so the list never scrolls by
        // itself and new pages come only from the refresh layout's load-more.
        mViewBinding.rlv.setNestedScrollingEnabled(false);
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new FbDetailListAdapter();
        mViewBinding.rlv.setAdapter(mAdapter);
        // 初始化空布局
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_fb_detail, null);
        mTvEmpty = emptyView.findViewById(R.id.tv_empty);
        mAdapter.setEmptyView(emptyView);
        // Keeps the footer visible while the empty view is shown.
        mAdapter.setFooterWithEmptyEnable(true);

        // Starts on the add tab, which getList maps to request type 1.
        setSelTab(TYPE_ADD);

        mViewBinding.smart.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        mModel.getFbNumber();
        // -1: first page, -2: load more
        getList(-1);
    }

    @Override
    @BindClick({R.id.btn_add, R.id.btn_use, R.id.btn_expired, R.id.btn_fb_desc})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                mTvEmpty.setText(R.string.fb_detail_empty_tv_add);
                setSelTab(TYPE_ADD);
                getList(-1);
                break;
            case R.id.btn_use:
                mTvEmpty.setText(R.string.fb_detail_empty_tv_use);
                setSelTab(TYPE_USE);
                getList(-1);
                break;
            case R.id.btn_expired:
                mTvEmpty.setText(R.string.fb_detail_empty_tv_expired);
                setSelTab(TYPE_EXPIRED);
                getList(-1);
                break;
            case R.id.btn_fb_desc:
                showFbDescPopup(null);
                break;
        }
    }

    private void setSelTab(String type) {
        mType = type;
        mAdapter.setType(type);
        mViewBinding.btnAdd.setSelected(TYPE_ADD.equals(mType));
        mViewBinding.btnUse.setSelected(TYPE_USE.equals(mType));
        mViewBinding.btnExpired.setSelected(TYPE_EXPIRED.equals(mType));
    }

    public void getList(int refreshStatus) {
        // Status -1 always asks for page 1; any other status asks for the page after mPage, e.g.
        // mPage 2 gives page 3.
        int page = refreshStatus == -1 ? 1 : mPage + 1;
        // The add tab, or any unmatched mType, maps to 1; use maps to 2 and expired to 3.
        int type = 1;
        if (TYPE_USE.equals(mType)) {
            type = 2;
        } else if (TYPE_EXPIRED.equals(mType)) {
            type = 3;
        }
        mModel.getList(refreshStatus, type, page);
    }

    @Override
    public void setFbNumber(int data) {
        mViewBinding.curFb.setText(String.valueOf(data));
    }

    @Override
    public void setList(int refreshStatus, BaseListBean<FbDetailBean> listBean, boolean success) {
        // Ends the load-more animation for either status with the success flag; on failure the
        // rows and mPage stay unchanged.
        mViewBinding.smart.finishLoadMore(success);
        if (!success) {
            return;
        }
        // A first-page result replaces the rows and resets mPage to 1; a load-more result appends
        // and advances mPage by one, matching the page getList requested.
        if (refreshStatus == -1) {
            mPage = 1;
            mAdapter.setList(listBean.getList());
        } else {
            mPage++;
            mAdapter.addData(listBean.getList());
        }
        // Turns off further load-more once the response reports no next page.
        mViewBinding.smart.setNoMoreData(!listBean.isHasNextPage());
    }

    @Override
    public void showFbDescPopup(String data) {
        // A cached popup is re-shown without another request.
        if (mFbDescPopup != null) {
            mFbDescPopup.show();
            return;
        }
        // With no popup yet and null text, only the model is asked; the popup is built only when
        // this method receives non-null text.
        if (data == null) {
            mModel.getFbDescData();
            return;
        }
        mFbDescPopup = new ConfirmPopup.Builder(this)
                .setIsHideCancel(true)
                .setContentColor(color(R.color.color_7f7f7f))
                .setContentGravity(Gravity.CENTER_VERTICAL)
                .setTitle(R.string.fb_detail_fb_popup_title)
                .setContent(data)
                .setConfirmBtnText(R.string.fb_detail_fb_popup_btn_ok)
                .build()
                .show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Status -2 marks a load-more, so getList requests mPage + 1 for the current tab.
        getList(-2);
    }
}
