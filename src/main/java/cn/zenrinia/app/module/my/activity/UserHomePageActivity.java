/*
 * Shows a user's profile page: avatar, a blurred backdrop made from the avatar, nickname,
 * certification badge, introduction and like, fan and follow counts, above four tabbed feeds of
 * that user's content. initView decides whether the page belongs to the signed-in user and wires
 * the four tab fragments and titles to the pager, while initData and onRestart ask the model for
 * the profile data. The model is built with this activity as its view, and the view callbacks
 * setPageData, focusUserSuccess and changeUserLabelResp keep mHomeData, the shared state that the
 * click handlers read. The follow, label and introduction actions return early while mHomeData is
 * still null.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.MyTabLayoutMediator;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.blur.Blurry;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.CommunityConfig;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.databinding.ActivityUserHomePageBinding;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.info.bean.CommunityConfigBean;
import cn.zenrinia.app.module.info.fragment.ActionFragment;
import cn.zenrinia.app.module.info.fragment.BuyersShowFragment;
import cn.zenrinia.app.module.info.fragment.InfoChildFragment;
import cn.zenrinia.app.module.my.bean.UserHomePageBean;
import cn.zenrinia.app.module.my.model.UserHomePageModel;
import cn.zenrinia.app.module.my.view.UserHomePageView;
import cn.zenrinia.app.popup.BottomListPopup;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LoginUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户个人主页
 */
public class UserHomePageActivity extends BaseActivity<ActivityUserHomePageBinding, UserHomePageModel> implements UserHomePageView {

    /**
     * Intent extra key for the profile's user id, written by start and read back in initView.
     */
    public static final String USER_ID = "user_id";

    /**
     * Null when the activity was started without the extra, which initView treats as the signed-in
     * user's own page.
     */
    private String mUserId;
    /**
     * Gates the owner-only controls: settings button, fans and follow lists, label popup and
     * introduction edit icon, while the follow button is hidden for the owner.
     */
    private boolean isOwn;
    /**
     * Null until setPageData runs; focusUserSuccess and changeUserLabelResp change this object in
     * place, so it stays the source for later clicks.
     */
    private UserHomePageBean mHomeData;
    /**
     * Indexes match TITLES one to one; the pager's item count comes from this array's length, so
     * TITLES must keep the same four entries.
     */
    private final Fragment[] FRAGMENTS = new Fragment[4];
    /**
     * Built when the activity object is constructed, so App.sContext must already be set by then;
     * the entries are only defaults that initView may replace.
     */
    private final String[] TITLES = new String[]{
            App.sContext.getString(R.string.user_home_tab_action),
            App.sContext.getString(R.string.user_home_tab_article),
            App.sContext.getString(R.string.user_home_tab_game),
            App.sContext.getString(R.string.user_home_tab_show)
    };

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, UserHomePageActivity.class);
        intent.putExtra(USER_ID, userId);
        // When not logged in, the prepared intent, user id included, is handed to LoginUtil.login
        // instead of being started here.
        if (LoginUtil.isLogin()) {
            context.startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    @Override
    protected UserHomePageModel createModel() {
        return new UserHomePageModel(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);

        mUserId = getIntent().getStringExtra(USER_ID);
        FontUtil.setLatoBoldTypeface(mViewBinding.likeNum);
        FontUtil.setLatoBoldTypeface(mViewBinding.fansNum);
        FontUtil.setLatoBoldTypeface(mViewBinding.focusNum);
        // A null id or the id of the current user both count as own, for example an extra equal to
        // UserManager's id gives isOwn true.
        isOwn = mUserId == null || mUserId.equals(UserManager.getInstance().getUserId());
        mViewBinding.btnSetting.setVisibility(isOwn ? View.VISIBLE : View.INVISIBLE);

        // Every tab gets the "personal" scope and the same user id, which may be null for the own
        // page.
        FRAGMENTS[0] = ActionFragment.getInstance("personal", mUserId);
        FRAGMENTS[1] = InfoChildFragment.getInstance("article", "personal", mUserId);
        FRAGMENTS[2] = InfoChildFragment.getInstance("game", "personal", mUserId);
        FRAGMENTS[3] = BuyersShowFragment.getInstance("personal", mUserId);

        // A config name replaces its default title only when non-empty, so a missing config or
        // blank name keeps the string resource.
        CommunityConfigBean config = CommunityConfig.getInstance().getConfig();
        if (null != config) {
            String actionName = config.getDynamicName();
            String articleName = config.getArticleName();
            String gameName = config.getGameShowName();
            String showName = config.getBuyerShowName();
            if (!TextUtils.isEmpty(actionName)) {
                TITLES[0] = actionName;
            }
            if (!TextUtils.isEmpty(articleName)) {
                TITLES[1] = articleName;
            }
            if (!TextUtils.isEmpty(gameName)) {
                TITLES[2] = gameName;
            }
            if (!TextUtils.isEmpty(showName)) {
                TITLES[3] = showName;
            }
        }

        mViewBinding.vp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return FRAGMENTS[position];
            }

            @Override
            public int getItemCount() {
                return FRAGMENTS.length;
            }
        });
        // Each tab is a custom view made from TITLES at the same position, so titles must be final
        // before attach.
        new MyTabLayoutMediator(mViewBinding.tab, mViewBinding.vp, true, false,
                (tab, position) -> tab.setCustomView(mViewBinding.tab.createTab(TITLES[position]))).attach();

        // Enlarges the small edit icon's touch target by dp_10 without changing its drawn size.
        ClickUtils.expandClickArea(mViewBinding.imgEditPersonalProfile, getResources().getDimensionPixelSize(R.dimen.dp_10));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches when the activity returns to the foreground, so edits made in the settings or
        // introduction screens show up here.
        mModel.getHomePageData(mUserId);
    }

    @Override
    protected void initData() {
        mModel.getHomePageData(mUserId);
    }
    @BindClick({R.id.ll_focus_num, R.id.ll_fans_num, R.id.btn_focus, R.id.btn_setting, R.id.img_certification_flag, R.id.img_edit_personal_profile})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.ll_focus_num:// 关注
                go2FansList("follow");
                break;
            case R.id.ll_fans_num:// 粉丝
                go2FansList("fans");
                break;
            case R.id.btn_setting:// 编辑用户信息
                go2EditUserInfo();
                break;
            case R.id.img_edit_personal_profile: // 修改
                go2EditIntroduction();
                break;
            case R.id.btn_focus:// 关注
                focusUser();
                break;
            case R.id.img_certification_flag:// 用户标签
                showUserLabelPopup();
                break;
        }
    }

    @Override
    public void setPageData(UserHomePageBean data) {
        mHomeData = data;

        // 用户头像
        GlideUtil.loadHeader(this, data.getAvatar(), mViewBinding.imgHeader);
        // 背景
        String avatar = data.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            // Relative avatar paths get the image base URL and a square resize query; with a 1080
            // pixel screen the suffix reads h_1080,w_1080 then format,jpg.
            if (!(avatar.startsWith("http") || avatar.startsWith("https"))) {// 相对路径处理
                int screenWidth = ScreenUtils.getScreenWidth();
                avatar = UrlConfig.sImgUrl + avatar + "?x-oss-process=image/resize,m_fill,h_"
                        + screenWidth + ",w_" + screenWidth + "/format,jpg";
            }
            Glide.with(this).asBitmap().load(avatar).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    mViewBinding.imgAssist.setImageBitmap(resource);
                    // The raw bitmap goes into imgAssist first because Blurry captures that view,
                    // then draws a radius 50, sampling 3, dark-tinted copy into topBg.
                    Blurry.with(UserHomePageActivity.this).radius(50).sampling(3).color(Color.parseColor("#90000000")).capture(mViewBinding.imgAssist).into(mViewBinding.topBg);
                }

                // Nothing is cleared here, so the last backdrop stays when Glide releases the
                // target.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        // 用户昵称
        mViewBinding.userName.setText(data.getNickname());
        // 用户认证
        boolean none = "N".equals(data.getCommunityAuthenticationFlag());
        // Only "N" hides the badge; any other value, null included, shows it and lets setUserLabel
        // pick the image.
        if (none) {
            mViewBinding.imgCertificationFlag.setVisibility(View.GONE);
        } else {
            mViewBinding.imgCertificationFlag.setVisibility(View.VISIBLE);
            setUserLabel();
        }

        // 个人简介
        String introduction = data.getIntroduction();
        // The owner with an empty introduction sees the default text plus the edit icon; others
        // with an empty introduction see the second default string with no icon.
        if (isOwn && TextUtils.isEmpty(introduction)) {
            mViewBinding.personalProfile.setText(getString(R.string.user_home_introduction, getString(R.string.user_home_def_introduction)));
            mViewBinding.imgEditPersonalProfile.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.personalProfile.setText(TextUtils.isEmpty(introduction) ?
                    getString(R.string.user_home_def_introduction_2) :
                    getString(R.string.user_home_introduction, introduction));
            mViewBinding.imgEditPersonalProfile.setVisibility(View.GONE);
        }

        mViewBinding.likeNum.setText(mModel.formatFansNum(data.getLikeNum()));
        mViewBinding.fansNum.setText(mModel.formatFansNum(data.getFansNum()));
        mViewBinding.focusNum.setText(mModel.formatFansNum(data.getFollowNum()));

        // "Y" means already followed; anything else shows the follow label and unselected state.
        mViewBinding.btnFocus.setText("Y".equals(data.getFollowFlag()) ? R.string.user_home_btn_focused : R.string.user_home_btn_focus);
        mViewBinding.btnFocus.setSelected("Y".equals(data.getFollowFlag()));
        mViewBinding.btnFocus.setVisibility(isOwn ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void focusUserSuccess(String follow) {
        // Fan count moves by one in step with the new flag and is clamped at zero, so unfollowing
        // at 0 gives -1 and is stored as 0.
        mHomeData.setFollowFlag(follow);
        int fansNum = mHomeData.getFansNum();
        if ("Y".equals(follow)) {
            mHomeData.setFansNum(++fansNum);
        } else {
            mHomeData.setFansNum(Math.max(--fansNum, 0));
        }
        mViewBinding.fansNum.setText(String.valueOf(mHomeData.getFansNum()));
        mViewBinding.btnFocus.setSelected("Y".equals(mHomeData.getFollowFlag()));
        mViewBinding.btnFocus.setText("Y".equals(mHomeData.getFollowFlag()) ?
                R.string.user_home_btn_focused : R.string.user_home_btn_focus);
    }

    @Override
    public void changeUserLabelResp(String labelShow) {
        // Stores the opposite of the given value, so "Y" becomes "N" and any other value becomes
        // "Y", then redraws the badge.
        mHomeData.setAuthenticationShowFlag("Y".equals(labelShow) ? "N" : "Y");
        setUserLabel();
    }

    /**
     * Chooses the badge by certification type "Y", "T" or "E", using the colored image when the
     * show flag is "Y" and the gray one otherwise; other types leave no image.
     */
    private void setUserLabel() {
        String communityAuthenticationFlag = mHomeData.getCommunityAuthenticationFlag();
        boolean label = "Y".equals(mHomeData.getAuthenticationShowFlag());
        Drawable drawable = null;
        if ("Y".equals(communityAuthenticationFlag)) {// 官方认证
            drawable = ResourcesCompat.getDrawable(App.sContext.getResources(), label ? R.mipmap.img_official_certification : R.mipmap.img_official_certification_gray, null);
        } else if ("T".equals(communityAuthenticationFlag)) {// 达人认证
            drawable = ResourcesCompat.getDrawable(App.sContext.getResources(), label ? R.mipmap.img_talent : R.mipmap.img_talent_gray, null);
        } else if ("E".equals(communityAuthenticationFlag)) {// 环保认证
            drawable = ResourcesCompat.getDrawable(App.sContext.getResources(), label ? R.mipmap.img_environmenta : R.mipmap.img_environmenta_gray, null);
        }
        // Visitors see the badge only when it is set to show, while the owner always sees it, gray
        // when hidden; a visitor viewing type "T" with show flag "N" gets no image.
        mViewBinding.imgCertificationFlag.setImageDrawable(isOwn || label ? drawable : null);
    }

    private void go2FansList(String type) {
        // Only the owner can open the lists, and no user id is passed, so they always belong to
        // the signed-in user.
        if (!isOwn) return;
        FansListActivity.start(this, type);
    }

    private void focusUser() {
        if (null == mHomeData || mUserId == null) return;
        // Only an explicit "N" follows at once; "Y" or any other value asks for confirmation
        // before sending "N" to unfollow.
        if ("N".equals(mHomeData.getFollowFlag())) {
            mModel.focusUser(mUserId, "Y");
        } else {
            new ConfirmPopup.Builder(this)
                    .setContent(R.string.show_detail_popup_cancel_focus_content)
                    .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmPopup.PopupView popupView) {
                            mModel.focusUser(mUserId, "N");
                            popupView.dismiss();
                        }
                    })
                    .build()
                    .show();
        }
    }

    private void showUserLabelPopup() {
        if (null == mHomeData || !isOwn) return;
        String showFlag = mHomeData.getAuthenticationShowFlag();
        List<String> list = new ArrayList<>();
        // The single entry offers the opposite of the current state: hide when shown, show
        // otherwise.
        list.add("Y".equals(showFlag) ? "隐藏标签" : "显示标签");
        new BottomListPopup.Builder(this)
                .setListData(list)
                .setOnItemClickListener(new BottomListPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(BottomListPopup.PopupView popupView, String data, int position) {
                        popupView.dismiss();
                        // Sends the flag captured when the popup opened, not a fresh read of
                        // mHomeData.
                        mModel.changeUserLabelFlag(showFlag);
                    }
                })
                .build()
                .show();
    }

    private void go2EditUserInfo() {
        Intent intent = new Intent(this, EditUserInfoActivity.class);
        // Passes the whole profile bean under "user_info" for the edit screen to prefill from.
        intent.putExtra("user_info", mHomeData);
        startActivity(intent);
    }

    private void go2EditIntroduction() {
        if (null == mHomeData) return;
        Intent intent = new Intent(this, EditIntroductionActivity.class);
        // Passes the current introduction, possibly empty, as the starting text to edit.
        intent.putExtra("content", mHomeData.getIntroduction());
        startActivity(intent);
    }


}
