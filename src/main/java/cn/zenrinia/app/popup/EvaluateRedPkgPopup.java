/*
 * Centered dialog that shows a money amount with a WeChat withdraw button and a close button. A
 * tap on withdraw only hands this popup and the amount to the OnExtractListener. The caller then
 * reports the outcome through setExtractSuccess or setExtractFail. Both hide the button and reveal
 * either the account's nickname and avatar or a failure label.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.CenterPopupView;

public class EvaluateRedPkgPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * The amount is shown as given and passed back unchanged to the listener.
     */
    private final String mMoney;
    private View mBtnWechat;
    private View mLlWechatInfo;
    private ImageView mImgHeader;
    private TextView mName;
    private View mTvFail;
    /**
     * When no listener is set, withdraw taps do nothing.
     */
    private OnExtractListener onListener;

    public EvaluateRedPkgPopup(Context context, String money) {
        super(context);
        mMoney = money;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These fields are set only here, so setExtractSuccess and setExtractFail must not be
        // called before onCreate, or they hit null views.
        TextView money = findViewById(R.id.money);
        mBtnWechat = findViewById(R.id.btn_wechat);
        View btnClose = findViewById(R.id.btn_close);
        mLlWechatInfo = findViewById(R.id.ll_wechat_info);
        mImgHeader = findViewById(R.id.img_header);
        mName = findViewById(R.id.name);
        mTvFail = findViewById(R.id.tv_fail);
        money.setText(mMoney);
        btnClose.setOnClickListener(this);
        mBtnWechat.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_evaluate_red_pkg;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_close://关闭
                dismiss();
                break;
            case R.id.btn_wechat://微信提款
                if (onListener != null) {
                    onListener.onExtract(this, mMoney);
                }
                break;
        }
    }

    public void setExtractSuccess(WeChatInfoBean weChatInfoBean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, and the button can no
        // longer be tapped again.
        mBtnWechat.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mBtnWechat, View.INVISIBLE);
        mLlWechatInfo.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mLlWechatInfo, View.VISIBLE);
        mName.setText(weChatInfoBean.getNickname());
        GlideUtil.loadHeader(getContext(), weChatInfoBean.getHeadimgurl(), mImgHeader);
    }

    public void setExtractFail(String msg) {
        mBtnWechat.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mBtnWechat, View.INVISIBLE);
        mTvFail.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mTvFail, View.VISIBLE);
        // The failure message goes to a toast, while the dialog itself shows only the fixed
        // failure label.
        ToastUtil.showShort(msg);
    }

    public void setOnListener(OnExtractListener onListener) {
        this.onListener = onListener;
    }

    public interface OnExtractListener {
        void onExtract(EvaluateRedPkgPopup evaluateRedPkgPopup, String money);
    }
}
