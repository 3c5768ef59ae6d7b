/*
 * Shows the recycle landing screen by adding the recycle fragment into its container, then asks
 * the model for the recovery popup config (request code 208) while a process-wide flag allows it.
 * When that config has a non-empty id, it is copied into a PopupBean and shown as an image or text
 * dialog. The dialog shows at most once per calendar day, unless the current or previously stored
 * push type is 1. Tapping the popup routes by jump type to a web page, an in-app page path or a
 * mini program, with the popup's info string as the target.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.app.ui.fragment.RecycleFragment;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.beanlibrary.PopupBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.ImageInfoDialog;
import cn.zenrinia.dialog.TextDialog;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.utils.WeChatUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class RecycleActivity extends BaseActivity<RecycleModel> {
    /**
     * Static, so it lasts for the whole process: once any instance accepts a popup config it turns
     * false, and later instances skip the 208 request until the process restarts.
     */
    private static boolean isShowRecycleDialog = true;

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.track("R01_01");
        // After a recreation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fl) != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        RecycleFragment fragment = RecycleFragment.getInstance();
        FragmentTransaction addTransaction = transaction.add(R.id.fl, fragment);
        // Reports the add to the analytics agent with both the original transaction and the one
        // returned by add; the commit below uses the returned one.
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.fl, fragment, addTransaction);
        addTransaction.commit();
    }

    @Override
    protected void initData() {
        super.initData();
        if (isShowRecycleDialog){
            mPresenter.getData(208, 0,"recoveryIndex");
        }
    }

    @Override
    public void onSuccess(int requestCode, int type, Object result) {
        switch (requestCode){
            case 208:
                // The result for code 208 is cast straight to CommonPopupBean; a null result is
                // ignored in showRecyclePopup.
                CommonPopupBean configPopupBean = (CommonPopupBean)result;
                showRecyclePopup(configPopupBean);
                break;
        }
    }

    private void showRecyclePopup(CommonPopupBean item) {
        if (item == null) {
            return;
        }
        if (TextUtils.isEmpty(item.getId())) {
            return;
        }
        // The flag drops only after both checks above pass, so a missing or id-less config lets
        // the next instance ask again.
        isShowRecycleDialog = false;
        final PopupBean popupBean = new PopupBean();
        popupBean.pushType = item.getPushType();
        popupBean.popupType = item.getPopupType();//1图片弹窗，其他为文本弹窗
        popupBean.info = item.getInfo();
        popupBean.content = item.getContent();
        popupBean.type = item.getType();//跳转类型：1外链，2内链，3小程序
        String time = SPUtils.getInstance().getString("recyclePopupTime");
        // Both stored values were written by the previous call and are read before being
        // overwritten below, so the last popup's push type still forces a show now. For example, a
        // stored push type of 1 with a current one of 2 shows the popup and then stores 2, so the
        // once-per-day rule applies from the next call.
        int recyclePopUpPushValue = SPUtils.getInstance().getInt("recyclePushType");
        // Uses the same day format that is stored below, so equal strings mean a popup was already
        // handled today.
        String yyMdd = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        if (popupBean.pushType == 1 || recyclePopUpPushValue == 1) {
            if (popupBean.popupType == 1) {
                showImage(popupBean);
            } else {
                showText(popupBean);
            }
        } else {
            // 其他情况每天只弹一次
            if (!yyMdd.equals(time)) {
                if (popupBean.popupType == 1) {
                    showImage(popupBean);
                } else {
                    showText(popupBean);
                }
            }
        }
        // Written even when nothing was shown, which keeps the stored day current for the
        // once-per-day check.
        SPUtils.getInstance().put("recyclePopupTime", yyMdd);
        SPUtils.getInstance().put("recyclePushType",popupBean.pushType);
    }

    private void showImage(PopupBean popupBean) {
        final ImageInfoDialog dialog = new ImageInfoDialog(this, R.style.MyDialog);
        dialog.setImageUrl(popupBean.content);
        dialog.setOnImageClickListener(new ImageInfoDialog.onImageClickListener() {
            @Override
            public void onImageClick() {
                dialog.dismiss();
                // Type 0 only closes the dialog; types other than 1, 2 and 3 close it and set the
                // tracking variable without navigating.
                if (popupBean.type == 0) {//没有跳转直接return
                    return;
                }
                GIoUtil.setEvar("all_evar", "弹窗");
                if (popupBean.type == 1) {

                    Intent intent = new Intent(RecycleActivity.this, WebActivity.class);
                    intent.putExtra("url", popupBean.info);
                    startActivity(intent);
                } else if (popupBean.type == 2) {
                    PagePathUtil.starPagePath(RecycleActivity.this,popupBean.info);
                } else if (popupBean.type == 3) {
                    WeChatUtil.getInstance().startMini(popupBean.info);
                }
            }
        });
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    private void showText(PopupBean popupBean) {
        Dialog textDialog = new TextDialog.Builder(this)
                .setTitle(popupBean.title)
                .setContent(popupBean.content)
                .setOnClickBtnListener(new TextDialog.OnClickBtnListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Unlike the image dialog, this one decides by an empty info string rather
                        // than type 0, and also records a click event tagged with the recycle buy
                        // type.
                        if (TextUtils.isEmpty(popupBean.info)) {
                            return;
                        }
                        GIoUtil.setEvar("all_evar", "弹窗");
                        GIoUtil.track("clickWindows", MapUtil.getInstance().put("buy_type","回收").getMap());
                        if (popupBean.type == 1) {

                            Intent intent = new Intent(RecycleActivity.this, WebActivity.class);
                            intent.putExtra("url", popupBean.info);
                            startActivity(intent);
                        } else if (popupBean.type == 2) {
                            PagePathUtil.starPagePath(RecycleActivity.this,popupBean.info);
                        } else if (popupBean.type == 3) {
                            WeChatUtil.getInstance().startMini(popupBean.info);
                        }
                    }
                })
                .build();
        textDialog.show();
        VdsAgent.showDialog(textDialog);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recycle;
    }
}
