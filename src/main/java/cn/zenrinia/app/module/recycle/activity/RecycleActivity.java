/*
 * Hosts RecycleFragment and shows at most one home popup per process. initView adds the fragment,
 * and initData asks the model for popup data, which arrives in showRecyclePopup. That method
 * compares the date and push type saved in SPUtils to decide whether to show the popup, as an
 * image or a text dialog depending on popup type. Both dialogs send a tap through clickPopup,
 * which opens a link, a page path or a mini program according to the data's type.
 */
package cn.zenrinia.app.module.recycle.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.databinding.ActivityRecycleBinding;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.fragment.RecycleFragment;
import cn.zenrinia.app.module.recycle.model.RecycleActModel;
import cn.zenrinia.app.module.recycle.view.RecycleActView;
import cn.zenrinia.app.popup.CommonImagePopup;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;

public class RecycleActivity extends BaseActivity<ActivityRecycleBinding, RecycleActModel> implements RecycleActView {
    /**
     * Static, so it outlives instances of this activity within the same process. It is cleared
     * after the first showRecyclePopup call whether or not a popup appeared, so later instances
     * never show one.
     */
    private static boolean isShowRecyclePopup = true;

    /**
     * Does not start this activity itself; it closes other activities through MainActivity and
     * posts bus event 17.
     */
    public static void start(Context context) {
        MainActivity.closeOtherActivity();
        BusUtil.post(17);
    }

    @Override
    protected RecycleActModel createModel() {
        return new RecycleActModel(this);
    }

    @Override
    protected void initView() {
        GIOUtil.track("R01_01");
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_recycle, RecycleFragment.getInstance())
                .commit();
    }

    @Override
    protected void initData() {
        mModel.getHomePopup();
    }

    @Override
    public void showRecyclePopup(CommonPopupBean data) {
        if (!isShowRecyclePopup) return;
        String recyclePopupTime = SPUtils.getInstance().getString("recyclePopupTime");
        int recyclePushType = SPUtils.getInstance().getInt("recyclePushType");
        String curTime = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // 此次0点 ； 上次1点 -> 展示 用于更新推送
        // 此次0点，上次0点  -> 相同则不展示
        // 此次0点，上次0点  -> 不同则展示
        if ((data.getPushType() == 1 || recyclePushType == 1)){
            if (data.getPopupType() == 1){//图片弹窗
                showImagePopup(data);
            } else {
                showTextPopup((data));
            }
        } else if (!curTime.equals(recyclePopupTime)) {
            if (data.getPopupType() == 1){
                showImagePopup(data);
            } else {
                showTextPopup((data));
            }
        }
        // The date and push type are saved whether or not a popup was shown, so the next decision
        // compares against this call.
        SPUtils.getInstance().put("recyclePopupTime", curTime);
        SPUtils.getInstance().put("recyclePushType", data.getPushType());

        isShowRecyclePopup = false;
    }


    private void showImagePopup(CommonPopupBean data) {
        CommonImagePopup popup = new CommonImagePopup(this, data.getContent());
        popup.setOnImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal waits 300 ms, while clickPopup runs at once.
                popup.delayDismiss(300);
                clickPopup(data);
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }

    private void showTextPopup(CommonPopupBean data) {
        new ConfirmPopup.Builder(this)
                .setContent(data.getContent())
                .setIsHideCancel(true)
                .setContentGravity(Gravity.START)
                .setConfirmBtnText(R.string.str_home_text_popup_btn)
                .setDismissOnTouchOutside(false)
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popupView) {
                        popupView.delayDismiss(300);
                        clickPopup(data);
                    }
                })
                .build().show();
    }

    private void clickPopup(CommonPopupBean data) {
        GIOUtil.track("clickWindows", MapUtil.getInstance().put("buy_type", "回收").getMap());
        GIOUtil.setEvar("all_evar", "弹窗");
        // Any type other than 1, 2 or 3 does nothing beyond the tracking calls above.
        int type = data.getType();//0-无事件 1-链接 2-页面path 3-小程序
        String info = data.getInfo();
        if (type == 1){
            WebActivity.start(this, info);
        } else if (type == 2){
            PagePathUtil.starPagePath(this, info);
        } else if (type == 3){
            WeChatUtil.getInstance().startMini(info);
        }
    }

    @Override
    protected void onClickListener(View v) {

    }
}
