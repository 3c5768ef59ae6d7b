/*
 * Shows a paged recommendation feed in a pull-to-refresh list, with a header card showing the
 * current phone model's estimated price and links to the recycle flow. Every request goes through
 * mPresenter.getData(type, offset, args...), and its result returns to onSuccess under the same
 * type: 0 is a feed page (offset 0 for the first load, 1 for refresh, 2 for load more), 25 a like
 * toggle, 28 the phone-icon follow-up and 213 the model data. Clicks save the list position in
 * likePosition or mPosition so the later response can find the same item. mPage is the page being
 * requested, and mLoadedPage is the page last received; onFail rolls mPage back to mLoadedPage.
 */
package cn.zenrinia.app.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.OpenNotifyDialog;
import cn.zenrinia.app.model.RecommendModel;
import cn.zenrinia.app.ui.activity.InfoDetailActivity;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.activity.RecycleActivity;
import cn.zenrinia.app.ui.activity.ShowDetailActivity;
import cn.zenrinia.app.ui.activity.TrendActivity;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.ui.adapter.RlvRecommendAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.UploadReadNumUtil;
import cn.zenrinia.beanlibrary.InfoRecommendBean;
import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;
import cn.zenrinia.beanlibrary.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.beanlibrary.UserNowModelBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.DisplayUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.RoundedCornersTransform;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * desc   : 推荐页
 */

public class RecommendFragment extends BaseFragment<RecommendModel> {

    /**
     * Page sent with the next feed request: incremented before a load more, set to 1 before a
     * refresh, and resynced to mLoadedPage after every response.
     */
    private int mPage=1;

    /** Last page whose results were actually received and shown in the list. */
    private int mLoadedPage=1;

    /**
     * No arguments are bundled, so a new instance needs no setup before it is attached.
     */
    public static RecommendFragment getInstance(){
        return new RecommendFragment();
    }
    @Override
    protected RecommendModel setModel() {
        return new RecommendModel();
    }

    @BindView(R.id.rlvRecommend) RecyclerView rlvRecommend;
    @BindView(R.id.recommendSmart) SmartRefreshLayout recommendSmart;

    private RlvRecommendAdapter rlvRecommendAdapter;

    private ImageView modelImg;//型号图片
    private TextView tvHighestPrice;//当前估价
    private TextView modelPrice;//估价
    private View tagNative;//标签
    private TextView modelName;//型号名称
    private TextView btnRecycle;//立即回收
    private View btnSelModel;//选择型号
    private View llModelName;//型号布局
    private TextView testNumber;//检测次数

    @Override
    protected int getLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "示例-推荐页");
        // The override passes false whatever the caller asks, so auto-measure stays off, and
        // vertical scrolling is always allowed.
        rlvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public void setAutoMeasureEnabled(boolean autoMeasureEnabled) {
                super.setAutoMeasureEnabled(false);
            }

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        // Adds 10dp below and 15dp on each side of every child the list lays out.
        rlvRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = DisplayUtil.dip2px(10);
                outRect.left = DisplayUtil.dip2px(15);
                outRect.right = DisplayUtil.dip2px(15);
            }
        });

        // getHeader() assigns the header fields here, and initListener later attaches clicks to
        // btnRecycle and btnSelModel, so they must be set first.
        rlvRecommendAdapter=new RlvRecommendAdapter(new ArrayList<>(),getActivity(),getHeader());
        // Views of view type 1 are never kept in the recycle pool, so each one is inflated again
        // when needed.
        rlvRecommend.getRecycledViewPool().setMaxRecycledViews(1, 0);
        rlvRecommend.setAdapter(rlvRecommendAdapter);
        GIoUtil.track("A01_01");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Model data (type 213) is requested again on every start, keyed by the device model
        // string, so the header reflects the latest estimate.
        mPresenter.getData(213, 0, android.os.Build.MODEL);
    }

    private View getHeader() {
        // Inflated with no parent, so the root's layout params from XML are not applied.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.header_rmd_recycle, null);
        modelImg = view.findViewById(R.id.modelImg);
        tvHighestPrice = view.findViewById(R.id.tvHighestPrice);
        modelPrice = view.findViewById(R.id.modelPrice);
        tagNative = view.findViewById(R.id.tagNative);
        modelName = view.findViewById(R.id.modelName);
        btnRecycle = view.findViewById(R.id.btnRecycle);
        btnSelModel = view.findViewById(R.id.btnSelModel);
        llModelName = view.findViewById(R.id.llModelName);
        testNumber = view.findViewById(R.id.testNumber);
        return view;
    }

    @Override
    protected void initListener() {
        super.initListener();
        recommendSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request; if it fails, onFail restores the last loaded
                // page.
                mPage++;
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPage=1;
                refreshData();
            }
        });
        // Type 0 may show the notify dialog instead of opening the article. In that case it
        // returns before the read count is uploaded. Otherwise go2InfoDetail starts its own
        // activity, and intent stays null. Type 1 builds its intent here, and the read count is
        // uploaded for every type that reaches that line.
        rlvRecommendAdapter.omItemListener=((type, position) -> {
            InfoRecommendBean listBean = rlvRecommendAdapter.mList.get(position);
            Intent intent = null;
            switch (type){
                case 0://资讯
                    if (openNotifyDialog(listBean)) return;
                    go2InfoDetail(listBean);
                    break;
                case 1://买家秀
                    intent=new Intent(getActivity(),ShowDetailActivity.class);
                    intent.putExtra("id",listBean.getArticleId());
                    break;
                default:
                    break;
            }
            UploadReadNumUtil.getInstance().upLoad(listBean.getArticleId());
            if (intent!=null){
                startActivity(intent);
            }
        });
        // Stops when logoutToLogin returns true. The saved position lets case 28 read the title
        // and show id from this same item when the response comes back.
        rlvRecommendAdapter.onPhoneClickListener=(position -> {
            if (BaseApplication.logoutToLogin(null)) return;
            mPosition=position;
            mPresenter.getData(28,0, rlvRecommendAdapter.mList.get(position).getAppBuyShowListResp().getOfferShowId());
        });
        // Sends the opposite of the current state: isLike 0 requests 1, and any other value
        // requests 0. onSuccess case 25 then flips the local copy.
        rlvRecommendAdapter.onLikeListener=new RlvRecommendAdapter.OnLikeListener() {
            @Override
            public void likeClick(String showId, int isLike,int position) {
                likePosition=position;
                if (isLike==0){
                    mPresenter.getData(25,0,showId,1);
                }else {
                    mPresenter.getData(25,0,showId,0);

                }
            }
        };

        ClickUtil.click(btnRecycle, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Taps are ignored until the model data from type 213 has arrived.
                if (nowModelBean==null) return;
                GIoUtil.track("R07_02");
                Intent intent = new Intent(requireActivity(), RecycleActivity.class);
                startActivity(intent);
            }
        });

        ClickUtil.click(btnSelModel, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(requireActivity(), RecycleActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns true only when the dialog is actually shown. That needs four things: a notify map,
     * an entry under key "2", a stored date that differs from today's yyyy-MM-dd, and
     * notifications currently off. The caller then skips its own navigation, and the dialog's
     * onToPage opens the article instead. onToNotify opens the notification settings without
     * dismissing the dialog.
     */
    private boolean openNotifyDialog(InfoRecommendBean listBean) {
        boolean isOpen = false;
        if (MainActivity.sOpenNotifyMap==null) return false;
        OpenNotifyDialogBean bean = MainActivity.sOpenNotifyMap.get("2");
        if (bean==null) return false;
        SPUtils spUtils = SPUtils.getInstance();
        String lastDate = spUtils.getString("NotifyPopupLastDate");
        String presentDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        //如果当前不是开启通知状态且当天没有弹出过权限弹窗
        if (!presentDate.equals(lastDate)) {
            boolean checkNotification = NotificationUtil.checkNotification(requireActivity());
            if (!checkNotification) {
                isOpen = true;
                OpenNotifyDialog openNotifyDialog = new OpenNotifyDialog(requireActivity(), bean);
                openNotifyDialog.setOnListener(new OpenNotifyDialog.OnListener() {

                    @Override
                    public void onToPage() {
                        go2InfoDetail(listBean);
                        openNotifyDialog.dismiss();
                    }

                    @Override
                    public void onToNotify() {
                        NotificationUtil.go2cNotificationManager(requireActivity());
                    }
                });
                openNotifyDialog.show();
                VdsAgent.showDialog((Dialog) openNotifyDialog);
                // The date is saved only after showing, so the dialog appears at most once per
                // calendar day. A day on which notifications were on does not use up that chance.
                spUtils.put("NotifyPopupLastDate", presentDate);
            }
        }
        return isOpen;
    }

    /**
     * A non-empty article URL opens WebActivity with the url and title; otherwise the native
     * detail screen is opened by article id.
     */
    private void go2InfoDetail(InfoRecommendBean listBean) {
        Intent intent;
        if (!TextUtils.isEmpty(listBean.getArticleUrl())) {
            intent=new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url",listBean.getArticleUrl());
            intent.putExtra("title",listBean.getTitle());
        }else {
            intent=new Intent(getActivity(),InfoDetailActivity.class);
            intent.putExtra("id",listBean.getArticleId());
        }
        startActivity(intent);
    }

    /**
     * The caller has already reset mPage to 1. Offset 1 tells onSuccess to replace the list, and
     * the model header is fetched again alongside.
     */
    private void refreshData() {
        mPresenter.getData(0,1,mPage);
        mPresenter.getData(213, 0, android.os.Build.MODEL);
    }

    /**
     * Offset 2 makes onSuccess append the page and advance mLoadedPage.
     */
    private void loadMore() {
        mPresenter.getData(0,2,mPage);
    }

    @Override
    protected void initData() {
        super.initData();
        // First load uses offset 0, which onSuccess treats like a refresh: it replaces the list
        // and sets mLoadedPage to 1.
        mPresenter.getData(0,0,mPage);
    }

    private int likePosition;
    private int mPosition;

    @Override
    public void onSuccess(int type, int offset, Object data) {
        switch (type){
            case 0:
                BaseListBean<InfoRecommendBean> baseListBean = ((BaseListBean<InfoRecommendBean>) data);
                // Load more advances by one and every other offset resets to 1. The value is
                // counted here rather than read from the response. For example, with pages 1 and 2
                // shown, a pull-up requests 3; success makes both fields 3, and failure puts mPage
                // back to 2.
                mLoadedPage = offset == 2 ? mLoadedPage + 1 : 1;
                mPage = mLoadedPage;
                if (offset == 2) {
                    rlvRecommendAdapter.mList.addAll(baseListBean.getList());
                    int size = baseListBean.getList().size();
                    // The +1 shifts list indices by one adapter position, the same shift used for
                    // likePosition below. With 10 items and 5 new, mList becomes 15 and the insert
                    // starts at 15+1-5=11.
                    rlvRecommendAdapter.notifyItemRangeInserted(rlvRecommendAdapter.mList.size()+1-size,size);
                    // The third argument marks no more data when hasNextPage is false, which stops
                    // further load-more calls.
                    recommendSmart.finishLoadMore(0,true,!baseListBean.isHasNextPage());
                }else {
                    rlvRecommendAdapter.mList.clear();
                    rlvRecommendAdapter.mList.addAll(baseListBean.getList());
                    // Refresh is reported finished after a 300 ms delay, and the no-more-data flag
                    // is set from hasNextPage here too.
                    recommendSmart.finishRefresh(300, true,!baseListBean.isHasNextPage());
                    rlvRecommendAdapter.notifyDataSetChanged();
                }
                break;
            case 25://点赞
                // Flips the cached item locally instead of reading the response. For example,
                // isLike 1 with likeNum 8 becomes 0 and 7, and isLike 0 with 8 becomes 1 and 9.
                InfoRecommendBean.AppBuyShowListRespBean appBuyShowListRespBean = rlvRecommendAdapter.mList.get(likePosition).getAppBuyShowListResp();
                if (appBuyShowListRespBean.getIsLike() == 1) {
                    appBuyShowListRespBean.setIsLike(0);
                    appBuyShowListRespBean.setLikeNum(appBuyShowListRespBean.getLikeNum() - 1);
                } else {
                    appBuyShowListRespBean.setIsLike(1);
                    appBuyShowListRespBean.setLikeNum(appBuyShowListRespBean.getLikeNum() + 1);
                }
                rlvRecommendAdapter.notifyItemChanged(likePosition + 1);
                break;
            case 28://点击电话图标
                GIoUtil.setEvar("all_evar", "买家秀SKU名");
                // The response data is unused; the title and show id come from the item saved in
                // mPosition at click time.
                Intent intent = new Intent(getActivity(), TrendActivity.class);
                intent.putExtra("title", rlvRecommendAdapter.mList.get(mPosition).getAppBuyShowListResp().getTitle());
                intent.putExtra("showId", rlvRecommendAdapter.mList.get(mPosition).getAppBuyShowListResp().getOfferShowId());
                startActivity(intent);
                break;
            case 213:
                // Once this is set, btnRecycle starts responding.
                nowModelBean = (UserNowModelBean) data;
                setUserPhone();
                break;
            default:
                break;
        }
    }

    private UserNowModelBean nowModelBean;

    /**
     * Returns if the fragment is detached, because Glide and dip2px need the activity. Without a
     * check report, the price's second character is masked. The button text and label also change
     * between the report and no-report cases.
     */
    private void setUserPhone() {
        if (getActivity() == null) return;
        RecoveryGoodCheckReportRespBean checkReportResp = nowModelBean.getRecoveryGoodCheckReportResp();
        String userPrice = NumUtil.doubleTrans(nowModelBean.getEstimatePrice());//估价金额
        if (checkReportResp != null) {
            modelPrice.setText(userPrice);
        } else {
            String hindPrice = "";
            // For example, "1299" becomes "1?99", and a one-character price becomes just "?".
            if (userPrice.length() > 1) {
                for (int i = 0; i < userPrice.length(); i++) {
                    if (i == 1) {
                        hindPrice += "?";
                    } else {
                        hindPrice += userPrice.charAt(i);
                    }
                }
            } else {
                hindPrice = "?";
            }
            modelPrice.setText(hindPrice);
        }
        modelName.setText(nowModelBean.getGoodsName());
        // Rounds all four corners by 2dp. The image path is appended to UrlConfig.imageUrl, and a
        // default image is shown if loading fails.
        RoundedCornersTransform transform = new RoundedCornersTransform(getActivity(), DisplayUtil.dip2px(getActivity(), 2));
        transform.setNeedCorner(true, true, true, true);
        Glide.with(getActivity())
                .load(UrlConfig.imageUrl + nowModelBean.getGoodsImg())
                .dontAnimate()
                .error(R.mipmap.ic_recycle_default_image)
                .apply(RequestOptions.bitmapTransform(transform))
                .into(modelImg);
        String estimateStatus = nowModelBean.getEstimateStatus();//Y/N 存在/不存在
        btnRecycle.setText(checkReportResp != null ? "换钱" : "测一测");
        tvHighestPrice.setText(checkReportResp != null ? "当前估价" : "最高可卖");
        // The name row shows only for "Y" and the select-model button only for "N". Any other
        // value hides both. INVISIBLE keeps their space in the layout.
        int modelNameVisibility = "Y".equals(estimateStatus) ? View.VISIBLE : View.INVISIBLE;
        llModelName.setVisibility(modelNameVisibility);
        VdsAgent.onSetViewVisibility(llModelName, modelNameVisibility);
        int selModelVisibility = "N".equals(estimateStatus) ? View.VISIBLE : View.INVISIBLE;
        btnSelModel.setVisibility(selModelVisibility);
        VdsAgent.onSetViewVisibility(btnSelModel, selModelVisibility);
        // GONE removes the tag's space entirely unless localFlag is "Y".
        int nativeVisibility = "Y".equals(nowModelBean.getLocalFlag()) ? View.VISIBLE : View.GONE;
        tagNative.setVisibility(nativeVisibility);
        VdsAgent.onSetViewVisibility(tagNative, nativeVisibility);
        testNumber.setText(String.valueOf(nowModelBean.getTotalEvaluateNum()));
    }

    /**
     * Runs for any failed request type, not only feed pages. It resets mPage and ends both the
     * refresh and load-more indicators as failed.
     */
    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        mPage = mLoadedPage;
        recommendSmart.finishRefresh(false);
        recommendSmart.finishLoadMore(false);
    }
}
