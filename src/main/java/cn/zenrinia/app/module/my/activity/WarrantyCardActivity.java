/*
 * Lists the user's warranty cards page by page and lets them extend one card's warranty through a
 * confirm popup, or open a query page in a web screen. start opens the screen only when logged in;
 * otherwise it hands the intent to LoginUtil.login. Each list reply also carries a link and a
 * warranty flag, which are stored before paging is handled. The flag decides whether the extend
 * button shows the popup or a toast, and the link feeds the query button. After
 * extendWarrantySuccess the member centre screen is brought to the front.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityWarrantyCardBinding;
import cn.zenrinia.app.module.my.adapter.WarrantyCardAdapter;
import cn.zenrinia.app.module.my.bean.WarrantyCardBean;
import cn.zenrinia.app.module.my.model.WarrantyCardModel;
import cn.zenrinia.app.module.my.view.WarrantyCardView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.LoginUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class WarrantyCardActivity extends BaseActivity<ActivityWarrantyCardBinding, WarrantyCardModel>
        implements WarrantyCardView, OnRefreshLoadMoreListener, OnItemChildClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, WarrantyCardActivity.class);
        if (LoginUtil.isLogin()) {
            context.startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    /**
     * Both come from the latest reply that is not null, even an unsuccessful one. "Y" in
     * mWarrantyFlag allows extension, and mLinkUrl is the page the query button opens.
     */
    private String mWarrantyFlag, mLinkUrl;
    /**
     * Last page shown; the next load more asks for mPage + 1.
     */
    private int mPage = 1;
    private WarrantyCardAdapter mAdapter;

    @Override
    protected WarrantyCardModel createModel() {
        return new WarrantyCardModel(this);
    }

    @Override
    protected void initView() {
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WarrantyCardAdapter();
        mViewBinding.rlv.setAdapter(mAdapter);
        // This layout is shown in place of rows while the adapter holds no data.
        mAdapter.setEmptyView(R.layout.empty_warranty_card);
        mAdapter.setOnItemChildClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        getList(-1);
    }

    @Override
    @BindClick(R.id.btn_query)
    protected void onClickListener(View v) {
        if (v.getId() == R.id.btn_query) {
            // Until a reply has supplied a non-empty link, the query button does nothing.
            if (TextUtils.isEmpty(mLinkUrl)) {
                return;
            }
            WebActivity.start(this, mLinkUrl);
        }
    }

    // type: -1 refresh, -2 load more
    private void getList(int type) {
        // Refresh asks for page 1, and load more asks for the page after mPage.
        int page = 1;
        if (type != -1) {
            page = mPage + 1;
        }
        mModel.getWarrantyCardList(type, page);
    }

    @Override
    public void setWarrantyCardList(int type, WarrantyCardBean res, boolean isSuccess) {
        // A null reply only stops both indicators; the stored link, flag and rows stay as they
        // were.
        if (res == null) {
            mViewBinding.smart.finishRefresh(false);
            mViewBinding.smart.finishLoadMore(false);
            return;
        }
        // Link and flag are updated before the success check, so a failed reply that still has a
        // body changes them and the adapter's flag.
        mLinkUrl = res.getLink();
        mWarrantyFlag = res.getWarrantyFlag();
        mAdapter.setWarrantyFlag(mWarrantyFlag);

        mViewBinding.smart.finishRefresh(isSuccess);
        mViewBinding.smart.finishLoadMore(isSuccess);
        if (!isSuccess) {
            return;
        }
        WarrantyCardBean.RespPageInfoBean respPageInfo = res.getRespPageInfo();
        // Without page info the indicators have already stopped and the rows are left untouched.
        if (respPageInfo == null) {
            return;
        }
        // Only -2 appends; any other type, including -1, replaces the rows and resets mPage to 1.
        if (type == -2) {
            mPage++;
            mAdapter.addData(respPageInfo.getList());
        } else {
            mPage = 1;
            mAdapter.setList(respPageInfo.getList());
        }
        // Load more is switched on again after each successful page, then closed off by
        // no-more-data when there is no next page.
        mViewBinding.smart.setEnableLoadMore(true);
        mViewBinding.smart.setNoMoreData(!respPageInfo.isHasNextPage());
    }

    @Override
    public void extendWarrantySuccess() {
        Intent intent = new Intent(this, MembersCenterActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, if a MembersCenterActivity already exists in the task,
        // the screens above it are finished, including this one, and that instance receives the
        // intent instead of a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getList(-2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getList(-1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WarrantyCardBean.RespPageInfoBean.ListBean itemData = mAdapter.getItem(position);
        if (view.getId() == R.id.btn_extend) {
            // Any flag other than "Y", including null before the first reply, shows the toast
            // instead of the popup.
            if ("Y".equals(mWarrantyFlag)) {
                showExtendWarrantyPopup(itemData);
            } else {
                showToast(R.string.warranty_card_toast_0_num);
            }
        }
    }

    /**
     * The popup text includes the item's title. Confirm dismisses the popup and sends the item's
     * order id to the model.
     */
    private void showExtendWarrantyPopup(WarrantyCardBean.RespPageInfoBean.ListBean itemData) {
        new ConfirmPopup.Builder(this)
                .setTitle(R.string.warranty_card_popup_title)
                .setContent(getString(R.string.warranty_card_popup_content, itemData.getTitle()))
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popupView) {
                        popupView.dismiss();
                        mModel.extendWarranty(itemData.getOrderId());
                    }
                })
                .build()
                .show();
    }
}
