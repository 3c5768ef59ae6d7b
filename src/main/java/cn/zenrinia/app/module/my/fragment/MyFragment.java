/*
 * Drives the user's own profile page: profile figures, order badges, a grid of service shortcuts,
 * recommendation banners and the nearest offline store. MyModel is built with this fragment as its
 * view and does the fetching, and the MyView callbacks here (setMyInfo, setRecommendImg,
 * addOtherData, setOfflineStore, setSignText, go2ServicePolicy) write its results into the
 * binding. initView sets up the layout and the grid, initData asks for banners and the store, and
 * onStart refreshes the notification tip and profile data every time the page becomes visible.
 * EventBus events adjust red dots and the coupon count in place, and taps route to other screens,
 * some only after login.
 */
package cn.zenrinia.app.module.my.fragment;

import android.content.Intent;
import android.location.Location;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.data.RedDotInfoBean;
import cn.zenrinia.app.databinding.FragmentMyBinding;
import cn.zenrinia.app.manager.RedDotInfoManager;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.module.my.activity.BindRmdActivity;
import cn.zenrinia.app.module.my.activity.ChangeModelEvaluateActivity;
import cn.zenrinia.app.module.my.activity.CollectGoodsActivity;
import cn.zenrinia.app.module.my.activity.CooperationActivity;
import cn.zenrinia.app.module.my.activity.FansListActivity;
import cn.zenrinia.app.module.my.activity.FbStoreActivity;
import cn.zenrinia.app.module.my.activity.GoodsOrderListActivity;
import cn.zenrinia.app.module.my.activity.IronFansActivity;
import cn.zenrinia.app.module.my.activity.MembersCenterActivity;
import cn.zenrinia.app.module.my.activity.MyCouponActivity;
import cn.zenrinia.app.module.my.activity.MyWalletActivity;
import cn.zenrinia.app.module.my.activity.OfflineStoreDetailActivity;
import cn.zenrinia.app.module.my.activity.OfflineStoreListActivity;
import cn.zenrinia.app.module.my.activity.OrderCommentActivity;
import cn.zenrinia.app.module.my.activity.RecycleOrderListActivity;
import cn.zenrinia.app.module.my.activity.SettingActivity;
import cn.zenrinia.app.module.my.activity.UserHomePageActivity;
import cn.zenrinia.app.module.my.activity.WarrantyCardActivity;
import cn.zenrinia.app.module.my.bean.MyInfoBean;
import cn.zenrinia.app.module.my.bean.MyRecommendImgBean;
import cn.zenrinia.app.module.my.bean.MyRlvOtherBean;
import cn.zenrinia.app.module.my.bean.MyRlvOtherData;
import cn.zenrinia.app.module.my.bean.OfflineStoreBean;
import cn.zenrinia.app.module.my.model.MyModel;
import cn.zenrinia.app.module.my.view.MyView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<FragmentMyBinding, MyModel>
        implements MyView, OnItemClickListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Holds the eight fixed shortcuts from setOtherRlv, in that order, followed by any items
     * addOtherData appends. Position 0 is always the focus shortcut, which the red-dot code relies
     * on.
     */
    private BaseQuickAdapter<MyRlvOtherData, BaseViewHolder> mServiceAdapter;
    /**
     * Both banner beans stay null until setRecommendImg runs, so go2RmdDetail ignores taps that
     * come before the data.
     */
    private MyRecommendImgBean mRecommendImg1;
    private MyRecommendImgBean mRecommendImg2;
    /**
     * Null until the first setMyInfo. go2OrderComment and the coupon event in receiver check for
     * this.
     */
    private MyInfoBean mMyData;
    /**
     * Only assigned by setOfflineStore, and only when the store has a non-empty id.
     */
    private OfflineStoreBean mOfflineStore;
    private MyRlvOtherBean mServices;
    private MyRlvOtherBean mTraining;
    /**
     * Passed unchanged to the model and to both offline-store screens.
     */
    private Location mLocation;

    public static MyFragment getInstance() {
        return new MyFragment();
    }

    @Override
    protected MyModel createModel() {
        return new MyModel(this);
    }

    @Override
    protected void initView(View view) {
        // Registration happens here and unregistration happens in onDestroy, so receiver stays
        // subscribed for the whole fragment lifetime, not just while the view is shown.
        BusUtil.register(this);
        GIOUtil.setPageName(this, "\"我的\"页");
        setBarHeightAndScrollMargin();
        setTextType();
        // Builds mServiceAdapter. Until it exists, receiver skips every red-dot event.
        setOtherRlv();
        setOpenNotification();
        // Each expandClickArea call enlarges the touch target by the given dimension without
        // changing the layout: 15dp for settings and 10dp for the fan counts.
        ClickUtils.expandClickArea(mViewBinding.btnSetting, getResources().getDimensionPixelSize(R.dimen.dp_15));
        ClickUtils.expandClickArea(mViewBinding.fanNumber, getResources().getDimensionPixelSize(R.dimen.dp_10));
        ClickUtils.expandClickArea(mViewBinding.ironNumber, getResources().getDimensionPixelSize(R.dimen.dp_10));
        mViewBinding.scroll.setOnScrollChangeListener(this);
        // The model picks a string resource and hands it back through setSignText.
        mModel.setSignText();
    }

    @Override
    protected void initData() {
        mModel.getRecommendImg();
        // Results come back through setOfflineStore. Store id, name and distance are filled in
        // there.
        mModel.getOfflineStoreRecent(mLocation);
    }

    @Override
    public void setWxService(boolean wxService) {
    }

    @Override
    public void onStart() {
        // Runs on every return to the page, for example after a login or the system notification
        // settings. That way the tip and the profile reflect changes made elsewhere.
        super.onStart();
        setOpenNotification();
        setData();
    }

    /**
     * Delivered on the main thread, so the binding can be touched directly. Event codes not listed
     * here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData busData) {
        switch (busData.event) {
            case 50:
                // Raises the coupon count by one locally, without fetching again. Before the first
                // setMyInfo the event is dropped, and the next setMyInfo replaces the count
                // anyway.
                if (mMyData != null) {
                    mMyData.setCouponNum(mMyData.getCouponNum() + 1);
                    mViewBinding.couponNum.setText(String.valueOf(mMyData.getCouponNum()));

                    mViewBinding.couponRedDot.setVisibility(View.VISIBLE);
                }
                break;
            case 25:
            case 32:
                if (mServiceAdapter != null) {
                    // Only adapter position 0 carries this red dot. Positions follow the fixed
                    // order built in setOtherRlv; items from addOtherData are only appended after
                    // them.
                    MyRlvOtherData item = mServiceAdapter.getItem(0);
                    item.redDotFlag = 1;
                    mServiceAdapter.notifyItemChanged(0);
                }
                break;
            case 34:
                if (mServiceAdapter != null) {
                    // Clears the red dot on the position-0 shortcut. Codes 25 and 32 set it
                    // instead.
                    MyRlvOtherData item = mServiceAdapter.getItem(0);
                    item.redDotFlag = 0;
                    mServiceAdapter.notifyItemChanged(0);
                }
                break;
            case 23:
                if (mServiceAdapter != null) {
                    // Re-reads both the coupon dot and the position-0 dot from RedDotInfoManager,
                    // instead of toggling them.
                    RedDotInfoBean redDotInfo = RedDotInfoManager.getInstance().getRedDotInfo();
                    // Like setMyInfo, only a flag value of exactly 1 shows the coupon dot. Any
                    // other value hides it.
                    mViewBinding.couponRedDot.setVisibility(redDotInfo.getCouponFlag() == 1 ? View.VISIBLE : View.INVISIBLE);
                    MyRlvOtherData item = mServiceAdapter.getItem(0);
                    item.redDotFlag = redDotInfo.getFollowFlag();
                    mServiceAdapter.notifyItemChanged(0);
                }
                break;
        }
    }

    @BindClick({R.id.view_fb, R.id.img_header, R.id.view_coupon, R.id.btn_comment_order,
            R.id.btn_my_buy, R.id.btn_my_recycle, R.id.view_wallet, R.id.fan_number,
            R.id.iron_number, R.id.view_collect, R.id.cl_offline_store,
            R.id.img_recommend1, R.id.img_recommend2, R.id.btn_open_notification, R.id.btn_bind_rmd,
            R.id.img_members_level, R.id.tv_offline_store_more, R.id.btn_setting,
            R.id.user_name})
    @Override
    protected void onClickListener(View view) {
        // Only ids listed in the BindClick annotation above reach this switch. Adding a case
        // without adding its id to that list has no effect.
        switch (view.getId()) {
            case R.id.view_fb:
                go2FbStore();
                break;
            case R.id.img_recommend1:
            case R.id.img_recommend2:
                go2RmdDetail(view);
                break;
            case R.id.btn_open_notification:
                NotificationUtil.go2cNotificationManager(requireActivity());
                break;
            case R.id.view_collect:
                CollectGoodsActivity.Companion.start(requireActivity());
                break;
            case R.id.view_wallet:
                GIOUtil.track("wallet");
                MyWalletActivity.start(requireActivity());
                break;
            case R.id.view_coupon:
                GIOUtil.track("coupon");
                go2Coupon();
                break;
            case R.id.img_header:
                GIOUtil.track("avatar");
                UserHomePageActivity.start(requireActivity(), null);
                break;
            case R.id.btn_comment_order:
                go2OrderComment();
                break;
            case R.id.btn_my_buy:
                GoodsOrderListActivity.start(requireActivity());
                break;
            case R.id.btn_my_recycle:
                GIOUtil.setEvar("recovery_attribution","我的页_我卖出的");
                RecycleOrderListActivity.start(requireActivity());
                break;
            case R.id.fan_number:
                FansListActivity.start(requireActivity(), "fans");
                break;
            case R.id.iron_number:
                IronFansActivity.start(requireActivity());
                break;
            case R.id.btn_bind_rmd:
                go2BindRmd();
                break;
            case R.id.img_members_level:
                MembersCenterActivity.start(requireActivity());
                break;
            case R.id.cl_offline_store:
                go2StoreDetail();
                break;
            case R.id.tv_offline_store_more:
                go2StoreMore();
                break;
            case R.id.btn_setting:
                go2Setting();
                break;
            case R.id.user_name:
                // For a logged-in user, tapping the name does nothing.
                if (LoginUtil.isLogout()) {
                    LoginUtil.login();
                }
                break;
        }
    }

    private void go2StoreMore() {
        OfflineStoreListActivity.Companion.start(requireActivity(), mLocation);
    }

    private void go2StoreDetail() {
        // Tapping the card before a valid store arrives does nothing, because setOfflineStore only
        // stores beans with an id.
        if (mOfflineStore == null || TextUtils.isEmpty(mOfflineStore.getId())) return;
        OfflineStoreDetailActivity.Companion.start(requireActivity(), mLocation, mOfflineStore.getId());
    }

    private void go2OrderComment() {
        // Both guards make the tap do nothing until profile data with a pending review order has
        // loaded.
        if (mMyData == null) return;
        MyInfoBean.WaitCommentOrderDetailBean waitCommentOrderDetail = mMyData.getWaitCommentOrderDetail();
        if (waitCommentOrderDetail == null) return;
        OrderCommentActivity.start(requireActivity(), waitCommentOrderDetail.getOrderId(),
                waitCommentOrderDetail.getGoodsImage(),
                waitCommentOrderDetail.getTitle());
    }

    private void go2RmdDetail(View view) {
        MyRecommendImgBean data = null;
        // Tells the two banners apart by view identity and records which window was tapped before
        // the bean is checked.
        if (view == mViewBinding.imgRecommend1) {
            data = mRecommendImg1;
            GIOUtil.track("clickMineFirstWindow");
            GIOUtil.setEvar("recovery_attribution","我的_窗口1");
        } else if (view == mViewBinding.imgRecommend2) {
            data = mRecommendImg2;
            GIOUtil.track("clickMineSecondWindow");
            GIOUtil.setEvar("recovery_attribution","我的_窗口2");
        }
        if (data == null) return;
        int type = data.getType();
        String info = data.getInfo();
        // type selects the target. 1 opens info as a web page, 2 treats info as an in-app page
        // path, 3 starts a WeChat mini program with info. Any other type does nothing.
        if (type == 1) {
            if (info.contains("inviteFriends")) {
                GIOUtil.setEvar("invite_evar","我的页面");
            }
            WebActivity.start(requireActivity(), info);
        } else if (type == 2) {
            // Example: a type 2 banner whose info contains "recyle" sets the recovery attribution
            // variable first, then navigates.
            if (info.contains("recyle")){
                GIOUtil.setEvar("recovery_evar","我的页面窗口");
            }
            PagePathUtil.starPagePath(getActivity(), info);
        } else if (type == 3) {
            WeChatUtil.getInstance().startMini(info);
        }
    }

    private void go2FbStore() {
        Intent intent = new Intent(requireActivity(), FbStoreActivity.class);
        // When logged out, the prepared intent is handed to LoginUtil.login instead of being
        // started. go2BindRmd, by contrast, calls login without a target.
        if (LoginUtil.isLogin()) {
            startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }


    private void go2Coupon() {
        Intent intent = new Intent(requireActivity(), MyCouponActivity.class);
        if (LoginUtil.isLogin()) {
            startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    private void go2BindRmd() {
        if (LoginUtil.isLogin()) {
            startActivity(BindRmdActivity.class);
        } else {
            LoginUtil.login();
        }
    }

    /**
     * 未开启通知权限时展示开启通知提示
     */
    private void setOpenNotification() {
        // Recomputed from onStart as well, so the tip hides once the user turns notifications on
        // in system settings.
        boolean notification = NotificationUtil.checkNotification(requireActivity());
        SpannableString styledText = new SpannableString(mViewBinding.btnOpenNotification.getText());
        // Colours characters 2 to 5 (end index 6 is exclusive). The button text needs at least six
        // characters, or setSpan throws IndexOutOfBoundsException.
        styledText.setSpan(new ForegroundColorSpan(color(R.color.color_bd281e)), 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.btnOpenNotification.setText(styledText);
        mViewBinding.btnOpenNotification.setVisibility((notification ? View.GONE : View.VISIBLE));
    }

    private void go2Setting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    private void setBarHeightAndScrollMargin() {
        //设置导航栏高度
        ViewGroup.LayoutParams layoutParams = mViewBinding.barView.getLayoutParams();
        // The chained assignment sets the bar view to the status bar height and keeps that value
        // for the margin below.
        int barHeight = layoutParams.height = App.sStatusBarHeight;
        mViewBinding.barView.setLayoutParams(layoutParams);
        //设置scroll上边距，内容不被遮挡
        LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) mViewBinding.viewScrollMargin.getLayoutParams();
        // The spacer equals status bar plus 44dp, so the scroll content starts below both the bar
        // and the title row that overlay it.
        marginParams.height = barHeight + getResources().getDimensionPixelOffset(R.dimen.dp_44);
        mViewBinding.viewScrollMargin.setLayoutParams(marginParams);
    }

    private void setTextType() {
        FontUtil.setLatoBoldTypeface(mViewBinding.collectNum);
        FontUtil.setLatoBoldTypeface(mViewBinding.fbNum);
        FontUtil.setLatoBoldTypeface(mViewBinding.couponNum);
        FontUtil.setLatoBoldTypeface(mViewBinding.balanceNum);
        // Runs after the font change so the decimal part of the initial balance text is shrunk.
        setBalanceSize(mViewBinding.balanceNum);
    }

    /**
     * 设置我的页面展示数据
     */
    private void setData() {
        // When logged in, the model loads the profile and setMyInfo fills the views. When logged
        // out, every field is reset to defaults by hand, because the fragment outlives a logout
        // and would otherwise keep the previous user's figures.
        if (LoginUtil.isLogin()) {
            mModel.getMyInfo();
        } else {
            mViewBinding.imgHeader.setImageResource(R.mipmap.def_header);
            mViewBinding.userName.setText(R.string.my_btn_login);
            mViewBinding.likeNumber.setText(getString(R.string.my_like_num, "0"));
            mViewBinding.fanNumber.setText(getString(R.string.my_fans_num, "0"));
            mViewBinding.ironNumber.setText(getString(R.string.my_iron_num, "0"));
            mViewBinding.btnBindRmd.setText(R.string.my_tv_bind_rmd);
            mViewBinding.collectNum.setText("0");
            mViewBinding.fbNum.setText("0");
            mViewBinding.couponNum.setText("0");
            mViewBinding.balanceNum.setText("0.00");
            setBalanceSize(mViewBinding.balanceNum);

            // Passing 0 hides both order badges, as setOrderNumText shows.
            setOrderNumText(mViewBinding.tvBuyOrderNum, 0);
            setOrderNumText(mViewBinding.tvRecycleOrderNum, 0);

            mViewBinding.imgMembersLevel.setVisibility(View.INVISIBLE);
            mViewBinding.llWaitCommentOrder.setVisibility(View.GONE);
        }
    }

    private void setOtherRlv() {
        // Four columns, so the eight fixed shortcuts fill two rows. Appended modules start a third
        // row.
        mViewBinding.rlvOther.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        ArrayList<MyRlvOtherData> list = new ArrayList<>();
        list.add(new MyRlvOtherData(R.mipmap.ic_my_rlv_focus, getString(R.string.my_rlv_focus)));
        list.add(new MyRlvOtherData(R.mipmap.ic_my_rlv_members, getString(R.string.my_rlv_members_center)));
        list.add(new MyRlvOtherData(R.mipmap.ic_my_rlv_service, getString(R.string.my_rlv_service)));
        list.add(new MyRlvOtherData(R.mipmap.ic_my_rlv_warranty, getString(R.string.my_rlv_warranty)));
        list.add(new MyRlvOtherData(R.mipmap.ic_my_rlv_help, getString(R.string.my_rlv_help)));
        list.add(new MyRlvOtherData(R.mipmap.ic_my_rlv_policy, getString(R.string.my_rlv_policy)));
        list.add(new MyRlvOtherData(R.mipmap.ic_my_rlv_merchants, getString(R.string.my_rlv_merchants)));
        list.add(new MyRlvOtherData(R.mipmap.ic_my_rlv_eport, getString(R.string.my_rlv_report)));

        mServiceAdapter = new BaseQuickAdapter<MyRlvOtherData, BaseViewHolder>(R.layout.item_my_other, list) {
            @Override
            protected void convert(BaseViewHolder holder, MyRlvOtherData item) {
                Glide.with(requireActivity()).load(item.icon).into((ImageView) holder.getView(R.id.icon));
                holder.setText(R.id.title, item.title);
                // Only redDotFlag 1 shows the dot.
                holder.setVisible(R.id.red_dot, item.redDotFlag == 1);

                // The tips image is matched by title text. The else branch is needed because view
                // holders are recycled, and a reused holder would otherwise keep the image.
                if (getString(R.string.my_rlv_Invite_friends).equals(item.title)) {
                    holder.setVisible(R.id.img_tips, true);
                    ImageView imgTips = holder.getView(R.id.img_tips);
                    Glide.with(requireActivity()).load(R.mipmap.img_my_invite_friend_tips).into(imgTips);
                } else {
                    holder.setVisible(R.id.img_tips, false);
                }
            }
        };
        mViewBinding.rlvOther.setAdapter(mServiceAdapter);

        //设置关注红点初始状态
        RedDotInfoBean redDotInfo = RedDotInfoManager.getInstance().getRedDotInfo();
        // Sets the initial position-0 dot from the cached red-dot info. Later changes arrive
        // through receiver.
        MyRlvOtherData item = mServiceAdapter.getItem(0);
        // Seeds the focus dot from the follow flag. The coupon dot is only set once profile data
        // or event 23 arrives.
        item.redDotFlag = redDotInfo.getFollowFlag();
        mServiceAdapter.notifyItemChanged(0);

        mServiceAdapter.setOnItemClickListener(this);

        // Extra modules come back through addOtherData and are appended after the fixed items.
        mModel.getRlvOtherData();
    }

    @Override
    public void setRecommendImg(MyRecommendImgBean data1, MyRecommendImgBean data2) {
        this.mRecommendImg1 = data1;
        this.mRecommendImg2 = data2;
        // The banner row stays in its layout default state until both beans arrive. Each bean's
        // image is then loaded with 2.5dp rounded corners.
        mViewBinding.llRecommend.setVisibility(View.VISIBLE);
        GlideUtil.loadRound(requireActivity(), data1.getImg(), mViewBinding.imgRecommend1, R.dimen.dp_2_5);
        GlideUtil.loadRound(requireActivity(), data2.getImg(), mViewBinding.imgRecommend2, R.dimen.dp_2_5);
    }

    @Override
    public void setMyInfo(MyInfoBean data) {
        this.mMyData = data;
        // Stores the member level sort in a static field of UnicornManager, which outlives this
        // fragment.
        UnicornManager.sVipLevel = data.getLevelSort();
        mViewBinding.imgMembersLevel.setVisibility(View.VISIBLE);
        GlideUtil.load(requireActivity(), data.getLevelImg(), mViewBinding.imgMembersLevel);

        GlideUtil.loadHeader(getActivity(), data.getAvatar(), mViewBinding.imgHeader);
        mViewBinding.userName.setText(data.getNickname());
        mViewBinding.balanceNum.setText(data.getBalance());
        mViewBinding.collectNum.setText(String.valueOf(data.getProductCollectionCount()));//收藏
        mViewBinding.fbNum.setText(String.valueOf(data.getTotal()));//FB
        mViewBinding.couponNum.setText(String.valueOf(data.getCouponNum()));//优惠券

        RedDotInfoBean redDotInfo = RedDotInfoManager.getInstance().getRedDotInfo();
        mViewBinding.couponRedDot.setVisibility(redDotInfo.getCouponFlag() == 1 ? View.VISIBLE : View.INVISIBLE);

        // Only the exact string "Y" counts as bound. The button then shows the bound promoter's
        // name, otherwise the default prompt.
        boolean inviteStatus = "Y".equals(data.getInviteStatus());//是否有绑定推广员
        mViewBinding.btnBindRmd.setText(inviteStatus
                ? getString(R.string.my_bind_rmd_name, data.getInviteUserName()) // 我绑定的推广员姓名
                : getString(R.string.my_tv_bind_rmd)
        );

        //点赞 粉丝 忠粉展示
        mViewBinding.likeNumber.setText(getString(R.string.my_like_num, mModel.formatFansNum(data.getLikeNum())));
        mViewBinding.fanNumber.setText(getString(R.string.my_fans_num, mModel.formatFansNum(data.getFansNum())));
        mViewBinding.ironNumber.setText(getString(R.string.my_iron_num, mModel.formatFansNum(data.getLoyalFansNum())));

        setBalanceSize(mViewBinding.balanceNum);

        //订单数量
        setOrderNumText(mViewBinding.tvBuyOrderNum, data.getBuyNum());
        setOrderNumText(mViewBinding.tvRecycleOrderNum, data.getRecoveryNum());

        //待评价订单
        MyInfoBean.WaitCommentOrderDetailBean waitCommentOrderDetail = data.getWaitCommentOrderDetail();
        // Without a pending review order the row is hidden, and go2OrderComment ignores taps for
        // the same reason.
        if (waitCommentOrderDetail != null) {
            mViewBinding.llWaitCommentOrder.setVisibility(View.VISIBLE);
            mViewBinding.orderTitle.setText(waitCommentOrderDetail.getTitle());
        } else {
            mViewBinding.llWaitCommentOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void go2ServicePolicy(String navId) {
        // The navId returned by the model is appended as a query parameter to the service policy
        // page URL.
        WebActivity.start(requireActivity(), Constant.H5_SERVICE_POLICY + "?navId=" + navId);
    }

    @Override
    public void setSignText(int res) {
        mViewBinding.tagSign.setText(res);
    }

    @Override
    public void addOtherData(MyRlvOtherBean data) {
        // Modules whose openStatus is not "Y", and unknown module types, add nothing. Each
        // accepted call appends one grid item, so repeated calls add duplicates.
        if (!"Y".equals(data.getOpenStatus())) return;
        String type = data.getModuleType();
        if ("MERCHANT_SERVICES".equals(type)) {
            mServices = data;
            mServiceAdapter.addData(new MyRlvOtherData(R.mipmap.ic_my_rlv_merchant_services,
                    getString(R.string.my_rlv_merchant_services)));
        } else if ("ENTREPRENEURSHIP_TRAINING".equals(type)) {
            mTraining = data;
            mServiceAdapter.addData(new MyRlvOtherData(R.mipmap.ic_my_rlv_entrepreneurship_training,
                    getString(R.string.my_rlv_entrepreneurship_training)));
        }
    }

    @Override
    public void setOfflineStore(OfflineStoreBean offlineStore) {
        // An invalid store leaves both the card and mOfflineStore as they were.
        if (offlineStore == null || TextUtils.isEmpty(offlineStore.getId())) return;
        mOfflineStore = offlineStore;
        mViewBinding.clOfflineStore.setVisibility(View.VISIBLE);
        GlideUtil.loadRound(requireActivity(), offlineStore.getHeadImg(), mViewBinding.imgOfflineStore, R.dimen.dp_2_5);
        mViewBinding.tvOfflineStoreTitle.setText(offlineStore.getName());
        mViewBinding.tvOfflineStoreName.setText(offlineStore.getStoreAddress());
        List<String> workTimeList = offlineStore.getWorkTimeList();
        // Hours are shown only with at least two entries, formatted as first-second. Otherwise the
        // time view keeps its previous text.
        if (workTimeList != null && workTimeList.size() >= 2) {
            mViewBinding.tvOfflineStoreTime.setText(
                    getString(R.string.my_tv_offline_store_time, workTimeList.get(0) + "-" + workTimeList.get(1)));
        }

        // Divides by 1000 to scale 3 and prints with String.valueOf. Example: 1500 gives 1.5,
        // shown as "1.5", not "1.500".
        double distance = CalcUtil.divide(offlineStore.getDistance(), 1000.0, 3);
        mViewBinding.tvOfflineStorePosition.setText(
                getString(R.string.my_tv_offline_store_position, String.valueOf(distance)));
    }

    public void setBalanceSize(TextView textView) {
        // Finds the decimal point by swapping "." for "-" and searching for "-". Example: "12.50"
        // becomes "12-50", start is 2, and characters 2 to 4 (".50") get the 14dp size.
        String str = textView.getText().toString().replace(".", "-");
        SpannableString spn = new SpannableString(textView.getText());
        int start = str.indexOf("-");
        // 没有小数部分时不调整字号
        if (start >= 0) {
            spn.setSpan(new AbsoluteSizeSpan(14, true), start, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spn);
    }

    public void setOrderNumText(TextView textView, int num) {
        String displayNum = "";

        // Zero and negative counts hide the badge but keep its space, because the visibility is
        // INVISIBLE.
        if (num <= 0) {
            textView.setVisibility(View.INVISIBLE);
            return;
        }

        textView.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();

        // The badge width grows with the digits. Examples: 7 shows "7" at 12dp, 42 shows "42" at
        // 16dp, and 150 is capped to "99+" at 20dp.
        if (num < 10) {
            displayNum = num + "";
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_12);
        } else if (num < 100) {
            displayNum = num + "";
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_16);
        } else {
            displayNum = 99 + "+";
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_20);
        }
        textView.setLayoutParams(layoutParams);
        textView.setText(displayNum);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Dispatches by the item's title, not by position, so appended modules and reordered items
        // still reach the right branch. A title with no match does nothing.
        MyRlvOtherData item = mServiceAdapter.getItem(position);
        String title = item.title;
        if (title.equals(getString(R.string.my_rlv_change_model_evaluate))) {
            startActivity(ChangeModelEvaluateActivity.class);
            GIOUtil.setEvar("agent_attribution","我的_换机小评估");
        } else if (title.equals(getString(R.string.my_rlv_focus))) {
            // The focus shortcut does not open a screen here. It only posts event 20 on the bus.
            BusUtil.post(20);
            GIOUtil.setEvar("agent_attribution","我的_关注");
        } else if (title.equals(getString(R.string.my_rlv_merchants))) {
            startActivity(CooperationActivity.class);
        } else if (title.equals(getString(R.string.my_rlv_warranty))) {
            WarrantyCardActivity.start(requireActivity());
        } else if (title.equals(getString(R.string.my_rlv_help))) {
            WebActivity.start(requireActivity(), Constant.H5_HELP_CENTER);
        } else if (title.equals(getString(R.string.my_rlv_service))) {
            UnicornManager.openService(requireActivity());
        } else if (title.equals(getString(R.string.my_rlv_coupon))) {
            WebActivity.start(requireActivity(), Constant.H5_COUPON_CENTER + "?platform=OTHER");
        } else if (title.equals(getString(R.string.my_rlv_policy))) {
            // Fetches a navId first. The model then calls go2ServicePolicy to open the page.
            mModel.getServicePolicyNavId();
        } else if (title.equals(getString(R.string.my_rlv_report))) {
            WebActivity.start(requireActivity(), Constant.H5_REPORT);
        } else if (title.equals(getString(R.string.my_rlv_members_center))) {
            MembersCenterActivity.start(requireActivity());
        } else if (title.equals(getString(R.string.my_rlv_Invite_friends))) {
            WebActivity.start(requireActivity(), Constant.H5_INVITE_FRIEND + "?platform=OTHER");
            GIOUtil.track("mineCommossion");
        } else if (title.equals(getString(R.string.my_rlv_merchant_services))) {
            WebActivity.start(requireActivity(), Constant.H5_SERVICES_AND_TRAINING + "?type=merchantServiceStatus&platform=OTHER");
        } else if (title.equals(getString(R.string.my_rlv_entrepreneurship_training))) {
            WebActivity.start(requireActivity(), Constant.H5_SERVICES_AND_TRAINING + "?type=entrepreneurshipTrainingStatus&platform=OTHER");
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Moves the top background up by the full scroll offset, so it scrolls with the content.
        mViewBinding.imgTopBg.setTranslationY(-scrollY);
        //透明度渐变，scrollY达到150时完全不透明
        float alpha = (0.1f * scrollY) / 15f;
        if (alpha > 1) {
            alpha = 1;
        }
        mViewBinding.barView.setAlpha(alpha);
        mViewBinding.viewTitleBg.setAlpha(alpha);
        // The title appears only once the bar is fully opaque.
        mViewBinding.tvTitle.setVisibility(alpha < 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }

}
