/*
 * Shows articles grouped into tabs. initData requests the tabs with code 7, and onSuccess fills a
 * horizontal tab row, placed as the header of the article list, then selects the first tab and
 * requests its articles with code 8. Tab clicks, pull-to-refresh and load-more all go through
 * getListData, and onSuccess either appends or replaces articles while tracking mPage. Clicking an
 * article reports a read, sends an analytics event and opens a web page or the detail screen,
 * sometimes after a notification prompt that appears at most once a day; the play button opens a
 * video player.
 */
package cn.zenrinia.app.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.OpenNotifyDialog;
import cn.zenrinia.app.model.ChildInfoModel;
import cn.zenrinia.app.ui.activity.InfoDetailActivity;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.activity.PlayVideoActivity;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.ui.adapter.RlvInfoTabAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.UploadReadNumUtil;
import cn.zenrinia.beanlibrary.ChildInfoBean;
import cn.zenrinia.beanlibrary.InfoTabBean;
import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.ChannelUtil;
import cn.zenrinia.utils.DisplayUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ChildInfoFragment extends BaseFragment<ChildInfoModel> {
    @BindView(R.id.childInfoRlv)
    RecyclerView childInfoRlv;
    /**
     * Drives the tab row, which the article list shows as its header.
     */
    private RlvInfoTabAdapter tabAdapter;
    /**
     * Last article page received; only onSuccess for code 8 changes it.
     */
    private int mPage = 1;
    /**
     * Id of the current tab; it stays empty until tabs arrive.
     */
    private String id;
    private InfoAdapter infoAdapter;
    @BindView(R.id.infoSmart)
    MySmartLayout infoSmart;

    public static ChildInfoFragment getInstance(){
        return new ChildInfoFragment();
    }

    @Override
    protected ChildInfoModel setModel() {
        return new ChildInfoModel();
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this,"分毫-资讯页");
        childInfoRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        childInfoRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Position 0 is the tab header added with addHeaderView, so it gets no bottom gap
                // while each article row gets 10dp below it. Every row, the header included, gets
                // 15dp on the left and right.
                if (parent.getLayoutManager().getPosition(view) != 0){
                    outRect.bottom = DisplayUtil.dip2px(10);
                }
                outRect.left = DisplayUtil.dip2px(15);
                outRect.right = DisplayUtil.dip2px(15);
            }
        });

        RecyclerView tabRlv = new RecyclerView(getActivity());
        // The tab row is created in code with full width and a fixed height of 47dp.
        tabRlv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(47)));
        tabRlv.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        tabRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int count = parent.getLayoutManager().getItemCount();
                // Every tab except the last gets 10dp on its right, so the gaps fall only between
                // tabs.
                if (parent.getLayoutManager().getPosition(view) != count - 1)
                    outRect.right = SizeUtils.dp2px(10);
            }
        });
        tabAdapter = new RlvInfoTabAdapter();
        tabRlv.setAdapter(tabAdapter);

        infoAdapter = new InfoAdapter();
        infoAdapter.addHeaderView(tabRlv);//添加头部
        childInfoRlv.setAdapter(infoAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Switching tabs replaces the list: loadType 0 makes onSuccess call setList and
                // set mPage back to 1. The no-more flag is cleared first so that load-more works
                // again for the new tab.
                id = tabAdapter.getItem(position).getId();
                tabAdapter.setSelectPosition(position);
                tabAdapter.notifyDataSetChanged();
                infoSmart.setNoMoreData(false);
                getListData(0);
            }
        });

        infoSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Refresh uses loadType 1 and load-more uses 2. getListData asks for page 1 or
                // for the page after mPage.
                getListData(1);
            }

            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                getListData(2);
            }
        });

        infoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Every item click reports a read for the item before its type decides where to
                // go.
                ChildInfoBean listBean = infoAdapter.getItem(position);
                //上传阅读量
                UploadReadNumUtil.getInstance().upLoad(listBean.getId());

                // Type 0 is an article and type 1 a video, matching the layouts registered in
                // InfoAdapter; any other type stops after the read is reported.
                switch (listBean.getItemType()){
                    case 0:
                        // When logged out, user_id is sent as a fixed placeholder instead of the
                        // account id; browse_time and end_time are always sent empty.
                        GIoUtil.track("A02_02", MapUtil.getInstance()
                                .put("articleClass", "资讯文章")
                                .put("articleType", "文章")
                                .put("articleAuth", listBean.getAuth())
                                .put("articleId", listBean.getId())
                                .put("articleTitle", listBean.getName())
                                .put("id", listBean.getId())
                                .put("article_id",listBean.getId())
                                .put("user_id", BaseApplication.isLogout() ? "无" : BaseApplication.logonInfo.getUserInfo().getId())
                                .put("type","文章")
                                .put("browse_time","")
                                .put("end_time","")
                                .put("create_time",listBean.getCreateTime())
                                .put("title",listBean.getName())
                                .getMap());

                        // An article with its own URL opens in WebActivity and never triggers the
                        // notification prompt. Any other article opens InfoDetailActivity, unless
                        // the prompt is shown; in that case the prompt's page button opens it.
                        if (!TextUtils.isEmpty(listBean.getArticleUrl())){
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("url", listBean.getArticleUrl());
                            intent.putExtra("title", listBean.getName());
                            startActivity(intent);
                        }else {

                            // True means the dialog has taken over navigation, so nothing more is
                            // opened here.
                            if (openNotifyDialog(listBean)) return;

                            Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
                            intent.putExtra("id", listBean.getId());
                            startActivity(intent);
                        }
                        break;

                    case 1:
                        GIoUtil.track("A01_03", MapUtil.getInstance()
                                .put("articleType", "视屏")
                                .put("articleId", listBean.getId())
                                .put("articleAuth", listBean.getAuth())
                                .put("articleTitle", listBean.getName())
                                .put("id", listBean.getId())
                                .put("article_id", listBean.getId())
                                .put("user_id",BaseApplication.isLogout() ? "无" : BaseApplication.logonInfo.getUserInfo().getId())
                                .put("type", "视频")
                                .put("browse_time","")
                                .put("end_time","")
                                .put("create_time",listBean.getCreateTime())
                                .put("title",listBean.getName())
                                .getMap());

                        // Videos also open the detail screen on an item click; playback starts
                        // only from the playVideo child view.
                        Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
                        intent.putExtra("id", listBean.getId());
                        startActivity(intent);
                        break;

                }

            }
        });

        // The id has to be registered for the child-click listener below to receive taps on that
        // view.
        infoAdapter.addChildClickViewIds(R.id.playVideo);
        infoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChildInfoBean listBean = infoAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.playVideo:
                        Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
                        intent.putExtra("videoUrl", listBean.getVideoUrl());
                        intent.putExtra("image", listBean.getImage());
                        intent.putExtra("name", listBean.getName());
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    /**
     * Returns true only when it shows the dialog. That needs an entry for key "2" in
     * MainActivity.sOpenNotifyMap, a date stored under NotifyPopupLastDate that differs from
     * today's yyyy-MM-dd string, and NotificationUtil.checkNotification returning false. Showing
     * the dialog saves today's date, so this method shows it at most once per calendar day.
     */
    private boolean openNotifyDialog(ChildInfoBean listBean) {
        boolean show = false;
        if (MainActivity.sOpenNotifyMap != null && MainActivity.sOpenNotifyMap.get("2") != null){
            OpenNotifyDialogBean dialogBean = MainActivity.sOpenNotifyMap.get("2");
            SPUtils spUtils = SPUtils.getInstance();
            String yymmdd = spUtils.getString("NotifyPopupLastDate");
            String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
            if (today.equals(yymmdd)) return false;

            boolean checkNotification = NotificationUtil.checkNotification(requireActivity());
            if (checkNotification) return false;
            show = true;
            OpenNotifyDialog openNotifyDialog = new OpenNotifyDialog(requireActivity(), dialogBean);
            openNotifyDialog.setOnListener(new OpenNotifyDialog.OnListener() {
                @Override
                public void onToPage() {
                    Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
                    intent.putExtra("id", listBean.getId());
                    startActivity(intent);
                    // Only the page button dismisses the dialog; the notification-settings button
                    // leaves it open.
                    openNotifyDialog.dismiss();
                }

                @Override
                public void onToNotify() {
                    NotificationUtil.go2cNotificationManager(requireActivity());
                }
            });
            openNotifyDialog.show();
            VdsAgent.showDialog((Dialog) openNotifyDialog);
            // The date is saved only after showing, so an early return leaves the stored date as
            // it was and the prompt can still appear later that day.
            spUtils.put("NotifyPopupLastDate",today);
        }
        return show;
    }

    @Override
    protected void initData() {
        super.initData();
        // Request code 7 loads the tabs; the matching onSuccess branch starts the first article
        // load.
        mPresenter.getData(7, 0);
    }

    public void getListData(int loadType){
        // No list request is sent until a tab id is known. Load-more asks for the next page, and
        // mPage advances once it arrives. Any other load type asks for page 1, and mPage returns
        // to 1 once it arrives, so a refresh followed by two load-mores asks for page 3.
        if (TextUtils.isEmpty(id)) return;
        mPresenter.getData(8, loadType, id, loadType == 2 ? mPage + 1 : 1);
    }

    @Override
    public void onSuccess(int what, int loadType, Object data) {
        if (what == 7){
            List<InfoTabBean> list = (List<InfoTabBean>) data;
            // On the "huawei" channel, the tab whose id equals the fixed literal is removed before
            // display; only the first match is removed.
            if (ChannelUtil.getChannelInfo(getActivity()).equals("huawei")) {
                if (list != null){
                    for (int i = 0; i < list.size(); i++) {
                        if ("f41614dec34c11ea8a165254b26bb4ee".equals(list.get(i).getId())) {
                            list.remove(i);
                            break;
                        }
                    }
                }
            }

            // The tab row is updated before the empty check, so it changes even when no tabs come
            // back; in that case no article request follows.
            tabAdapter.setList(list);
            if (list == null || list.isEmpty()) return;
            // The first tab becomes current, and its articles load as a replacement (loadType 0).
            id = list.get(0).getId();
            getListData(0);
        }

        if (what == 8){
            BaseListBean<ChildInfoBean> listData = (BaseListBean<ChildInfoBean>) data;
            // Load-more appends its page and raises mPage by one; a refresh or tab switch replaces
            // the list and sets mPage back to 1.
            if (loadType == 2) {
                infoSmart.finishLoadMore(0);
                mPage++;
                infoAdapter.addData(listData.getList());
            } else {
                infoSmart.finishRefresh();
                mPage = 1;
                infoAdapter.setList(listData.getList());
            }
            // Both paths set the no-more flag from hasNextPage, so a replaced list can turn
            // load-more back on.
            infoSmart.setNoMoreData(!listData.isHasNextPage());
        }

    }

    @Override
    public void onServiceFail(int what, String message) {
        // Runs for any request code, including the tab request, so the refresh layout leaves its
        // loading state whichever request failed.
        infoSmart.failFinish();
    }

    @Override
    public void onFail(int what, String message) {
        super.onFail(what, message);
        infoSmart.failFinish();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_child_info;
    }

    /**
     * Two row types, keyed by each ChildInfoBean's item type: 0 uses the article layout and 1 the
     * video layout. Both bind the title, tag, author, read count and an image with corner radius
     * 5; convert leaves any other type unbound.
     */
    public class InfoAdapter extends BaseMultiItemQuickAdapter<ChildInfoBean, BaseViewHolder> {
        public InfoAdapter(){
            addItemType(0,R.layout.item_info_layout);
            addItemType(1,R.layout.item_child_info_video);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, ChildInfoBean item) {
            switch (holder.getItemViewType()){
                case 0:
                    ImageView image0 = (ImageView) holder.findView(R.id.image);
                    GlideUtil.loadRoundImage(getContext(),item.getImage(),image0,5);
                    holder.setText(R.id.title, item.getName());
                    holder.setText(R.id.tag, item.getTag());
                    holder.setText(R.id.auth, item.getAuth());
                    // Adding an empty string turns the read count into text, so the String
                    // overload of setText is used.
                    holder.setText(R.id.browseNum, item.getReadNum()+"");
                    break;

                case 1:
                    holder.setText(R.id.title, item.getName());
                    holder.setText(R.id.tag, item.getTag());
                    holder.setText(R.id.auth, item.getAuth());
                    holder.setText(R.id.browseNum, item.getReadNum()+"");

                    ImageView image1 = (ImageView) holder.findView(R.id.image);
                    GlideUtil.loadRoundImage(getContext(),item.getImage(),image1,5);
                    break;
            }
        }
    }
}
