/*
 * Runs the Fb store screen: it shows the Fb balance, this week's sign-in record and a list of
 * new-user tasks, and lets the user sign in, open the Fb detail list, open the exchange page or
 * invite friends. Requests go out through FbStoreModel and results come back through the
 * FbStoreView callbacks, which fill the views and adapters. Signing in reloads the balance and
 * sign info, and onRestart reloads the balance and tasks when the screen is shown again. Each task
 * button branches on its task code to open a page, show a guide or store popup, or post bus events
 * and close the screen. The top bar background fades in as the page scrolls.
 */
package cn.zenrinia.app.module.my.activity;

import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.config.InviteFriendConfig;
import cn.zenrinia.app.data.InviteFriendConfigData;
import cn.zenrinia.app.databinding.ActivityFbStoreBinding;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.market.activity.TrendActivity;
import cn.zenrinia.app.module.my.adapter.NewTaskAdapter;
import cn.zenrinia.app.module.my.adapter.SignInfoAdapter;
import cn.zenrinia.app.module.my.bean.NewTaskBean;
import cn.zenrinia.app.module.my.bean.SignInfoBean;
import cn.zenrinia.app.module.my.model.FbStoreModel;
import cn.zenrinia.app.module.my.view.FbStoreView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.util.AppStoreUtil;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.ChannelUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class FbStoreActivity extends BaseActivity<ActivityFbStoreBinding, FbStoreModel> implements FbStoreView,
        OnItemChildClickListener, NestedScrollView.OnScrollChangeListener {

    private NewTaskAdapter mNewTaskAdapter;
    private SignInfoAdapter mSignInfoAdapter;
    /**
     * Both popups are built on first use and re-shown afterwards instead of being rebuilt.
     */
    private BasePopupView mFbDescPopup;
    private BasePopupView mToAppStorePopup;

    @Override
    protected FbStoreModel createModel() {
        return new FbStoreModel(this);
    }

    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "分贝商城页");
        FontUtil.setRobotoTypeface(mViewBinding.fbNumber, true);
        // Posted so it runs after layout, when the title bar has a real height; the spacer then
        // gets the same height, so the content starts below the bar.
        mViewBinding.titleBar.post(new Runnable() {
            @Override
            public void run() {
                int height = mViewBinding.titleBar.getHeight();
                ViewGroup.LayoutParams layoutParams = mViewBinding.viewMargin.getLayoutParams();
                layoutParams.height = height;
                mViewBinding.viewMargin.setLayoutParams(layoutParams);
            }
        });
        InviteFriendConfigData data = InviteFriendConfig.INSTANCE.getData();
        // The invite image stays in its default visibility unless the config exists and has a
        // non-empty image URL.
        if (data != null && !TextUtils.isEmpty(data.getSignPageImageUrl())) {
            mViewBinding.imgInviteFriend.setVisibility(View.VISIBLE);
            GlideUtil.load(this, data.getSignPageImageUrl(), mViewBinding.imgInviteFriend);
        }

        // 本周分贝领取情况
        mViewBinding.rlvSign.setLayoutManager(new GridLayoutManager(this, 7));
        mSignInfoAdapter = new SignInfoAdapter();
        mViewBinding.rlvSign.setAdapter(mSignInfoAdapter);

        // 新手任务
        mViewBinding.rlvNewTask.setLayoutManager(new LinearLayoutManager(this));
        mNewTaskAdapter = new NewTaskAdapter();
        mViewBinding.rlvNewTask.setAdapter(mNewTaskAdapter);
        // Only the make-task button is registered, so onItemChildClick fires just for that button.
        mNewTaskAdapter.addChildClickViewIds(R.id.btn_make_task);
        mNewTaskAdapter.setOnItemChildClickListener(this);

        mViewBinding.scroll.setOnScrollChangeListener(this);

        // Enlarges the small query button's touch area by 10dp.
        ClickUtils.expandClickArea(mViewBinding.btnQuery, getResources().getDimensionPixelSize(R.dimen.dp_10));
    }

    @Override
    protected void initData() {
        mModel.getFbNumber();
        mModel.getSignInfo();
        mModel.getNewTaskList();
    }

    @Override
    protected void onRestart() {
        // Coming back from another screen reloads the balance and task list so a task done
        // elsewhere shows up; sign info is not reloaded here.
        super.onRestart();
        mModel.getFbNumber();
        mModel.getNewTaskList();
    }

    @Override
    @BindClick({R.id.btn_query, R.id.btn_detail, R.id.btn_exchange, R.id.btn_sign, R.id.img_invite_friend})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_query:
                showFbDescPopup(null);
                break;
            case R.id.btn_detail:
                startActivity(FbDetailActivity.class);
                break;
            case R.id.btn_exchange:
                mModel.getExchangeGoodsUrl();
                break;
            case R.id.btn_sign:
                mModel.toSign();
                break;
            case R.id.img_invite_friend:
                go2Invite();
                break;
        }
    }

    private void go2Invite() {
        GIOUtil.setEvar("invite_evar", "分贝商城页");
        // The invite page is always opened with the fixed platform value OTHER.
        WebActivity.start(this, Constant.H5_INVITE_FRIEND + "?platform=OTHER");
    }

    @Override
    public void setFbNumber(int data) {
        mViewBinding.fbNumber.setText(String.valueOf(data));
        // Below 1000 a plain tag is shown; otherwise the tag is formatted with the integer
        // quotient, e.g. 2500 gives 2.
        mViewBinding.fbTag.setText(data < 1000 ? getString(R.string.fb_store_btn_fb_tag) : getString(R.string.fb_store_btn_fb_use, data / 1000));
    }

    @Override
    public void setSignInfo(SignInfoBean data) {
        mViewBinding.dayNumber.setText(String.valueOf(data.getSignTimes()));
        mSignInfoAdapter.setList(data.getSignDayList());
        // Once signed today the button is disabled and its label switches to the signed text.
        mViewBinding.btnSign.setEnabled(!data.isSignFlag());
        mViewBinding.btnSign.setText(data.isSignFlag() ? R.string.fb_store_btn_sign1 : R.string.fb_store_btn_sign2);
    }

    @Override
    public void setNewTask(List<NewTaskBean> data) {
        mNewTaskAdapter.setList(data);
    }

    @Override
    public void showFbDescPopup(String data) {
        // Same flow as the detail screen: reuse the cached popup, otherwise request the text when
        // it is null, and build the popup once text is passed in.
        if (mFbDescPopup != null) {
            mFbDescPopup.show();
            return;
        }
        if (data == null) {
            mModel.getFbDescData();
            return;
        }
        mFbDescPopup = new ConfirmPopup.Builder(this)
                .setIsHideCancel(true)
                .setContentColor(color(R.color.color_7f7f7f))
                .setContentGravity(Gravity.CENTER_VERTICAL)
                .setTitle(R.string.fb_store_fb_popup_title)
                .setContent(data)
                .setConfirmBtnText(R.string.fb_store_fb_popup_btn_ok)
                .build()
                .show();
    }

    @Override
    public void signSuccess(Long data) {
        // Reloads the balance and the week record so the new sign-in shows.
        mModel.getFbNumber();
        mModel.getSignInfo();

        // The popup ignores outside touches, closes itself after 1000 ms and is destroyed on
        // dismiss, so each sign-in builds a fresh one showing the amount received.
        new CustomPopupBuilder(this, R.layout.popup_sign_success)
                .setDismissOnTouchOutside(false)
                .setIsDestroyOnDismiss(true)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popupView) {
                        TextView fbTv = popupView.findViewById(R.id.fb_tv);
                        fbTv.setText(getString(R.string.fb_store_fb_popup_get_fb, data));
                    }
                })
                .show()
                .delayDismiss(1000);
    }

    @Override
    public void go2Trend(String id) {
        TrendActivity.start(this, id);
    }

    @Override
    public void go2Price(String id) {
        PriceActivity.start(this, id);
    }

    @Override
    public void go2ExchangeGoods(String url) {
        // An empty URL opens nothing.
        if (url.isEmpty()) {
            return;
        }
        WebActivity.start(this, url);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each task code leads to its own page, guide popup or event
        NewTaskBean bean = mNewTaskAdapter.getItem(position);
        // The task code alone decides the action; unknown codes do nothing.
        String code = bean.getCode();
        if ("IMPROVE_INFORMATION".equals(code)) {
            UserInfoActivity.start(this, true);
        } else if ("FAV_MODEL".equals(code)) {
            // Posts bus event 9 and closes this screen.
            BusUtil.post(9);
            finish();
        } else if ("PRICE_NOTIFY".equals(code)) {
            showTaskGuidePopup(code, getString(R.string.fb_store_guide_trend_popup_title), getString(R.string.fb_store_guide_trend_popup_content), getString(R.string.fb_store_guide_trend_popup_btn), R.mipmap.img_task_guide_trend);
        } else if ("INVITE".equals(code)) {
            go2Invite();
        } else if ("SWITCH_VERSION".equals(code)) {
            showTaskGuidePopup(code, getString(R.string.fb_store_guide_price_popup_title), getString(R.string.fb_store_guide_price_popup_content), getString(R.string.fb_store_guide_price_popup_btn), R.mipmap.img_task_guide_price);
        } else if ("MARKET_SCORE".equals(code)) {
            ShowToAppStorePopup();
        } else if ("FOLLOW_WX_SERVICE".equals(code)) {
            if (!TextUtils.isEmpty(bean.getGuideWxServiceLink())) {
                // The link is Base64-encoded with NO_WRAP so no line breaks end up in the query
                // value passed as serviceNumUrl; an empty link does nothing.
                String url = "pages/outPage/serviceNum/index?serviceNumUrl=" + Base64.encodeToString(bean.getGuideWxServiceLink().getBytes(), Base64.NO_WRAP);
                WeChatUtil.getInstance().startMini(url);
            }
        } else if ("RELEASE_INFO".equals(code)) {
            // Shows loading and posts bus event 37, then after 500 ms posts event 53, hides
            // loading and closes the screen; the delay is scheduled on the fbNumber view.
            showLoading();
            BusUtil.post(37);
            mViewBinding.fbNumber.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BusUtil.post(53);
                    hideLoading(0L);
                    finish();
                }
            }, 500);
        }
    }

    private void ShowToAppStorePopup() {
        if (mToAppStorePopup != null) {
            mToAppStorePopup.show();
            return;
        }
        mToAppStorePopup = new ConfirmPopup.Builder(this)
                .setContent(R.string.fb_store_store_popup_content)
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popupView) {
                        // The channel value decides whether a specific store package is launched
                        // or the default store lookup is used.
                        if ("huawei".equals(ChannelUtil.getChannel())) {
                            AppStoreUtil.launch(FbStoreActivity.this, "com.huawei.appmarket");
                        } else {
                            AppStoreUtil.launch(FbStoreActivity.this);
                        }
                        // The task is reported as finished right after the store is launched,
                        // before the popup closes.
                        mModel.uploadTaskFinish("MARKET_SCORE");
                        popupView.dismiss();
                    }
                })
                .build()
                .show();
    }

    private void showTaskGuidePopup(String type, String titleStr, String contentStr, String confirmStr, int imgId) {
        // Width leaves a 28dp margin on each side of the screen.
        new CustomPopupBuilder(this, R.layout.popup_task_guide)
                .setMaxWidth(ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_28) * 2)
                .setDismissOnTouchOutside(true)
                .setGravity(Gravity.CENTER)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popupView) {
                        TextView title = popupView.findViewById(R.id.title);
                        TextView content = popupView.findViewById(R.id.tv_content);
                        ImageView img = popupView.findViewById(R.id.img);
                        TextView cancel = popupView.findViewById(R.id.tv_cancel);
                        TextView confirm = popupView.findViewById(R.id.tv_confirm);

                        title.setText(titleStr);
                        content.setText(contentStr);
                        confirm.setText(confirmStr);
                        img.setImageResource(imgId);

                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                // Dismisses first, then asks the model for an id tied to this task
                                // code.
                                popupView.dismiss();
                                mModel.getParamsId(type);
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                popupView.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Alpha is scrollY / 150, e.g. 75 px gives 0.5; from 150 px on it stays at 1, fully
        // opaque.
        float alpha = scrollY * 0.1f / 15;
        if (alpha > 1) {
            alpha = 1;
        }
        mViewBinding.barBg.setAlpha(alpha);
    }
}
