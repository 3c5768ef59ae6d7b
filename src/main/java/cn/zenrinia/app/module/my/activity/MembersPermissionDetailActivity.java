/*
 * Shows one member level's permissions as a paged carousel, with a matching tab strip and
 * indicator, and sends the action button to whatever each permission needs. start packs the level
 * and a starting index into the intent. initView reads them back, builds one fragment per
 * permission, wires the ViewPager2, the tab mediator and the indicator, then jumps to the starting
 * page. onTabSelected and onTabUnselected swap each tab's light and dark icons and set up the
 * button, and btnDetailClick acts on the selected tab. After a successful claim,
 * receiverPermissionSuccess refreshes the current fragment and runs onTabSelected again.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.MyTabLayoutMediator;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityMembersPermissionDetailBinding;
import cn.zenrinia.app.listener.BaseOnTabSelectedListener;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.module.my.adapter.MembersPermissionIndicatorAdapter;
import cn.zenrinia.app.module.my.bean.MembersCenterBean;
import cn.zenrinia.app.module.my.fragment.MembersPermissionFragment;
import cn.zenrinia.app.module.my.model.MembersPermissionDetailModel;
import cn.zenrinia.app.module.my.view.MembersPermissionDetailView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.PagePathUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class MembersPermissionDetailActivity extends BaseActivity<ActivityMembersPermissionDetailBinding, MembersPermissionDetailModel>
        implements MembersPermissionDetailView, BaseOnTabSelectedListener {

    /**
     * Intent extra keys written by start and read back in initView.
     */
    public static final String CUR_POSITION = "cur_position";
    public static final String LEVEL_DETAIL = "level_detail";

    /**
     * Level handed over by start. When it is null or has no permissions, initView returns before
     * building anything, and btnDetailClick checks the same condition.
     */
    private MembersCenterBean.LevelDetailListBean mLevelDetail;
    /**
     * One fragment per permission, in list order, so index i here, tab i and indicator item i all
     * refer to getPermissionList().get(i).
     */
    private List<Fragment> mFragments;
    private MembersPermissionIndicatorAdapter mIndicatorAdapter;

    /**
     * levelDetail travels as a Serializable extra because initView reads it with
     * getSerializableExtra. position is the page and tab to open on.
     */
    public static void start(Context context, MembersCenterBean.LevelDetailListBean levelDetail, int position) {
        Intent intent = new Intent(context, MembersPermissionDetailActivity.class);
        intent.putExtra(LEVEL_DETAIL, levelDetail);
        intent.putExtra(CUR_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected MembersPermissionDetailModel createModel() {
        return new MembersPermissionDetailModel(this);
    }

    @Override
    protected void initView() {
        mLevelDetail = (MembersCenterBean.LevelDetailListBean) getIntent().getSerializableExtra(LEVEL_DETAIL);
        // Defaults to page 0 when the caller gave no position.
        int intExtra = getIntent().getIntExtra(CUR_POSITION, 0);
        // Returning here leaves mIndicatorAdapter and mFragments null and registers no tab
        // listener, so the tab callbacks that use them are never wired up.
        if (mLevelDetail == null || CollectionUtils.isEmpty(mLevelDetail.getPermissionList())) {
            return;
        }
        mViewBinding.rlvIndicator.setLayoutManager(new HorizontalLinearLayoutManager(this));
        mIndicatorAdapter = new MembersPermissionIndicatorAdapter();
        mViewBinding.rlvIndicator.setAdapter(mIndicatorAdapter);

        List<MembersCenterBean.LevelDetailListBean.PermissionListBean> permissionList = mLevelDetail.getPermissionList();
        mIndicatorAdapter.setList(permissionList);
        mFragments = new ArrayList<>();
        for (MembersCenterBean.LevelDetailListBean.PermissionListBean permissionListBean : permissionList) {
            mFragments.add(MembersPermissionFragment.getInstance(permissionListBean));
        }
        // The inner RecyclerView gets the margin plus the dp_12 dimension as horizontal padding,
        // so neighbouring pages peek in at both edges. For example, with a 14 px margin and 12 px,
        // offsetPx is 26 px on each side.
        int pageMargin = getResources().getDimensionPixelOffset(R.dimen.dp_14);
        int offsetPx = getResources().getDimensionPixelOffset(R.dimen.dp_12) + pageMargin;
        // Relies on ViewPager2 holding its RecyclerView as child 0. setClipToPadding(false) lets
        // pages draw inside that padding.
        RecyclerView recyclerView = (RecyclerView) mViewBinding.vp.getChildAt(0);
        recyclerView.setPadding(offsetPx, mViewBinding.vp.getPaddingTop(), offsetPx, mViewBinding.vp.getPaddingBottom());
        recyclerView.setClipToPadding(false);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // The margin transformer adds a pageMargin gap between pages, and ScaleInTransformer,
        // given 0.75, scales the pages as they scroll. Both run through one composite because a
        // ViewPager2 takes only one transformer.
        compositePageTransformer.addTransformer(new MarginPageTransformer(pageMargin));
        compositePageTransformer.addTransformer(new ScaleInTransformer(0.75f));
        mViewBinding.vp.setPageTransformer(compositePageTransformer);
        // createFragment returns the prebuilt instance for each position instead of creating a new
        // one.
        mViewBinding.vp.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });
        // The listener is registered before the mediator attaches, so any selection made by the
        // mediator or by setCurrentItem below reaches onTabSelected, which needs the custom view
        // built in the callback.
        mViewBinding.tab.addOnTabSelectedListener(this);
        // For each tab, the callback inflates a custom icon-and-title view. Only the starting tab
        // gets the light icon; every other tab starts dark.
        new MyTabLayoutMediator(mViewBinding.tab, mViewBinding.vp, true, true, ((tab, position) -> {
            View view = LayoutInflater.from(this).inflate(R.layout.tab_members_permission, null);
            MembersCenterBean.LevelDetailListBean.PermissionListBean permissionListBean = permissionList.get(position);
            // This changes the bean itself. onTabSelected enables the button only when clickFlag
            // is "Y", so any permission with num > 0 becomes clickable, whatever the server sent.
            if (permissionListBean.getNum() > 0) {
                permissionListBean.setClickFlag("Y");
            }
            ImageView imgView = view.findViewById(R.id.img);
            TextView titleView = view.findViewById(R.id.title);
            GlideUtil.load(this, position == intExtra ? permissionListBean.getLightImg() : permissionListBean.getDarkImg(), imgView);
            titleView.setText(permissionListBean.getTitle());
            tab.setCustomView(view);
        })).attach();
        // Jumps without animation. The indicator is set directly as well, so it matches the
        // starting page even if no selection callback fires.
        mViewBinding.vp.setCurrentItem(intExtra, false);
        mIndicatorAdapter.setSelectPosition(intExtra);
    }

    @Override
    protected void initData() {

    }

    @BindClick(R.id.btn_detail)
    @Override
    protected void onClickListener(View view) {
        if (view.getId() != R.id.btn_detail) {
            return;
        }
        btnDetailClick();
    }

    /**
     * Steps are checked in order. For ids "9", "10" and "11", the label "去领取" means a claim
     * through the model. After that, "9" opens BatteryClassActivity with num, "8" opens the
     * address list with a permission_id extra, and "11" opens the warranty card. Everything else,
     * including a claimed "10", falls through to operation: 1 opens info in WebActivity, 2 opens
     * info as a page path, and any other value does nothing. Example: id "10", label "去体验",
     * operation 1 opens the web page.
     */
    private void btnDetailClick() {
        if (mLevelDetail == null || CollectionUtils.isEmpty(mLevelDetail.getPermissionList())) {
            return;
        }
        MembersCenterBean.LevelDetailListBean.PermissionListBean permissionListBean
                = mLevelDetail.getPermissionList().get(mViewBinding.tab.getSelectedTabPosition());
        String permissionId = permissionListBean.getPermissionId();
        String buttonName = mViewBinding.btnDetail.getText().toString();
        // The decision uses the label text that onTabSelected wrote, so these strings and the ones
        // set there must change together.
        if ("9".equals(permissionId) || "10".equals(permissionId) || "11".equals(permissionId)) {
            if ("去领取".equals(buttonName)) {
                // 未领取
                mModel.receiverPermission(permissionListBean);
                return;
            }
        }
        if ("9".equals(permissionId)) {
            BatteryClassActivity.start(this, permissionListBean.getNum());
            return;
        }
        if ("8".equals(permissionId)) {
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("permission_id", "8");
            startActivity(intent);
            return;
        }
        if ("11".equals(permissionId)) {
            WarrantyCardActivity.start(this);
            return;
        }
        int operation = permissionListBean.getOperation();
        String info = permissionListBean.getInfo();
        if (operation == 1) {
            WebActivity.start(this, info);
        } else if (operation == 2) {
            PagePathUtil.starPagePath(this, info);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        mIndicatorAdapter.setSelectPosition(position);
        // Uses the custom view the mediator callback attached to every tab.
        ImageView imgView = tab.getCustomView().findViewById(R.id.img);
        MembersCenterBean.LevelDetailListBean.PermissionListBean permissionListBean = mLevelDetail.getPermissionList().get(position);
        GlideUtil.load(this, permissionListBean.getLightImg(), imgView);
        String permissionId = permissionListBean.getPermissionId();
        if ("8".equals(permissionId) || "9".equals(permissionId) || "10".equals(permissionId) || "11".equals(permissionId)) {
            mViewBinding.btnDetail.setText(permissionListBean.getNum() > 0 ? "去体验" : "去领取");
            // For id "8", clickFlag "N" together with receiveFlag "Y" overrides the label. Because
            // num > 0 already forced clickFlag to "Y", this case only occurs with num of 0 or
            // less.
            if ("8".equals(permissionId) && "N".equals(permissionListBean.getClickFlag()) && "Y".equals(permissionListBean.getReceiveFlag())) {
                // 已领取
                mViewBinding.btnDetail.setText("已领取");
            }
            mViewBinding.btnDetail.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.btnDetail.setText(permissionListBean.getButtonName());
            int operation = permissionListBean.getOperation();
            mViewBinding.btnDetail.setVisibility(!TextUtils.isEmpty(permissionListBean.getButtonName()) && operation != 3 && operation != 0 ? View.VISIBLE : View.INVISIBLE);
        }
        // Enabled state depends only on clickFlag, so the button may show a label and still be
        // disabled.
        mViewBinding.btnDetail.setEnabled("Y".equals(permissionListBean.getClickFlag()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        ImageView imgView = tab.getCustomView().findViewById(R.id.img);
        MembersCenterBean.LevelDetailListBean.PermissionListBean permissionListBean = mLevelDetail.getPermissionList().get(position);
        GlideUtil.load(this, permissionListBean.getDarkImg(), imgView);
    }

    @Override
    public void receiverPermissionSuccess() {
        showToast(R.string.permission_detail_toast_receiver_success);
        int position = mViewBinding.tab.getSelectedTabPosition();
        // The cast holds because initView fills mFragments only with MembersPermissionFragment
        // instances.
        MembersPermissionFragment membersPermissionFragment = (MembersPermissionFragment) mFragments.get(position);
        membersPermissionFragment.setPermissionNum();
        onTabSelected(mViewBinding.tab.getTabAt(position));
    }
}
