/*
 * Shows the message center: unread counts for interactive messages and notifications, read from
 * RedDotInfoManager, plus entries for notification settings, the two message lists and customer
 * service. The counts are drawn once in initView. They are drawn again whenever an event bus
 * message with event 24 arrives, so code that changes the red dot info and posts that event keeps
 * this screen current. The interactive list is opened through an activity result launcher, so a
 * result code of 200 can trigger an upload. Clearing is confirmed through a popup that is built
 * once and reused, and bus registration and the launcher are both released in onDestroy.
 */
package cn.zenrinia.app.module.info.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.data.RedDotInfoBean;
import cn.zenrinia.app.databinding.ActivityMessageCenterBinding;
import cn.zenrinia.app.manager.RedDotInfoManager;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.module.info.model.MessageCenterModel;
import cn.zenrinia.app.module.info.view.MessageCenterView;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.NotificationUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageCenterActivity extends BaseActivity<ActivityMessageCenterBinding, MessageCenterModel> implements MessageCenterView {

    private BasePopupView mClearAllMsgPopup;
    private ActivityResultLauncher<Intent> mInteractiveMsgResultLauncher;

    /**
     * Entry point used by other screens. A logged-in user gets the activity straight away;
     * otherwise the intent is handed to LoginUtil.login instead of being started here.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        if (LoginUtil.isLogin()) {
            context.startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    @Override
    protected MessageCenterModel createModel() {
        return new MessageCenterModel(this);
    }

    @Override
    protected void initView() {
        // This registration is paired with BusUtil.unregister in onDestroy; without it, receiver
        // never gets count updates and the badges stay at their initial values.
        BusUtil.register(this);
        setRedNumber();

        // Enlarges the touch area of the two small header buttons by dp_10 without changing their
        // drawn size.
        ClickUtils.expandClickArea(mViewBinding.btnSetting, getResources().getDimensionPixelSize(R.dimen.dp_10));
        ClickUtils.expandClickArea(mViewBinding.btnClear, getResources().getDimensionPixelSize(R.dimen.dp_10));

        // AndroidX requires result launchers to be registered before the activity is started,
        // which is why this happens during view setup and not on click.
        mInteractiveMsgResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if(result.getResultCode() == 200) {
                    //通知后台更新互动消息未读数
                    RedDotInfoManager.getInstance().uploadRedDot(2);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        // 24: red dot info changed
        if(data.event == 24) {
            setRedNumber();
        }
    }

    /**
     * Reads both counts from the shared RedDotInfoManager snapshot, then updates the badges and
     * the summary lines. A count of zero or below hides the badge and shows the no-unread string
     * instead of the numbered one.
     */
    private void setRedNumber() {
        RedDotInfoBean redInfoBean = RedDotInfoManager.getInstance().getRedDotInfo();
        int interactive = redInfoBean.getMcInteractionNum();
        int notification = redInfoBean.getMcNotificationNum();
        setRedNumText(mViewBinding.interactiveMsgNumber, interactive);
        setRedNumText(mViewBinding.notificationMsgNumber, notification);

        if(interactive > 0) {
            mViewBinding.interactiveUnreadNumber.setText(getString(R.string.message_center_unread_msg_number, interactive));
        } else {
            mViewBinding.interactiveUnreadNumber.setText(R.string.message_center_not_unread_msg);
        }

        if(notification > 0) {
            mViewBinding.notificationUnreadNumber.setText(getString(R.string.message_center_unread_notify_number, notification));
        } else {
            mViewBinding.notificationUnreadNumber.setText(R.string.message_center_not_unread_notify);
        }
    }

    @Override
    @BindClick({R.id.btn_clear, R.id.btn_setting, R.id.ll_interaction, R.id.ll_notification, R.id.ll_service})
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                showClearMsgPopup();
                break;
            case R.id.btn_setting:
                NotificationUtil.go2cNotificationManager(this);
                break;
            case R.id.ll_interaction:
                mInteractiveMsgResultLauncher.launch(new Intent(this, InteractionMsgActivity.class));
                break;
            case R.id.ll_notification:
                NotificationMsgActivity.start(this);
                break;
            case R.id.ll_service:
                UnicornManager.openService(this);
                break;
        }
    }

    private void showClearMsgPopup() {
        RedDotInfoBean redInfoBean = RedDotInfoManager.getInstance().getRedDotInfo();
        // There is nothing to clear when both counts sum to zero or less, so a toast is shown and
        // no popup is created.
        if(redInfoBean.getMcInteractionNum() + redInfoBean.getMcNotificationNum() <= 0) {
            showToast("暂无未读消息");
            return;
        }

        // The popup is built only once; later taps reuse it, keeping the same confirm listener.
        if(mClearAllMsgPopup != null) {
            mClearAllMsgPopup.show();
            return;
        }
        mClearAllMsgPopup = new ConfirmPopup.Builder(this)
                .setContent("消除未读消息红点提示？")
                .setConfirmBtnText("清除")
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popupView) {
                        // Dismisses first, then uploads with argument 1. The badges here are not
                        // touched directly; they refresh only through setRedNumber when event 24
                        // arrives.
                        popupView.dismiss();
                        RedDotInfoManager.getInstance().uploadRedDot(1);
                    }
                })
                .build().show();
    }

    /**
     * Sizes and fills a badge. Below 10 it uses width dp_18, 10 to 99 uses dp_20, and 100 or more
     * is capped at the text 99+ with width dp_24, so 150 shows 99+. Zero or negative uses
     * INVISIBLE, which keeps the badge's layout space. The view's parent must use LinearLayout
     * params, or the cast below fails.
     */
    public void setRedNumText(TextView numberView, int num) {
        if (num <= 0) {
            numberView.setVisibility(View.INVISIBLE);
            // VdsAgent is told about each visibility change alongside the real setVisibility call.
            VdsAgent.onSetViewVisibility(numberView, View.INVISIBLE);
        } else {
            numberView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(numberView, View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) numberView.getLayoutParams();
            String numText;
            if (num < 10) {
                numText = String.valueOf(num);
                params.width = getResources().getDimensionPixelSize(R.dimen.dp_18);
            } else if (num < 100) {
                numText = "" + num;
                params.width = getResources().getDimensionPixelSize(R.dimen.dp_20);
            } else {
                params.width = getResources().getDimensionPixelSize(R.dimen.dp_24);
                numText = "99+";
            }
            numberView.setLayoutParams(params);
            numberView.setText(numText);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
        // Releases the result launcher registered in initView.
        mInteractiveMsgResultLauncher.unregister();
    }
}
