/*
 * Shows the member center page: the model loads the data in initData, and again in onNewIntent,
 * then hands it back through setData, which fills the level pager, the banner and the two
 * recommend images. The last data is kept in mData, which the page-change callback and the click
 * handlers all read. Swiping the level pager updates the header text and the permission grid for
 * that level. The static start method opens the page only for a logged-in user; otherwise the
 * intent goes to the login flow.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.BannerImageAdapter;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityMembersCenterBinding;
import cn.zenrinia.app.module.my.adapter.MembersPermissionAdapter;
import cn.zenrinia.app.module.my.bean.MembersCenterBean;
import cn.zenrinia.app.module.my.fragment.MembersLevelFragment;
import cn.zenrinia.app.module.my.model.MembersCenterModel;
import cn.zenrinia.app.module.my.view.MembersCenterView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;
import cn.zenrinia.app.widget.BannerIndicator;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心
 */
public class MembersCenterActivity extends BaseActivity<ActivityMembersCenterBinding, MembersCenterModel> implements MembersCenterView, OnItemClickListener {

    /**
     * Set by setData and null until the first response arrives. The page callback checks for null
     * here, but the click handlers assume data is already loaded.
     */
    private MembersCenterBean mData;
    private MembersPermissionAdapter mMembersPermissionAdapter;

    /**
     * Runs on user swipes and also on the setCurrentItem call in setLevelData. position indexes
     * the level list directly, because the pager holds one fragment per list entry.
     */
    private final ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (mData == null || CollectionUtils.isEmpty(mData.getLevelDetailList())) {
                return;
            }
            MembersCenterBean.LevelDetailListBean levelDetailListBean = mData.getLevelDetailList().get(position);
            mViewBinding.tvTakeEffect.setText(
                    "Y".equals(levelDetailListBean.getCurrentLevelFlag()) ?
                            getString(R.string.members_center_tv_take_effect) :
                            getString(R.string.members_center_tv_level_permission, levelDetailListBean.getLevelName())
            );
            // The level whose end growth equals the overall max is treated as the top level:
            // endGrowth 10000 with maxGrowth 10000 picks the "level more permission" text.
            boolean isMaxLevel = levelDetailListBean.getEndGrowth() == mData.getMaxGrowth();
            mViewBinding.tvLevelPermission.setText(isMaxLevel ? R.string.members_center_tv_level_more_permission : R.string.members_center_tv_more_permission);
            mViewBinding.takeEffectPermissionNum.setText(String.valueOf(levelDetailListBean.getLightNum()));
            // Guards the case where a page is selected before initView has created the adapter.
            if (mMembersPermissionAdapter != null) {
                mMembersPermissionAdapter.setList(levelDetailListBean.getPermissionList());
                mMembersPermissionAdapter.setTakeEffectPermissionNum(levelDetailListBean.getLightNum());
            }
        }
    };

    /**
     * When logged in, starts the page at once. Otherwise the same intent is handed to
     * LoginUtil.login instead of being started here.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MembersCenterActivity.class);
        if (LoginUtil.isLogin()) {
            context.startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    @Override
    protected MembersCenterModel createModel() {
        return new MembersCenterModel(this);
    }

    /**
     * Reloads when an existing instance receives a new intent. The result comes back through
     * setData, which rebuilds the pager.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        mModel.getData();
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        // Four-column grid with vertical scrolling turned off, so all permission rows lay out
        // inside the page instead of scrolling on their own.
        mViewBinding.rlvPermission.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mMembersPermissionAdapter = new MembersPermissionAdapter();
        mViewBinding.rlvPermission.setAdapter(mMembersPermissionAdapter);
        // The banner starts with an empty list; setData supplies the real entries later.
        mViewBinding.bannerRmd.setAdapter(new BannerImageAdapter(new ArrayList()))
                .setIndicator(new BannerIndicator(MembersCenterActivity.this))
                .addBannerLifecycleObserver(MembersCenterActivity.this);
        // Posted so it runs after layout, when getTop and getHeight return measured values. For
        // example, a top of 600px plus a 120px title bar plus the 10dp offset gives the background
        // height.
        mViewBinding.getRoot().post(() -> {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewBinding.viewBg1.getLayoutParams();
            layoutParams.height = mViewBinding.llPermission.getTop() + mViewBinding.titleBar.getHeight() + getResources().getDimensionPixelOffset(R.dimen.dp_10);
            mViewBinding.viewBg1.setLayoutParams(layoutParams);
        });
        mMembersPermissionAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        mModel.getData();
    }

    /**
     * The two recommend images share one handler, which picks the entry by the view clicked.
     */
    @BindClick({R.id.btn_order, R.id.img_rmd1, R.id.img_rmd2})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_order:
                // 会员订单
                MembersOrderActivity.start(this);
                break;
            case R.id.img_rmd1:
            case R.id.img_rmd2:
                imgRmdClick(view);
                break;
        }
    }

    /**
     * mData must be assigned before setLevelData, which reads it.
     */
    @Override
    public void setData(MembersCenterBean data) {
        mData = data;
        setLevelData();
        mViewBinding.bannerRmd.setDatas(data.getBannerRmdList())
                .setOnBannerListener((o, position) -> {
                    MembersCenterBean.SwiperListBean swiperBean = data.getSwiperList().get(position);
                    String operation = swiperBean.getOperation();
                    String info = swiperBean.getInfo();
                    // OUT opens a web page, IN an in-app page path and APPID a mini program; any
                    // other operation does nothing.
                    if ("OUT".equals(operation)) {
                        WebActivity.start(MembersCenterActivity.this, info);
                    } else if ("IN".equals(operation)) {
                        PagePathUtil.starPagePath(MembersCenterActivity.this, info);
                    } else if ("APPID".equals(operation)) {
                        WeChatUtil.getInstance().startMini(info);
                    }
                });
        List<MembersCenterBean.RecommendPositionListBean> recommendPositionList = data.getRecommendPositionList();
        if (CollectionUtils.isNotEmpty(recommendPositionList)) {
            for (int i = 0; i < recommendPositionList.size(); i++) {
                MembersCenterBean.RecommendPositionListBean item = recommendPositionList.get(i);
                // Only entries of type "no" get an image. Index 0 loads into imgRmd1 and every
                // later index into imgRmd2.
                if ("no".equals(item.getType())) {
                    String appImgUrl = item.getAppImgUrl();
                    ActivityMembersCenterBinding binding = mViewBinding;
                    GlideUtil.load(this, appImgUrl, i == 0 ? binding.imgRmd1 : binding.imgRmd2);
                }
            }
        }
    }

    /**
     * Passes the level currently shown in the pager, together with the tapped permission position
     * i, to the detail page.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // 权益点击跳转会员等级权益详情
        List<MembersCenterBean.LevelDetailListBean> levelDetailList = mData.getLevelDetailList();
        if (CollectionUtils.isEmpty(levelDetailList)) {
            return;
        }
        int currentItem = mViewBinding.vpLevel.getCurrentItem();
        MembersCenterBean.LevelDetailListBean data = levelDetailList.get(currentItem);
        MembersPermissionDetailActivity.start(this, data, i);
    }

    /**
     * Builds the level pager. Equal side padding of offset plus margin, with clipToPadding off,
     * lets neighbouring pages show at the edges. The margin transformer spaces the pages and the
     * scale transformer resizes the pages away from the centre. An empty level list returns early
     * and leaves the pager untouched.
     */
    private void setLevelData() {
        List<MembersCenterBean.LevelDetailListBean> levelDetailList = mData.getLevelDetailList();
        if (CollectionUtils.isEmpty(levelDetailList)) {
            return;
        }
        int marginPx = getResources().getDimensionPixelOffset(R.dimen.dp_11);
        int offsetPx = getResources().getDimensionPixelOffset(R.dimen.dp_13);
        // ViewPager2 keeps its internal RecyclerView as child 0, so the padding is set there
        // rather than on the pager.
        RecyclerView recyclerView = (RecyclerView) mViewBinding.vpLevel.getChildAt(0);
        int paddingLeft = offsetPx + marginPx;
        recyclerView.setPadding(paddingLeft, mViewBinding.vpLevel.getPaddingTop(),
                paddingLeft, mViewBinding.vpLevel.getPaddingBottom());
        recyclerView.setClipToPadding(false);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(marginPx));
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        mViewBinding.vpLevel.setPageTransformer(compositePageTransformer);
        List<Fragment> fragments = new ArrayList<>();
        for (MembersCenterBean.LevelDetailListBean bean : levelDetailList) {
            MembersLevelFragment fragment = MembersLevelFragment.getInstance(bean, mData.getMaxGrowth());
            fragments.add(fragment);
        }
        // Registered before the adapter and setCurrentItem, so the first selection already updates
        // the labels and the grid.
        mViewBinding.vpLevel.registerOnPageChangeCallback(mOnPageChangeCallback);
        mViewBinding.vpLevel.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Starts on the first level flagged "Y", or on 0 if no level is flagged. Passing false
        // skips the scroll animation.
        int currentIndex = 0;
        for (int i = 0; i < levelDetailList.size(); i++) {
            MembersCenterBean.LevelDetailListBean bean = levelDetailList.get(i);
            if ("Y".equals(bean.getCurrentLevelFlag())) {
                // 当前等级
                currentIndex = i;
                break;
            }
        }
        mViewBinding.vpLevel.setCurrentItem(currentIndex, false);
    }

    /**
     * imgRmd1 maps to entry 0 and imgRmd2 to entry 1. A click does nothing when the list is null
     * or too short. The entry type is not checked here.
     */
    private void imgRmdClick(View v) {
        List<MembersCenterBean.RecommendPositionListBean> recommendPositionList = mData.getRecommendPositionList();
        if (recommendPositionList == null) return;
        MembersCenterBean.RecommendPositionListBean bean = null;
        if (v == mViewBinding.imgRmd1) {
            if (recommendPositionList.size() >= 1) {
                bean = recommendPositionList.get(0);
            }
        } else if (v == mViewBinding.imgRmd2) {
            if (recommendPositionList.size() >= 2) {
                bean = recommendPositionList.get(1);
            }
        }
        if (bean == null) return;
        String appOperationType = bean.getAppOperationType();
        String appOperationInfo = bean.getAppOperationInfo();
        // out_url opens a web page, page_path an in-app path and mini_program a mini program; any
        // other type is ignored.
        if ("out_url".equals(appOperationType)) {
            WebActivity.start(this, appOperationInfo);
        } else if ("page_path".equals(appOperationType)) {
            PagePathUtil.starPagePath(this, appOperationInfo);
        } else if ("mini_program".equals(appOperationType)) {
            WeChatUtil.getInstance().startMini(appOperationInfo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the callback registered in setLevelData.
        mViewBinding.vpLevel.unregisterOnPageChangeCallback(mOnPageChangeCallback);
    }

}
